/*
 * Reuses MoreJobEntity.DataBean as its entry type. Any field added to that bean appears here too,
 * including its public haveAuthentication flag.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.util.List;

/**
 * 首页九宫格行业：与更多行业（MoreJobEntity）同样的行业条目
 */
public class FreeNineEntity extends BaseEntity {

    private List<MoreJobEntity.DataBean> data;

    public List<MoreJobEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<MoreJobEntity.DataBean> data) {
        this.data = data;
    }
}
