/*
 * Holds a list of invoice records, each a flat set of string fields with plain getters and
 * setters. The outer entity extends BaseEntity and carries only the list, and each record lives in
 * the nested DataBean type. No method here parses, checks or converts a value. Every amount, flag
 * and time is stored and returned as the exact string it was set to, and any field never set stays
 * null.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data list to whatever BaseEntity supplies; no constructor is declared, so a new
 * instance starts with data null.
 */
public class InvoiceQueryLogEntity extends BaseEntity {

    /**
     * Null until setData is called, so callers iterating it need a null check.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * entity.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller to that list show up here
     * too; null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a record holds no reference to an enclosing entity and can be created,
     * passed around or serialized on its own; all its fields are strings, which serialize as well.
     */
    public static class DataBean implements Serializable {

        /**
         * Two groups of party fields sit side by side: unprefixed taxpayer fields and
         * salesTaxpayer-prefixed ones, plus purchaserName and salesName; nothing here links or
         * checks them against each other.
         */
        private String taxpayerBankAccount;
        /**
         * Amounts are text, not numbers: any sum, comparison or formatting needs parsing by the
         * caller, and a value such as 1200.50 stays exactly as received.
         */
        private String totalTaxNum;
        private String taxpayerNumber;
        private String purchaserName;
        private String checkCode;
        private String totalTaxSum;
        private String totalAmount;
        /**
         * Marks such as voidMark and isBillMark are strings, not booleans, so their meaning
         * depends on the text the source sets.
         */
        private String voidMark;
        private String salesName;
        private String invoiceNumber;
        private String tollSign;
        /**
         * invoiceTypeCode and invoiceTypeName are set independently, and nothing keeps code and
         * name in step; the same holds for tollSign and tollSignName.
         */
        private String invoiceTypeCode;
        private String salesTaxpayerNum;
        private String taxDiskCode;
        private String salesTaxpayerBankAccount;
        private String invoiceTypeName;
        private String isBillMark;
        private String invoiceDataCode;
        private String invoiceRemarks;
        private String salesTaxpayerAddress;
        private String taxpayerAddressOrId;
        /**
         * An unparsed string with no enforced format, so sorting or comparing records by time
         * needs parsing first.
         */
        private String billingTime;
        private String tollSignName;

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public String getIsBillMark() {
            return isBillMark;
        }

        public void setIsBillMark(String isBillMark) {
            this.isBillMark = isBillMark;
        }

        public String getInvoiceDataCode() {
            return invoiceDataCode;
        }

        public void setInvoiceDataCode(String invoiceDataCode) {
            this.invoiceDataCode = invoiceDataCode;
        }

        public String getInvoiceRemarks() {
            return invoiceRemarks;
        }

        public void setInvoiceRemarks(String invoiceRemarks) {
            this.invoiceRemarks = invoiceRemarks;
        }

        public String getSalesTaxpayerAddress() {
            return salesTaxpayerAddress;
        }

        public void setSalesTaxpayerAddress(String salesTaxpayerAddress) {
            this.salesTaxpayerAddress = salesTaxpayerAddress;
        }

        public String getTaxpayerAddressOrId() {
            return taxpayerAddressOrId;
        }

        public void setTaxpayerAddressOrId(String taxpayerAddressOrId) {
            this.taxpayerAddressOrId = taxpayerAddressOrId;
        }

        public String getBillingTime() {
            return billingTime;
        }

        public void setBillingTime(String billingTime) {
            this.billingTime = billingTime;
        }

        public String getTollSignName() {
            return tollSignName;
        }

        public void setTollSignName(String tollSignName) {
            this.tollSignName = tollSignName;
        }

        public String getTaxpayerBankAccount() {
            return taxpayerBankAccount;
        }

        public void setTaxpayerBankAccount(String taxpayerBankAccount) {
            this.taxpayerBankAccount = taxpayerBankAccount;
        }

        public String getTotalTaxNum() {
            return totalTaxNum;
        }

        public void setTotalTaxNum(String totalTaxNum) {
            this.totalTaxNum = totalTaxNum;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public void setTaxpayerNumber(String taxpayerNumber) {
            this.taxpayerNumber = taxpayerNumber;
        }

        public String getSalesTaxpayerBankAccount() {
            return salesTaxpayerBankAccount;
        }

        public void setSalesTaxpayerBankAccount(String salesTaxpayerBankAccount) {
            this.salesTaxpayerBankAccount = salesTaxpayerBankAccount;
        }

        public String getPurchaserName() {
            return purchaserName;
        }

        public void setPurchaserName(String purchaserName) {
            this.purchaserName = purchaserName;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public String getTotalTaxSum() {
            return totalTaxSum;
        }

        public void setTotalTaxSum(String totalTaxSum) {
            this.totalTaxSum = totalTaxSum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getVoidMark() {
            return voidMark;
        }

        public void setVoidMark(String voidMark) {
            this.voidMark = voidMark;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public String getTollSign() {
            return tollSign;
        }

        public void setTollSign(String tollSign) {
            this.tollSign = tollSign;
        }

        public String getInvoiceTypeCode() {
            return invoiceTypeCode;
        }

        public void setInvoiceTypeCode(String invoiceTypeCode) {
            this.invoiceTypeCode = invoiceTypeCode;
        }

        public String getSalesTaxpayerNum() {
            return salesTaxpayerNum;
        }

        public void setSalesTaxpayerNum(String salesTaxpayerNum) {
            this.salesTaxpayerNum = salesTaxpayerNum;
        }

        public String getTaxDiskCode() {
            return taxDiskCode;
        }

        public void setTaxDiskCode(String taxDiskCode) {
            this.taxDiskCode = taxDiskCode;
        }
    }
}
