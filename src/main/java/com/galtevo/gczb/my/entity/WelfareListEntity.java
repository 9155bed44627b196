/*
 * Response bean listing amount changes: each DataBean has an id, a title, a company name, a double
 * change amount, an int change type and a long creation time. Unlike several other beans in this
 * package, the date here is a number and the amount a double, so callers must format both
 * themselves.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WelfareListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String companyName;
        /**
         * A double, so printing it unformatted can show binary rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double changeAmount;
        /**
         * Int code that defaults to 0 when not set; this class defines no names for its values.
         */
        private int amountChangeType;
        /**
         * Numeric time value whose unit is not fixed by this class.
         */
        private long createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public double getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(double changeAmount) {
            this.changeAmount = changeAmount;
        }

        public int getAmountChangeType() {
            return amountChangeType;
        }

        public void setAmountChangeType(int amountChangeType) {
            this.amountChangeType = amountChangeType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
