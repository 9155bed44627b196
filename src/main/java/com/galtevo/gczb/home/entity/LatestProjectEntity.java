/*
 * Holds a list of ProjectListNewEntity.DataBean entries, the same entry type
 * SearchProjectResultsEntity uses, so a change to that bean affects both.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.demandHall.entity.ProjectListNewEntity;

import java.util.List;

/**
 * 首页最新项目
 */
public class LatestProjectEntity extends BaseEntity {

    private List<ProjectListNewEntity.DataBean> data;

    public List<ProjectListNewEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<ProjectListNewEntity.DataBean> data) {
        this.data = data;
    }
}
