/*
 * Response bean for an account summary: one DataBean with a total amount, an amount and a welfare
 * amount, all strings, plus a nested bank card with its id, bank name and number. Nothing here
 * adds the amounts up or checks that totalAmount matches the others; each is returned as set.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class WalltAccountEntity extends BaseEntity {

    /**
     * A single object rather than a list; null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Money values are text, so any arithmetic on them needs parsing by the caller.
         */
        private String totalAmount;
        private String amount;
        private String welfareAmount;
        /**
         * Null when no card has been set; callers must check it before reading its fields.
         */
        private BankCardBean bankCard;

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getWelfareAmount() {
            return welfareAmount;
        }

        public void setWelfareAmount(String welfareAmount) {
            this.welfareAmount = welfareAmount;
        }

        public BankCardBean getBankCard() {
            return bankCard;
        }

        public void setBankCard(BankCardBean bankCard) {
            this.bankCard = bankCard;
        }

        /**
         * A different type from ORBankCardEntity.BankCardBean with different fields (cardId
         * instead of cardtype), so the two cannot be swapped.
         */
        public static class BankCardBean implements Serializable {

            private String cardId;
            private String bankName;
            private String cardNo;

            public String getCardId() {
                return cardId;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }
        }
    }
}
