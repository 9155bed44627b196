/*
 * Holds a list of picture entries, each with a title, an image path and a link path, all strings.
 * The title field here is named tilte, so code written against HomeBannerEntity.DataBean cannot
 * call the same accessor on these entries.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GetPicsEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A separate type from HomeBannerEntity.DataBean, even though both hold three strings for a
     * title, a picture and a link. Values must be copied field by field to move from one to the
     * other.
     */
    public static class DataBean implements Serializable {

        private String tilte;
        private String picPath;
        private String urlPath;

        public String getTilte() {
            return tilte;
        }

        public void setTilte(String tilte) {
            this.tilte = tilte;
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
