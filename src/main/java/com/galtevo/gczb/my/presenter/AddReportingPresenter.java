/*
 * Sends four kinds of filing requests to a remote API and reports the outcome to an attached view.
 * Each method puts its arguments into a map, encrypts the whole map with MyUtils.encryptString,
 * and passes it to one HttpApi call. The request then runs through HttpMethods.toSubscribe with an
 * OnSuccessAndFaultSub. On success the JSON reply is parsed with fastjson and handed to
 * myView.success with a fixed numeric tag; on failure the error text goes to myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.my.entity.AllReportedNewEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 备案
 */

public class AddReportingPresenter extends BasePresenter<BaseView> {


    /**
     * The view is attached here, so the request methods can be called right away and their
     * callbacks report to this view.
     */
    public AddReportingPresenter(BaseView baseView) {
        super();
        attachView(baseView);

    }


    /**
     * Submits a filing under the keys locationProvince, locationCity, cName, cPerson and cMobile.
     * Its success tag, -3824, is the same one addReportingNew uses.
     */
    public void addreporting(String provisionId, String cityId, String cName, String cPerson,
                             String cMobile, Context context) {

        Map<String, Object> map = new HashMap<>();

        map.put("locationProvince", provisionId);
        map.put("locationCity", cityId);
        map.put("cName", cName);
        map.put("cPerson", cPerson);
        map.put("cMobile", cMobile);

        // The encrypted map is the only argument sent to the endpoint. The returned Observable
        // does not run until toSubscribe is called below.
        Observable observable = HttpMethods.getInstance().getHttpApi().addfiling(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                // The reply is parsed only as a BaseEntity, so the view receives just the base
                // fields under tag -3824.
                myView.success(-3824, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * pageNo and pageSize are autoboxed to Integer in the Object-valued map, while the province
     * and city ids stay strings.
     */
    public void myNewReporting(String provinceId, String cityId, int pageNo, int pageSize, Context context) {
        Map<String, Object> map = new HashMap<>();

        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        Observable observable = HttpMethods.getInstance().getHttpApi().queryMyAgentReport(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AllReportedNewEntity baseEntity = JSON.parseObject(result, AllReportedNewEntity.class);
                // Tag -3785 tells the view this page came from the personal query. It uses the
                // same entity type as allNewReporting, whose tag is -3786.
                myView.success(-3785, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);

    }


    /**
     * Takes the same parameters as myNewReporting but calls queryAllAgentReport, and only the tag
     * tells the two results apart.
     */
    public void allNewReporting(String provinceId, String cityId, int pageNo, int pageSize, Context context) {

        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        Observable observable = HttpMethods.getInstance().getHttpApi().queryAllAgentReport(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                AllReportedNewEntity baseEntity = JSON.parseObject(result, AllReportedNewEntity.class);
                myView.success(-3786, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * Unlike addreporting, the values go under provinceId, cityId, companyName, contactsName and
     * contactsMobile and are sent to saveAgentReport.
     */
    public void addReportingNew(String provinceId, String cityId, String companyName, String name, String phone, Context context) {

        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("companyName", companyName);
        map.put("contactsName", name);
        map.put("contactsMobile", phone);

        Observable observable = HttpMethods.getInstance().getHttpApi().saveAgentReport(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                // Shares tag -3824 with addreporting, so a view handling that tag treats success
                // from either submission the same way.
                myView.success(-3824, baseEntity);

            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);


    }

}
