/*
 * Response bean for a list of log rows: each DataBean has a company name, a double welfare amount,
 * a welfare status string, a failure reason and a long creation time.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WelfareLogEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String companyName;
        private double welfareAmount;
        /**
         * Status is a string here, while WithDetailEntity keeps its status as an int, so the two
         * cannot be compared directly.
         */
        private String welfareStatus;
        /**
         * Null unless set; this class does not tie it to any particular status value.
         */
        private String failureReason;
        /**
         * A primitive long, so it reads as 0 rather than null when never set.
         */
        private long createDate;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public double getWelfareAmount() {
            return welfareAmount;
        }

        public void setWelfareAmount(double welfareAmount) {
            this.welfareAmount = welfareAmount;
        }

        public String getWelfareStatus() {
            return welfareStatus;
        }

        public void setWelfareStatus(String welfareStatus) {
            this.welfareStatus = welfareStatus;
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
