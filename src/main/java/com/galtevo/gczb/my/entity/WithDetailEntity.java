/*
 * Response bean for a list of entries, each with a card number, a double amount, an int status and
 * a long creation time. Its DataBean is also the item type of WelfareWithDrawEntity, so both
 * responses share this shape.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WithDetailEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Card number as a string, stored as given and not masked here.
         */
        private String cardNo;
        private double withdrawAmount;
        /**
         * Int code that defaults to 0; WithDrawLogsEntity keeps a field of the same name as a
         * string instead.
         */
        private int withdrawStatus;
        /**
         * Numeric time value with no formatting in this class.
         */
        private long createDate;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public double getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(double withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public int getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setWithdrawStatus(int withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
