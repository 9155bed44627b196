/*
 * Models a narrower agent home response under the same BaseEntity envelope. Unlike
 * AgentHomeV1Entity, its data object has no agent share link and no team figures. It keeps the
 * referrer, customer share link, personal performance and income, total performance and id.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

public class AgentHomeV2Entity extends BaseEntity{


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String referrer;
        private String shareCustomerUrl;
        /**
         * The double fields default to 0.0 when unset, which reads the same as a real zero value.
         */
        private double personalPerformance;
        private double totalPeformance;
        private double personalIncome;

        public double getPersonalIncome() {
            return personalIncome;
        }

        public void setPersonalIncome(double personalIncome) {
            this.personalIncome = personalIncome;
        }

        /**
         * id sits among the accessors but is an ordinary private field of DataBean, with its
         * getter and setter further down.
         */
        private String id;

        public String getReferrer() {
            return referrer;
        }

        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public String getShareCustomerUrl() {
            return shareCustomerUrl;
        }

        public void setShareCustomerUrl(String shareCustomerUrl) {
            this.shareCustomerUrl = shareCustomerUrl;
        }

        public double getPersonalPerformance() {
            return personalPerformance;
        }

        public void setPersonalPerformance(double personalPerformance) {
            this.personalPerformance = personalPerformance;
        }

        public double getTotalPeformance() {
            return totalPeformance;
        }

        public void setTotalPeformance(double totalPeformance) {
            this.totalPeformance = totalPeformance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
