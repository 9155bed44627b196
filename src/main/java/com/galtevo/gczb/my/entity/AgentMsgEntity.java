/*
 * Holds an agent summary inside a BaseEntity response: parent company name, promotion level, team
 * and personal performance and income, a total income and two share links. Every figure is a
 * String, so callers must parse any value they compute with, and a missing value stays null.
 * Fields are public and also have getters and setters, so both access paths reach the same state.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

public class AgentMsgEntity extends BaseEntity {

    /**
     * Null until set, either directly or via setData, so callers check it before reading DataBean
     * fields.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be built without an enclosing instance.
     */
    public static class DataBean {

        public String id;
        public String companyParentName;
        public String userPromoLevel;
        /**
         * Performance and income amounts arrive as text; their unit and format are whatever the
         * source supplies.
         */
        public String teamPerformance;
        public String personalPerformance;
        public String teamIncome;
        public String personalIncome;
        public String totalIncome;
        /**
         * Two separate share links, one for customers and one for agents, each exposed through its
         * own getter.
         */
        public String shareCustomerUrl;
        public String shareAgentUrl;

        public String getUserPromoLevel() {
            return userPromoLevel;
        }

        public void setUserPromoLevel(String userPromoLevel) {
            this.userPromoLevel = userPromoLevel;
        }

        public String getShareCustomerUrl() {
            return shareCustomerUrl;
        }

        public void setShareCustomerUrl(String shareCustomerUrl) {
            this.shareCustomerUrl = shareCustomerUrl;
        }

        public String getPersonalIncome() {
            return personalIncome;
        }

        public void setPersonalIncome(String personalIncome) {
            this.personalIncome = personalIncome;
        }



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShareAgentUrl() {
            return shareAgentUrl;
        }

        public void setShareAgentUrl(String shareAgentUrl) {
            this.shareAgentUrl = shareAgentUrl;
        }

        public String getCompanyParentName() {
            return companyParentName;
        }

        public void setCompanyParentName(String companyParentName) {
            this.companyParentName = companyParentName;
        }


        public String getTeamPerformance() {
            return teamPerformance;
        }

        public void setTeamPerformance(String teamPerformance) {
            this.teamPerformance = teamPerformance;
        }

        public String getPersonalPerformance() {
            return personalPerformance;
        }

        public void setPersonalPerformance(String personalPerformance) {
            this.personalPerformance = personalPerformance;
        }

        public String getTeamIncome() {
            return teamIncome;
        }

        public void setTeamIncome(String teamIncome) {
            this.teamIncome = teamIncome;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
