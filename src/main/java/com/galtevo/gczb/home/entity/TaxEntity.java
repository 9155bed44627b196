/*
 * Holds a list of NewsListEntity.DataBean entries, so each item shares every field of a news list
 * entry and its Serializable support.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.util.List;

/**
 * 财税资讯（税收优惠、税收政策）列表
 */
public class TaxEntity extends BaseEntity {

    private List<NewsListEntity.DataBean> data;

    public List<NewsListEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<NewsListEntity.DataBean> data) {
        this.data = data;
    }
}
