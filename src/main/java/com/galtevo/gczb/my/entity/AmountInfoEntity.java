/*
 * Wraps a single welfare amount, stored as a double inside DataBean and reached through the outer
 * data property.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class AmountInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A primitive double, so an unset value reads 0.0, never null.
         */
        private double welfareAmount;

        public double getWelfareAmount() {
            return welfareAmount;
        }

        public void setWelfareAmount(double welfareAmount) {
            this.welfareAmount = welfareAmount;
        }
    }
}
