/*
 * Carries a list of contract records, each with an id, a file URL and name, and begin and end
 * timestamps stored as long. MyContractsAdapter renders these records and reads only the name and
 * the begin date.
 */
package com.galtevo.gczb.labor_user.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.util.List;

public class Labor_ContractsEntity extends BaseEntity {
    /**
     * The list is null when never set, not just empty, so callers that iterate it must check it
     * first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * MyContractsAdapter passes beginContractDate to new Date(long), so it is treated as epoch
         * milliseconds, and an unset value of 0 maps to the epoch itself.
         */
        private long beginContractDate;
        private long endContractDate;
        private String id;
        private String contractFileUrl;
        private String contractFileName;


        public long getEndContractDate() {
            return endContractDate;
        }

        public void setEndContractDate(long endContractDate) {
            this.endContractDate = endContractDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContractFileUrl() {
            return contractFileUrl;
        }

        public void setContractFileUrl(String contractFileUrl) {
            this.contractFileUrl = contractFileUrl;
        }

        public long getBeginContractDate() {
            return beginContractDate;
        }

        public void setBeginContractDate(long beginContractDate) {
            this.beginContractDate = beginContractDate;
        }

        public String getContractFileName() {
            return contractFileName;
        }

        public void setContractFileName(String contractFileName) {
            this.contractFileName = contractFileName;
        }

    }
}
