/*
 * Declares only a nested Serializable DataBean. The outer class adds no field to BaseEntity, so an
 * instance carries just ec and em, and rows must be held elsewhere. The DataBean merges both field
 * namings seen in ProjectListEntity and ProjectListFreeEntity, with pairs such as title/name,
 * summary/content and endDate/finishDate, so one row type can hold either form.
 */
package com.galtevo.gczb.demandHall.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class ProjectListNewEntity extends BaseEntity {

    public static class DataBean implements Serializable {

        /**
         * title and name, summary and content, and companyName and publishCompany are separate
         * fields. Nothing here copies one into the other, so a reader must check both fields of a
         * pair.
         */
        private String title;
        private String name;
        private String amount;
        private String orderAmount;
        private String beginDate;
        /**
         * endDate and finishDate are separate; either may be null, depending on which one was set.
         */
        private String endDate;
        private String finishDate;
        private String summary;
        private String content;
        private String companyName;
        private String publishCompany;
        /**
         * projectStatus is text, while status below is an int, so the two are read differently.
         */
        private String projectStatus;
        /**
         * A primitive int that defaults to 0 when never set, unlike the String status in
         * ProjectListFreeEntity.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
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

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPublishCompany() {
            return publishCompany;
        }

        public void setPublishCompany(String publishCompany) {
            this.publishCompany = publishCompany;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
