/*
 * Response model for a labor user's home data. The BaseEntity wrapper holds one DataBean with a
 * needChecking flag, morning and afternoon checking values, and a list of banners that each carry
 * a picture path. The nested beans implement Serializable, so they can be put into a Bundle or an
 * Intent.
 */
package com.galtevo.gczb.labor_user.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LaborHomeEntity extends BaseEntity {

    /**
     * Stays null until setData is called, so callers reading DataBean fields must expect null
     * here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Primitive fields default to false and 0 when never set, so an unset value reads as 0
         * rather than null.
         */
        private boolean needChecking;
        private long morningChecking;
        private long afternoonChecking;
        /**
         * Null when never set, unlike the primitive fields above, and may be an empty list.
         */
        private List<BannersBean> banners;

        public boolean isNeedChecking() {
            return needChecking;
        }

        public void setNeedChecking(boolean needChecking) {
            this.needChecking = needChecking;
        }

        public long getMorningChecking() {
            return morningChecking;
        }

        public void setMorningChecking(long morningChecking) {
            this.morningChecking = morningChecking;
        }

        public long getAfternoonChecking() {
            return afternoonChecking;
        }

        public void setAfternoonChecking(long afternoonChecking) {
            this.afternoonChecking = afternoonChecking;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public static class BannersBean implements Serializable {

            private String picPath;

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }
        }
    }
}
