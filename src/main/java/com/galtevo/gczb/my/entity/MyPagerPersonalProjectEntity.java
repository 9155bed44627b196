/*
 * Response bean for a list of projects, one DataBean per project. Each bean carries the project's
 * text details, an amount, a schedule, a status number, two boolean flags, three int slots and two
 * further strings. The outer class adds this list to its BaseEntity parent, and callers read it
 * through getData and walk the beans. Nothing here computes or checks values; each field is stored
 * and returned exactly as set.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MyPagerPersonalProjectEntity extends BaseEntity {

    /**
     * Null until setData is called, so check before iterating; the reference is stored as passed,
     * so later changes to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable on its own, which works because its fields are only strings, ints and booleans.
     */
    public static class DataBean implements Serializable {

        private String projectId;
        private String title;
        /**
         * The amount is text rather than a number, so any arithmetic or formatting needs the
         * caller to parse it first.
         */
        private String amount;
        /**
         * Day count as a plain int, 0 when never set; it is not derived from beginDate and endDate
         * here, so the three can disagree.
         */
        private int days;
        /**
         * Both dates are strings, with no parsing in this class.
         */
        private String beginDate;
        private String endDate;
        private String summary;
        private String address;
        private String companyName;
        /**
         * Status code as a bare int, 0 by default; this class attaches no meaning to its values.
         */
        private int projectStatus;
        /**
         * Both flags default to false until set.
         */
        private boolean clickFinishStatus;
        private boolean haveEvaluation;
        /**
         * Three separate int slots with no relation enforced between them; each defaults to 0.
         */
        private int item1;
        private int item2;
        private int item3;
        private String payPic;
        private String invoiceFileEntity;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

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

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(int projectStatus) {
            this.projectStatus = projectStatus;
        }

        public boolean isClickFinishStatus() {
            return clickFinishStatus;
        }

        public void setClickFinishStatus(boolean clickFinishStatus) {
            this.clickFinishStatus = clickFinishStatus;
        }

        public boolean isHaveEvaluation() {
            return haveEvaluation;
        }

        public void setHaveEvaluation(boolean haveEvaluation) {
            this.haveEvaluation = haveEvaluation;
        }

        public int getItem1() {
            return item1;
        }

        public void setItem1(int item1) {
            this.item1 = item1;
        }

        public int getItem2() {
            return item2;
        }

        public void setItem2(int item2) {
            this.item2 = item2;
        }

        public int getItem3() {
            return item3;
        }

        public void setItem3(int item3) {
            this.item3 = item3;
        }

        public String getPayPic() {
            return payPic;
        }

        public void setPayPic(String payPic) {
            this.payPic = payPic;
        }

        public String getInvoiceFileEntity() {
            return invoiceFileEntity;
        }

        public void setInvoiceFileEntity(String invoiceFileEntity) {
            this.invoiceFileEntity = invoiceFileEntity;
        }
    }
}
