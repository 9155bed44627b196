/*
 * Defines a contract project DataBean with title, amount, summary and address, all Strings. The
 * outer class declares only this nested type and adds no field to BaseEntity.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class GetMyContractProjectsEntity extends BaseEntity {

    public static class DataBean implements Serializable {

        private String title;
        /**
         * Text, so it must be parsed before any arithmetic.
         */
        private String amount;
        private String summary;
        private String address;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
