/*
 * Carries a list of orders. Each DataBean holds id and no, descriptive text, industry name, begin,
 * finish and creation dates, project and order amounts, publishing company, contract file path, an
 * int status and a fee flag. Amounts and dates are Strings, and status reads 0 when never set.
 * haveIncludeFee is the only field with no accessors.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FreeMyOrderEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * id and no are two separate Strings, and neither is derived from the other.
         */
        private String id;
        private String no;
        private String name;
        private String content;
        private String industryName;
        private String beginDate;
        private String finishDate;
        private String createDate;
        /**
         * projectAmount and orderAmount sit side by side with no computed link, so a gap such as
         * "1000" minus "800" = 200 must be worked out after parsing.
         */
        private String projectAmount;
        private String orderAmount;
        private String publishCompany;
        /**
         * Path text exactly as set, and null until set.
         */
        private String contractFilePath;
        /**
         * A raw int with no named constants here, so callers compare it against plain numbers.
         */
        private int status;
        /**
         * A primitive boolean that reads false unless set. With no getter or setter, it is
         * accessed as a field.
         */
        public boolean haveIncludeFee;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getProjectAmount() {
            return projectAmount;
        }

        public void setProjectAmount(String projectAmount) {
            this.projectAmount = projectAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getPublishCompany() {
            return publishCompany;
        }

        public void setPublishCompany(String publishCompany) {
            this.publishCompany = publishCompany;
        }

        public String getContractFilePath() {
            return contractFilePath;
        }

        public void setContractFilePath(String contractFilePath) {
            this.contractFilePath = contractFilePath;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
