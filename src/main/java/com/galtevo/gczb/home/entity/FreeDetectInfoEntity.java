/*
 * Wraps one DataBean that holds an error code and message together with a name, an ID card number,
 * a phone number and an authentication flag. Every value is stored exactly as set, with no checks
 * of any kind.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class FreeDetectInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A primitive int, so an unset code reads as 0 and cannot be told apart from a real 0.
         */
        private int errorCode;
        /**
         * Public with no accessors, unlike every other field in this bean, so it is read and
         * written directly.
         */
        public String errMsg;
        private String finaName;
        /**
         * A String, so leading zeros and non-digit characters are kept as given. No format check
         * happens here.
         */
        private String idCardNo;
        private String contactsPhone;
        /**
         * Defaults to false when never set. Its getter follows the isX naming convention for
         * booleans.
         */
        private boolean haveAuthentication;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getFinaName() {
            return finaName;
        }

        public void setFinaName(String finaName) {
            this.finaName = finaName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public boolean isHaveAuthentication() {
            return haveAuthentication;
        }

        public void setHaveAuthentication(boolean haveAuthentication) {
            this.haveAuthentication = haveAuthentication;
        }
    }
}
