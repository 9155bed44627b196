/*
 * Holds the reply to a work check: a message, a worker id, a company id for signing and a needSign
 * flag. The flag is a primitive, so it reads false when it was never set.
 */
package com.galtevo.gczb.labor_user.entity;

import com.galtevo.gczb.base.BaseEntity;

public class Labor_WorkCheckEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String msg;
        private String workerId;
        /**
         * ClockInFragment does not read this flag. It decides whether to open the signing dialog
         * from a stored needSign preference.
         */
        private boolean needSign;
        private String signCompanyId;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public boolean isNeedSign() {
            return needSign;
        }

        public void setNeedSign(boolean needSign) {
            this.needSign = needSign;
        }

        public String getSignCompanyId() {
            return signCompanyId;
        }

        public void setSignCompanyId(String signCompanyId) {
            this.signCompanyId = signCompanyId;
        }
    }
}
