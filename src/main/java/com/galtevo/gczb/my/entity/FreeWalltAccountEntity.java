/*
 * Carries a list of wallet account changes. Each DataBean has a title, a double amount, an int
 * change type and a long creation time. These fields match AccountMeassageEntity.DataBean, but the
 * two classes are unrelated types.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FreeWalltAccountEntity extends BaseEntity {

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
         * A double, so 0.1 plus 0.2 gives 0.30000000000000004 and the value should be formatted
         * before display.
         */
        private double changeAmount;
        private int amountChangeType;
        /**
         * A long that reads 0 when unset.
         */
        private long createDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
