/*
 * Carries one bank card as a nested DataBean with id, bank name and card number, all Strings,
 * reached through the outer data property.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class AddBankCardEntiy extends BaseEntity {

    /**
     * Null until set, so a chained call such as getData().getCardNo() throws if data was never
     * filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String bankName;
        /**
         * Kept as a String, so leading zeros and long digit runs stay exactly as set.
         */
        private String cardNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }
}
