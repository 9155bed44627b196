/*
 * Holds a list of contract projects. Each DataBean has a title, amount, summary, address and three
 * file references for frame, contract and clearing documents, all Strings.
 * GetMyContractProjectsEntity.DataBean has the same first four fields, but the two types are
 * unrelated, so neither can be assigned to the other.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class EntityContractsEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        /**
         * Text, so the amount keeps exactly the form it was set with and must be parsed before
         * arithmetic.
         */
        private String amount;
        private String summary;
        private String address;
        /**
         * frameFile, contractFile and clearingFile are independent, and nothing here requires any
         * of them to be set along with the others.
         */
        private String frameFile;
        private String contractFile;
        private String clearingFile;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFrameFile() {
            return frameFile;
        }

        public void setFrameFile(String frameFile) {
            this.frameFile = frameFile;
        }

        public String getContractFile() {
            return contractFile;
        }

        public void setContractFile(String contractFile) {
            this.contractFile = contractFile;
        }

        public String getClearingFile() {
            return clearingFile;
        }

        public void setClearingFile(String clearingFile) {
            this.clearingFile = clearingFile;
        }
    }
}
