/*
 * Holds a single bank card description (bank name, card number, card type) inside an outer
 * Serializable object; unlike most beans in this package it does not extend BaseEntity.
 */
package com.galtevo.gczb.my.entity;

import java.io.Serializable;

public class ORBankCardEntity implements Serializable {

    /**
     * Null until setBankCard runs; the nested bean is Serializable too, so the whole object can be
     * serialized.
     */
    private BankCardBean bankCard;

    public BankCardBean getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCardBean bankCard) {
        this.bankCard = bankCard;
    }

    public static class BankCardBean implements Serializable {

        private String bankname;
        /**
         * Field names are all lowercase here, unlike the camelCase names in SelectBankCardEntity.
         */
        private String cardno;
        private String cardtype;

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getCardtype() {
            return cardtype;
        }

        public void setCardtype(String cardtype) {
            this.cardtype = cardtype;
        }
    }
}
