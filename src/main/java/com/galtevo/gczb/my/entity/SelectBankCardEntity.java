/*
 * Response bean listing bank cards: data holds one DataBean per card with its id, bank name, card
 * number, card type and a default flag. This class does not enforce that only one card in the list
 * has defaultCard set.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SelectBankCardEntity extends BaseEntity {

    /**
     * Null until setData runs; getData returns the same list reference that was set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Card id kept as a string, separate from the card number in cardNo.
         */
        private String id;
        private String bankName;
        private String cardNo;
        private String cardType;
        /**
         * Defaults to false, so a bean never given this value reads as not default.
         */
        private boolean defaultCard;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public boolean isDefaultCard() {
            return defaultCard;
        }

        public void setDefaultCard(boolean defaultCard) {
            this.defaultCard = defaultCard;
        }
    }
}
