/*
 * Response adding one double welfare amount, read as 0.0 when never set, to whatever BaseEntity
 * holds.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

public class WelfaresEntity extends BaseEntity {

    /**
     * welfareAmount : 0
     */

    private double welfareAmount;

    public double getWelfareAmount() {
        return welfareAmount;
    }

    public void setWelfareAmount(double welfareAmount) {
        this.welfareAmount = welfareAmount;
    }
}
