/*
 * Response model whose data holds a success flag and a message string.
 */
package com.galtevo.gczb.user.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class UserLoginOffEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Stays false when never set, so a missing flag is indistinguishable from an explicit
         * false.
         */
        private boolean success;
        private String msg;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
