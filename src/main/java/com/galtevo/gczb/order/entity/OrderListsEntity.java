/*
 * Describes one order row as a Serializable DataBean, nested inside an entity that adds no fields
 * of its own to BaseEntity.
 */
package com.galtevo.gczb.order.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class OrderListsEntity extends BaseEntity {

    /**
     * Getters and setters pass values through unchanged; the strings default to null and the two
     * booleans to false.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String amount;
        /**
         * days here, and projectStatus below, are strings, while CompanyProjectListEntity keeps
         * both as ints, so values cannot move between the two without parsing.
         */
        private String days;
        private String summary;
        private String address;
        private String projectStatus;
        private boolean clickFinishStatus;
        private boolean haveEvaluation;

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

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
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

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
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
    }
}
