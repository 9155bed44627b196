/*
 * Carries reported-company records as a list of DataBean. Each record has company name, contact
 * name and mobile, province and city names, and a creation date. AllReportedAdapter reads all six
 * getters to fill a row, so renaming or retyping a field means updating that adapter too.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AllReportedNewEntity extends BaseEntity {

    /**
     * Null until set, and holds one DataBean per row that AllReportedAdapter shows.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String companyName;
        private String contactsName;
        private String contactsMobile;
        /**
         * Province and city are stored separately, and the adapter joins them with a space.
         */
        private String provinceName;
        private String cityName;
        /**
         * A String that the adapter shows as is, with no date formatting.
         */
        private String createDate;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsMobile() {
            return contactsMobile;
        }

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
