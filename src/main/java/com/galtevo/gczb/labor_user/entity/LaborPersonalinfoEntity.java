/*
 * Response model for a labor user's personal info. The BaseEntity wrapper holds one DataBean with
 * the real name, head image, work type, work years and home address, exposed through plain getters
 * and setters. DataBean implements Serializable, so it can be put into a Bundle or an Intent.
 */
package com.galtevo.gczb.labor_user.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class LaborPersonalinfoEntity extends BaseEntity {

    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No field is validated, and any of the string fields may be null.
     */
    public static class DataBean implements Serializable {

        private String realName;
        private String headImg;
        private String workType;
        /**
         * An int, so an unset value reads as 0 rather than null, unlike the string fields.
         */
        private int workYears;
        private String homeAddress;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public int getWorkYears() {
            return workYears;
        }

        public void setWorkYears(int workYears) {
            this.workYears = workYears;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }
    }
}
