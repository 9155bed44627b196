/*
 * Fetches demand-hall project lists and project details for a view. Each method packs its
 * arguments into a map and passes it through MyUtils.encryptString to build the request
 * observable. It then hands that observable to HttpMethods.toSubscribe together with an
 * OnSuccessAndFaultSub. On success the JSON string is parsed with fastjson and delivered to the
 * attached view's success with a request code, -802 for lists and -803 for detail. On failure the
 * message goes to netError.
 */
package com.galtevo.gczb.demandHall.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.demandHall.entity.ProjectDetailEntity;
import com.galtevo.gczb.demandHall.entity.ProjectListEntity;
import com.galtevo.gczb.demandHall.entity.ProjectListFreeEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 需求大厅：行业的项目列表、项目详情
 */
public class ProjectPresenter extends BasePresenter<BaseView> {

    /**
     * Attaching here sets myView, which every callback below reports to, so the presenter has to
     * be built with its view.
     */
    public ProjectPresenter(BaseView view) {
        attachView(view);
    }

    /*
    项目列表（自由职业者行业返回自由职业者的订单）
     */
    public void getProjectListV3(final String industryId, String keywords, int pageNo, int pageSize, String version, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("industryId", industryId);
        map.put("keywords", keywords);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("version", version);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().getProjectListV3(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The industryId also acts as a mode switch: the literal 自由职业者 (freelancer) makes
                // the reply parse as ProjectListFreeEntity, and any other value parses as
                // ProjectListEntity. Both arrive under code -802, so a receiving view has to tell
                // them apart by type, for example with instanceof.
                if ("自由职业者".equals(industryId)) {
                    ProjectListFreeEntity projectListFreeEntity = JSON.parseObject(result, ProjectListFreeEntity.class);
                    myView.success(-802, projectListFreeEntity);
                } else {
                    ProjectListEntity projectListEntity = JSON.parseObject(result, ProjectListEntity.class);
                    myView.success(-802, projectListEntity);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /*
    项目详情
     */
    public void getProjectDetail(String projectId, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().getProjectDetail(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ProjectDetailEntity projectDetailEntity = JSON.parseObject(result, ProjectDetailEntity.class);
                // The code -803 keeps the detail result apart from the -802 list result when one
                // view makes both calls.
                myView.success(-803, projectDetailEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
