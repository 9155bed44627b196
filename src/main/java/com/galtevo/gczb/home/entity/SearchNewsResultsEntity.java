/*
 * Holds a list of NewsListEntity.DataBean entries, the same type TaxEntity uses, so code written
 * for either can handle these results.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.util.List;

/**
 * 搜索结果：资讯
 */
public class SearchNewsResultsEntity extends BaseEntity {

    private List<NewsListEntity.DataBean> data;

    public List<NewsListEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<NewsListEntity.DataBean> data) {
        this.data = data;
    }
}
