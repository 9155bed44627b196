/*
 * Holds a single int status in data, which reads 0 if never set. No named values for the codes
 * exist here.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

public class GetPayPwdStatusEntity extends BaseEntity {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
