/*
 * Login response model. Its single data object carries two session tokens, the user's identity and
 * contact fields, role and agent level numbers, and flags about how far the account has been set
 * up. Every field is a private value with a matching getter and setter, and the inner bean is
 * Serializable so it can travel in an Intent or Bundle.
 */
package com.galtevo.gczb.user.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class LoginV2Entity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Accessor names follow the field names exactly, underscores included. A property-based mapper
     * such as fastjson matches JSON keys through these names, so renaming an accessor can leave
     * its field unset after parsing.
     */
    public static class DataBean implements Serializable {

        /**
         * token and labs_token are separate values; one cannot be used in place of the other.
         */
        private String token;
        private String labs_token;
        private String userId;
        private String mobile;
        private String finaName;
        private String idCardNo;
        private String companyName;
        private String workAddr;
        private String userPromoLevel;
        private String signCompanyId;
        /**
         * int fields stay 0 when never set, so an omitted roleType or agentLevel reads the same as
         * an explicit 0.
         */
        private int roleType;
        private int agentLevel;
        /**
         * Boolean fields default to false, so a flag that is missing from the data reads the same
         * as false.
         */
        private boolean haveSetPwd;
        private boolean haveAuthentication;
        private boolean isPayCode;
        private boolean labsRole;
        private boolean have_company_info;
        private boolean needSign;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getLabs_token() {
            return labs_token;
        }

        public void setLabs_token(String labs_token) {
            this.labs_token = labs_token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getFinaName() {
            return finaName;
        }

        public void setFinaName(String finaName) {
            this.finaName = finaName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getWorkAddr() {
            return workAddr;
        }

        public void setWorkAddr(String workAddr) {
            this.workAddr = workAddr;
        }

        public String getUserPromoLevel() {
            return userPromoLevel;
        }

        public void setUserPromoLevel(String userPromoLevel) {
            this.userPromoLevel = userPromoLevel;
        }

        public String getSignCompanyId() {
            return signCompanyId;
        }

        public void setSignCompanyId(String signCompanyId) {
            this.signCompanyId = signCompanyId;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public int getAgentLevel() {
            return agentLevel;
        }

        public void setAgentLevel(int agentLevel) {
            this.agentLevel = agentLevel;
        }

        public boolean isHaveSetPwd() {
            return haveSetPwd;
        }

        public void setHaveSetPwd(boolean haveSetPwd) {
            this.haveSetPwd = haveSetPwd;
        }

        public boolean isHaveAuthentication() {
            return haveAuthentication;
        }

        public void setHaveAuthentication(boolean haveAuthentication) {
            this.haveAuthentication = haveAuthentication;
        }

        /**
         * The doubled prefix comes from the field itself being named isPayCode; these accessors
         * still expose the property as isPayCode.
         */
        public boolean isIsPayCode() {
            return isPayCode;
        }

        public void setIsPayCode(boolean isPayCode) {
            this.isPayCode = isPayCode;
        }

        public boolean isLabsRole() {
            return labsRole;
        }

        public void setLabsRole(boolean labsRole) {
            this.labsRole = labsRole;
        }

        /**
         * The property keeps the underscore form have_company_info, matching the field and the
         * accessor names.
         */
        public boolean isHave_company_info() {
            return have_company_info;
        }

        public void setHave_company_info(boolean have_company_info) {
            this.have_company_info = have_company_info;
        }

        public boolean isNeedSign() {
            return needSign;
        }

        public void setNeedSign(boolean needSign) {
            this.needSign = needSign;
        }
    }
}
