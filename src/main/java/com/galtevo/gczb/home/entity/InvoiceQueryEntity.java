/*
 * Wraps one DataBean describing a single invoice: its type name, billing time, code, number, and
 * the seller and buyer names. Every field is a String stored and returned as given, with no
 * parsing or validation. The DataBean itself is null until set.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class InvoiceQueryEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String invoiceTypeName;
        /**
         * Text, not a date type, so callers that compare times must parse it first.
         */
        private String billingTime;
        /**
         * The code and the number stay strings, so any leading zeros are kept.
         */
        private String invoiceDataCode;
        private String invoiceNumber;
        /**
         * Seller and buyer names are independent strings. Nothing here checks that they differ or
         * that either is non-empty.
         */
        private String salesName;
        private String purchaserName;

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public String getBillingTime() {
            return billingTime;
        }

        public void setBillingTime(String billingTime) {
            this.billingTime = billingTime;
        }

        public String getInvoiceDataCode() {
            return invoiceDataCode;
        }

        public void setInvoiceDataCode(String invoiceDataCode) {
            this.invoiceDataCode = invoiceDataCode;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getPurchaserName() {
            return purchaserName;
        }

        public void setPurchaserName(String purchaserName) {
            this.purchaserName = purchaserName;
        }
    }
}
