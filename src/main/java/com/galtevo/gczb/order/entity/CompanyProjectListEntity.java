/*
 * Holds a reply carrying a list of project entries, each a Serializable DataBean with plain
 * getters and setters. Because DataBean is Serializable, a whole entry can be put into an Intent
 * or Bundle. Amounts and dates stay strings exactly as received; only days and projectStatus are
 * numeric, and two booleans carry state flags.
 */
package com.galtevo.gczb.order.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CompanyProjectListEntity extends BaseEntity {

    /**
     * Stays null until setData runs or the field is filled, so callers should not assume a list is
     * present.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One project row. Fields carry the reply's names, and getters return them unchanged, with no
     * parsing and no defaults.
     */
    public static class DataBean implements Serializable {

        private String projectId;
        private String title;
        /**
         * Kept as a string, not a number, so any arithmetic or formatting is left to the screen
         * that shows it.
         */
        private String amount;
        /**
         * When a reply omits them, primitive int fields default to 0 and booleans to false, while
         * the string fields stay null.
         */
        private int days;
        private String beginDate;
        private String endDate;
        private String summary;
        private String address;
        private String companyName;
        /**
         * Kept separate from companyName; the two are plain strings with no link between them.
         */
        private String personalCompanyName;
        /**
         * Numeric status code; its values are not interpreted here.
         */
        private int projectStatus;
        /**
         * Its getter is isClickFinishStatus, the bean naming form for a boolean.
         */
        private boolean clickFinishStatus;
        private boolean haveEvaluation;
        private String invoiceFileCompany;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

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

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPersonalCompanyName() {
            return personalCompanyName;
        }

        public void setPersonalCompanyName(String personalCompanyName) {
            this.personalCompanyName = personalCompanyName;
        }

        public int getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(int projectStatus) {
            this.projectStatus = projectStatus;
        }

        public boolean isClickFinishStatus() {
            return clickFinishStatus;
        }

        public void setClickFinishStatus(boolean clickFinishStatus) {
            this.clickFinishStatus = clickFinishStatus;
        }

        public boolean isHaveEvaluation() {
            return haveEvaluation;
        }

        public void setHaveEvaluation(boolean haveEvaluation) {
            this.haveEvaluation = haveEvaluation;
        }

        public String getInvoiceFileCompany() {
            return invoiceFileCompany;
        }

        public void setInvoiceFileCompany(String invoiceFileCompany) {
            this.invoiceFileCompany = invoiceFileCompany;
        }
    }
}
