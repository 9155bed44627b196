/*
 * Sends three company-side project requests: a filtered, paged project list, a status query that
 * carries an image URL, and a finish-status save. Each method packs its arguments into a map and
 * passes it through MyUtils.encryptString to the matching HttpApi call. It then subscribes through
 * HttpMethods with a listener. The listener parses the JSON reply with fastjson and reports it to
 * the attached view with a fixed negative code, or passes the error text to netError.
 */
package com.galtevo.gczb.order.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.order.entity.CompanyProjectListEntity;
import com.galtevo.gczb.order.entity.EvaluateEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CommpanyPresenter extends BasePresenter<BaseView>{

    /**
     * The view is attached here, before any request method can run.
     */
    public CommpanyPresenter(BaseView baseView){
        attachView(baseView);
    }

    public void getCompanyProjectList(String  searchName,int  monthNumber, int projectType,int pageNo,int  pageSize, Context context){
        // A HashMap accepts a null searchName and keeps it as an entry with a null value.
        Map<String, Object> data = new HashMap<>();
        data.put("searchName",searchName);
        data.put("monthNumber",monthNumber);
        data.put("projectType",projectType);
        data.put("pageNo",pageNo);
        data.put("pageSize",pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().companyProjectList(MyUtils.encryptString(data));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // If result is not valid JSON, parseObject throws here and success is not called.
                CompanyProjectListEntity companyProjectListEntity = JSON.parseObject(result, CompanyProjectListEntity.class);
                // -14 goes to the view with the list entity. The other methods here pass -152 and
                // -171, so a view shared by them gets a different code for each request.
                myView.success(-14,companyProjectListEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //上传图片查询当前状态
    public void waitTopay(String  projectId,String  imgUrl, Context context){
        Map<String, Object> data = new HashMap<>();
        data.put("projectId",projectId);
        data.put("imgUrl",imgUrl);
        Observable observable = HttpMethods.getInstance().getHttpApi().waitPayStatus(MyUtils.encryptString(data));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                EvaluateEntity evaluateEntity = JSON.parseObject(result, EvaluateEntity.class);
                myView.success(-152,evaluateEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //完结
    public void savaFinshStatus(String  projectId,Context context){
        Map<String, Object> data = new HashMap<>();
        data.put("projectId",projectId);
        Observable observable = HttpMethods.getInstance().getHttpApi().saveFinshStatus(MyUtils.encryptString(data));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                // The reply is parsed as the shared BaseEntity type rather than a request-specific
                // entity.
                myView.success(-171,baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

}
