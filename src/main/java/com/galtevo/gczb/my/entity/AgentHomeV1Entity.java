/*
 * Models an agent home response as the BaseEntity envelope plus one nested data object. That
 * object carries the referrer, the agent and customer share links, team and personal income and
 * performance, a total performance figure and an id. All members are plain getters and setters
 * with no validation.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

public class AgentHomeV1Entity extends BaseEntity {

    /**
     * Stays null until setData assigns it or the object is populated with a data value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * String fields default to null and double fields to 0.0, so an unset figure cannot be told
     * apart from a real zero.
     */
    public static class DataBean {

        private String referrer;
        private String shareAgentUrl;
        private String shareCustomerUrl;
        private double teamIncome;
        private double teamPerformance;
        /**
         * The field name and its accessors share the spelling totalPeformance, so any renaming
         * must change all three together.
         */
        private double totalPeformance;
        private double personalPerformance;
        private double personalIncome;
        private String id;

        public String getReferrer() {
            return referrer;
        }

        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public double getTotalPeformance() {
            return totalPeformance;
        }

        public void setTotalPeformance(double totalPeformance) {
            this.totalPeformance = totalPeformance;
        }

        public String getShareAgentUrl() {
            return shareAgentUrl;
        }

        public void setShareAgentUrl(String shareAgentUrl) {
            this.shareAgentUrl = shareAgentUrl;
        }

        public String getShareCustomerUrl() {
            return shareCustomerUrl;
        }

        public void setShareCustomerUrl(String shareCustomerUrl) {
            this.shareCustomerUrl = shareCustomerUrl;
        }

        public double getTeamIncome() {
            return teamIncome;
        }

        public void setTeamIncome(double teamIncome) {
            this.teamIncome = teamIncome;
        }

        public double getPersonalPerformance() {
            return personalPerformance;
        }

        public void setPersonalPerformance(double personalPerformance) {
            this.personalPerformance = personalPerformance;
        }

        public double getTeamPerformance() {
            return teamPerformance;
        }

        public void setTeamPerformance(double teamPerformance) {
            this.teamPerformance = teamPerformance;
        }

        public double getPersonalIncome() {
            return personalIncome;
        }

        public void setPersonalIncome(double personalIncome) {
            this.personalIncome = personalIncome;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
