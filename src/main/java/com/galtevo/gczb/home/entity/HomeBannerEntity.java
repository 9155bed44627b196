/*
 * Holds a list of banner entries, each made of a title, a picture path and a link path, all stored
 * as plain strings.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HomeBannerEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, and it holds only Strings, so entries can be written through Java
     * serialization unchanged.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String picPath;
        /**
         * May be null or empty. Nothing here decides what happens to an entry that has no link.
         */
        private String urlPath;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }
    }
}
