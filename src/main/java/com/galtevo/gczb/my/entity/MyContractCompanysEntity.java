/*
 * Nested Serializable bean for one company record: a name and a creation date, each a string that
 * stays null until its setter is called.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class MyContractCompanysEntity extends BaseEntity {

    public static class DataBean implements Serializable {

        private String companyName;
        /**
         * Kept as text; no parsing or format check happens here.
         */
        private String createDate;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
