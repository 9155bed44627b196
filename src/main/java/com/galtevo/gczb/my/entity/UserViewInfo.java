package com.galtevo.gczb.my.entity;

import android.graphics.Rect;

import java.io.Serializable;

/**
 * One picture for the image preview (GPreviewBuilder): its url and the on-screen
 * bounds of its thumbnail.
 */
public class UserViewInfo implements Serializable {

    private String url;
    private transient Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
