/*
 * Serializable response for a list of projects: BaseEntity's ec and em plus DataBean rows. The
 * rows use a naming scheme different from ProjectListEntity and add industry, two separate amounts
 * and a status code. Every value is a String except the public haveIncludeFee flag.
 */
package com.galtevo.gczb.demandHall.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ProjectListFreeEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The row's text identifier; rows in ProjectListEntity name theirs projectId.
         */
        private String id;
        /**
         * industryId and industryName form an id and name pair, like IndustryBean's two fields in
         * SquareLnitEntity.
         */
        private String industryId;
        private String industryName;
        private String no;
        private String name;
        private String content;
        private String beginDate;
        private String finishDate;
        /**
         * projectAmount and orderAmount are two distinct String amounts; nothing here relates or
         * parses them.
         */
        private String projectAmount;
        private String orderAmount;
        private String publishCompany;
        /**
         * A String here, while ProjectListNewEntity keeps status as an int, so values from the two
         * types compare differently.
         */
        private String status;
        /**
         * A public field with no accessors that is read and written directly; a row that never
         * sets it holds false.
         */
        public boolean haveIncludeFee;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
