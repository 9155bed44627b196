/*
 * Nested Serializable bean describing one enterprise with its contact person: company name,
 * contact name, contact phone and creation date. All four values are strings held as given, with
 * no validation, and each getter returns null until the matching setter runs.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class MyPagerEnterpriseEntity extends BaseEntity {

    /**
     * Serializable, and Java serialization of it succeeds because every field is a String.
     */
    public static class DataBean implements Serializable {

        private String companyName;
        private String contactsName;
        /**
         * The phone stays a string, so leading zeros or a plus sign are kept as given.
         */
        private String contactsPhone;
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

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
