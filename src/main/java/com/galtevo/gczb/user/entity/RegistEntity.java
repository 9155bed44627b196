/*
 * Registration response whose data holds the new session token, the mobile number, the member user
 * id and the numeric role type.
 */
package com.galtevo.gczb.user.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class RegistEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String token;
        private String mobile;
        private String memberUserId;
        /**
         * Registration sends 1, 2 or 3 for company, individual business or freelancer. The field
         * stays 0 if never set, which is none of those values.
         */
        private int roleType;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMemberUserId() {
            return memberUserId;
        }

        public void setMemberUserId(String memberUserId) {
            this.memberUserId = memberUserId;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }
    }
}
