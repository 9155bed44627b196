/*
 * Holds one salary record under a BaseEntity subclass: two flags plus six amounts. Every amount is
 * kept as a String, so any arithmetic or formatting is left to callers, and a value never set
 * stays null. The nested DataBean holds the values, and the outer class only wraps it in a single
 * data field.
 */
package com.galtevo.gczb.labor_user.entity;

import com.galtevo.gczb.base.BaseEntity;

public class LaborSalaryEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The primitive flags read false when never set, while every String field reads null. Callers
     * must handle both defaults.
     */
    public static class DataBean {
        /**
         * False unless it is set explicitly. The bean never derives it from the amounts.
         */
        private boolean haveSalary;
        private boolean haveConfirmed;
        private String infactPay;
        private String absenceDeduction;
        private String shouldPay;
        private String taxDeduction;
        private String labsIncome;
        private String otherDeduction;

        public boolean isHaveSalary() {
            return haveSalary;
        }

        public void setHaveSalary(boolean haveSalary) {
            this.haveSalary = haveSalary;
        }

        public boolean isHaveConfirmed() {
            return haveConfirmed;
        }

        public void setHaveConfirmed(boolean haveConfirmed) {
            this.haveConfirmed = haveConfirmed;
        }

        public String getInfactPay() {
            return infactPay;
        }

        public void setInfactPay(String infactPay) {
            this.infactPay = infactPay;
        }

        public String getAbsenceDeduction() {
            return absenceDeduction;
        }

        public void setAbsenceDeduction(String absenceDeduction) {
            this.absenceDeduction = absenceDeduction;
        }

        public String getShouldPay() {
            return shouldPay;
        }

        public void setShouldPay(String shouldPay) {
            this.shouldPay = shouldPay;
        }

        public String getTaxDeduction() {
            return taxDeduction;
        }

        public void setTaxDeduction(String taxDeduction) {
            this.taxDeduction = taxDeduction;
        }

        public String getLabsIncome() {
            return labsIncome;
        }

        public void setLabsIncome(String labsIncome) {
            this.labsIncome = labsIncome;
        }

        public String getOtherDeduction() {
            return otherDeduction;
        }

        public void setOtherDeduction(String otherDeduction) {
            this.otherDeduction = otherDeduction;
        }
    }
}
