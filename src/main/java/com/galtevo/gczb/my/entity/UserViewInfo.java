/*
 * Parcelable picture entry that holds a url and an optional Rect and writes both to a Parcel and
 * reads them back, so entries can be put into an Intent or Bundle. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.galtevo.gczb.my.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the image preview (GPreviewBuilder): its url and the on-screen
 * bounds of its thumbnail.
 */
public class UserViewInfo implements IThumbViewInfo {

    private String url;
    private Rect bounds;

    /**
     * Leaves bounds null; setBounds must be called before the thumbnail position is available.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // url is written before bounds, and the Parcel constructor reads them back in this same
        // order; swapping either side would misread the data.
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    protected UserViewInfo(Parcel in) {
        url = in.readString();
        // Rect's class loader is passed so the framework class can be found during unmarshalling.
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
            return new UserViewInfo[size];
        }
    };
}
