/*
 * Describes a wallet: DataBean holds the wallet and locked amounts as Strings, one bank card and a
 * list of project orders. BankCardBean has the same id, bank name and card number as
 * AddBankCardEntiy.DataBean but is a separate type. Each ProjectOrderListBean carries an id, name,
 * project amount and creation date. Every nested class is Serializable, and each reference stays
 * null until set.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FreeAmountInfoEntitya extends BaseEntity {

    /**
     * Public as well as wrapped by accessors, so it can be read or replaced without going through
     * the getter.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * walletAmount and lockingAmount are separate Strings with no link computed here. Any
         * derived figure must be parsed and worked out by the caller, for example "500.00" minus
         * "120.00" gives 380.00.
         */
        private String walletAmount;
        private String lockingAmount;
        /**
         * A single card, not a list, so at most one bank card is carried, and null means none was
         * set.
         */
        private BankCardBean bankCard;
        /**
         * Null until set, and kept distinct from an empty list.
         */
        private List<ProjectOrderListBean> projectOrderList;

        public String getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(String walletAmount) {
            this.walletAmount = walletAmount;
        }

        public String getLockingAmount() {
            return lockingAmount;
        }

        public void setLockingAmount(String lockingAmount) {
            this.lockingAmount = lockingAmount;
        }

        public BankCardBean getBankCard() {
            return bankCard;
        }

        public void setBankCard(BankCardBean bankCard) {
            this.bankCard = bankCard;
        }

        public List<ProjectOrderListBean> getProjectOrderList() {
            return projectOrderList;
        }

        public void setProjectOrderList(List<ProjectOrderListBean> projectOrderList) {
            this.projectOrderList = projectOrderList;
        }

        public static class BankCardBean implements Serializable {

            private String id;
            private String bankName;
            private String cardNo;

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
        }

        public static class ProjectOrderListBean implements Serializable {

            private String id;
            private String name;
            /**
             * projectAmount and createDate are Strings, kept exactly as set.
             */
            private String projectAmount;
            private String createDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProjectAmount() {
                return projectAmount;
            }

            public void setProjectAmount(String projectAmount) {
                this.projectAmount = projectAmount;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
