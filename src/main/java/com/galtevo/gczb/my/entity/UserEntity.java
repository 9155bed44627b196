/*
 * Response bean wrapping one DataBean profile rather than a list. The profile carries headImg,
 * company and contact names and phones, a sales name, an industry name, a work address,
 * businessLicensePic, and front and back strings for corpCard and finaCard. All values are strings
 * set and read back unchanged; the class does no loading, checking or conversion.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class UserEntity extends BaseEntity {

    /**
     * A single object, null until setData is called, so callers must check it before reading any
     * field.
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
         * Stored as a string; nothing here loads or checks what it names.
         */
        private String headImg;
        private String companyName;
        /**
         * Company phone and contacts phone are separate fields; neither is ever copied into the
         * other.
         */
        private String companyPhone;
        private String contactsName;
        private String contactsPhone;
        private String salesName;
        /**
         * The industry is held by name only, with no id next to it.
         */
        private String industryName;
        private String workAddr;
        /**
         * The license string stands alone, while corpCardFront/corpCardBack and
         * finaCardFront/finaCardBack come in pairs. Each side is stored independently, so one side
         * can be set while the other stays null.
         */
        private String businessLicensePic;
        private String corpCardFront;
        private String corpCardBack;
        private String finaCardFront;
        private String finaCardBack;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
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

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getWorkAddr() {
            return workAddr;
        }

        public void setWorkAddr(String workAddr) {
            this.workAddr = workAddr;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }

        public String getCorpCardFront() {
            return corpCardFront;
        }

        public void setCorpCardFront(String corpCardFront) {
            this.corpCardFront = corpCardFront;
        }

        public String getCorpCardBack() {
            return corpCardBack;
        }

        public void setCorpCardBack(String corpCardBack) {
            this.corpCardBack = corpCardBack;
        }

        public String getFinaCardFront() {
            return finaCardFront;
        }

        public void setFinaCardFront(String finaCardFront) {
            this.finaCardFront = finaCardFront;
        }

        public String getFinaCardBack() {
            return finaCardBack;
        }

        public void setFinaCardBack(String finaCardBack) {
            this.finaCardBack = finaCardBack;
        }
    }
}
