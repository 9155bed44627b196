/*
 * Holds a list of ProjectListNewEntity.DataBean entries, the same entry type as
 * LatestProjectEntity, so list code can serve both.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.demandHall.entity.ProjectListNewEntity;

import java.util.List;

/**
 * 搜索结果：项目
 */
public class SearchProjectResultsEntity extends BaseEntity {

    private List<ProjectListNewEntity.DataBean> data;

    public List<ProjectListNewEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<ProjectListNewEntity.DataBean> data) {
        this.data = data;
    }
}
