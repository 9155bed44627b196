/*
 * Response whose data is a list of welfare records, each with an amount, id, status code, failure
 * reason and creation time.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.util.List;

public class WelfareUserEntity extends BaseEntity {
    /**
     * Null when never set, so iterate only after a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, built without an outer instance, one per record in data.
     */
    public static class DataBean {
        /**
         * welfareAmount : 999
         * id : string
         * welfareStatus : 1
         * failureReason : string
         * createDate : 0
         */

        private double welfareAmount;
        private String id;
        /**
         * A plain int code with no named constants here; an unset value reads as 0.
         */
        private int welfareStatus;
        private String failureReason;
        /**
         * Long timestamp value that reads as 0 when unset, while an unset failureReason stays
         * null.
         */
        private long createDate;

        public double getWelfareAmount() {
            return welfareAmount;
        }

        public void setWelfareAmount(double welfareAmount) {
            this.welfareAmount = welfareAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getWelfareStatus() {
            return welfareStatus;
        }

        public void setWelfareStatus(int welfareStatus) {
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
