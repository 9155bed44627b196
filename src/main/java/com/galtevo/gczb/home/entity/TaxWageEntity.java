/*
 * Wraps one DataBean describing a wage tax result. It holds summary figures (after-tax amount,
 * current month amount and tax), formula and process texts, and a per-month list. Every value is a
 * String, so nothing here computes or checks the figures: they are only stored and returned.
 * TaxCalculationAdapter binds the ListBean entries as rows, while the summary fields sit on
 * DataBean itself. DataBean and ListBean each have their own afterAmount, one for the summary and
 * one per row.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TaxWageEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The summary value on DataBean. Each ListBean has its own afterAmount, and nothing here
         * checks that the two agree.
         */
        private String afterAmount;
        private String currentMonthAmount;
        private String currentTax;
        /**
         * Stored as text and never evaluated here, and the same is true of computationalProcess.
         */
        private String formula;
        private String computationalProcess;
        /**
         * Null until set. Each entry becomes one row in TaxCalculationAdapter, in list order.
         */
        private List<ListBean> list;

        public String getAfterAmount() {
            return afterAmount;
        }

        public void setAfterAmount(String afterAmount) {
            this.afterAmount = afterAmount;
        }

        public String getCurrentMonthAmount() {
            return currentMonthAmount;
        }

        public void setCurrentMonthAmount(String currentMonthAmount) {
            this.currentMonthAmount = currentMonthAmount;
        }

        public String getCurrentTax() {
            return currentTax;
        }

        public void setCurrentTax(String currentTax) {
            this.currentTax = currentTax;
        }

        public String getFormula() {
            return formula;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public String getComputationalProcess() {
            return computationalProcess;
        }

        public void setComputationalProcess(String computationalProcess) {
            this.computationalProcess = computationalProcess;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 按月预扣明细：月份、当月预扣税额、当月税后收入
         */
        public static class ListBean implements Serializable {

            private String month;
            /**
             * Text, so the monthly tax values are not summed or cross-checked against currentTax
             * here.
             */
            private String tax;
            private String afterAmount;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getTax() {
                return tax;
            }

            public void setTax(String tax) {
                this.tax = tax;
            }

            public String getAfterAmount() {
                return afterAmount;
            }

            public void setAfterAmount(String afterAmount) {
                this.afterAmount = afterAmount;
            }
        }
    }
}
