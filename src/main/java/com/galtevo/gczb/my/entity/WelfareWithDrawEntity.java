/*
 * Response bean whose list items reuse WithDetailEntity.DataBean, so any field added to or removed
 * from that bean changes this list too.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.util.List;

public class WelfareWithDrawEntity extends BaseEntity {

    private List<WithDetailEntity.DataBean> data;

    public List<WithDetailEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<WithDetailEntity.DataBean> data) {
        this.data = data;
    }
}
