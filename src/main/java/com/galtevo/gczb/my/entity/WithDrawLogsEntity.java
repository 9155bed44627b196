/*
 * Response bean for a list of log rows, each carrying a project title, a company name, a double
 * amount, a string status, a failure reason and a long creation time. The status is text here,
 * while WithDetailEntity uses an int for the field of the same name, so code that reads both must
 * handle each type separately.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WithDrawLogsEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable because every field is a String or a primitive, so a single row can be passed
     * on by Java serialization.
     */
    public static class DataBean implements Serializable {

        private String projectTitle;
        private String companyName;
        private double withdrawAmount;
        private String withdrawStatus;
        /**
         * Null unless set; nothing here links it to a particular status value.
         */
        private String failureReason;
        /**
         * A primitive long, so an unset value reads as 0.
         */
        private long createDate;

        public String getProjectTitle() {
            return projectTitle;
        }

        public void setProjectTitle(String projectTitle) {
            this.projectTitle = projectTitle;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public double getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(double withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public String getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setWithdrawStatus(String withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }

        public String getFailureReason() {
            return failureReason;
        }

        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
