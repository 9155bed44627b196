/*
 * Serializable response for one project: BaseEntity's ec and em plus a single DataBean, which
 * DemandDetailActivity uses to fill its detail screen. Every field is kept as a String, including
 * amounts, day counts, dates and status codes, so parsing and formatting are left to the caller.
 */
package com.galtevo.gczb.demandHall.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

/**
 * 需求大厅：项目详情
 */
public class ProjectDetailEntity extends BaseEntity {

    /**
     * Null until set; DemandDetailActivity returns without touching its views when it is null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String projectId;
        /**
         * Shown as the project number on the detail screen.
         */
        private String no;
        private String title;
        private String summary;
        /**
         * A String; DemandDetailActivity passes it to MyUtils.num2thousand and prefixes the result
         * with "¥".
         */
        private String amount;
        /**
         * Joined into the period text. Example: begin B, end E and days 5 give "B - E(工期5天)".
         */
        private String days;
        private String beginDate;
        private String endDate;
        private String industryName;
        private String address;
        /**
         * Replaces the company name taken from the launching intent, but only when non-empty.
         */
        private String companyName;
        /**
         * Compared as text. "1", "2" and "3" select the three status labels in
         * DemandDetailActivity, and any other value leaves the label unchanged. Only "1", together
         * with an own extra that is not "1", shows the start button.
         */
        private String displayOrder;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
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

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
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

        public String getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(String displayOrder) {
            this.displayOrder = displayOrder;
        }
    }
}
