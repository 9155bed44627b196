/*
 * Fetches the user's welfare usage log and paged usage lists and delivers each parsed reply to the
 * attached view. Each method builds a parameter map, passes it through MyUtils.encryptString into
 * one HttpApi call, and subscribes through HttpMethods with an OnSuccessAndFaultSub. On success
 * the JSON is parsed with fastjson and passed to myView.success with a per-method code. On failure
 * the error text goes to myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.WelfareListEntity;
import com.galtevo.gczb.my.entity.WelfareLogEntity;
import com.galtevo.gczb.my.entity.WelfareUserEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WelfareUserPresenter extends BasePresenter<BaseView> {


    public WelfareUserPresenter(BaseView view) {
        attachView(view);
    }


    /**
     * 福利使用日志
     */
    public void useWelfareLog(Context context) {
        // No parameters are added, but the empty map still goes through MyUtils.encryptString, the
        // same route the paged calls use.
        Map<String, Object> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance().getHttpApi().useWelfareLog(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WelfareUserEntity welfareUserEntity = JSON.parseObject(result, WelfareUserEntity.class);
                // -167 marks the unpaged log, while the paged version below uses -142 with a
                // different entity.
                myView.success(-167, welfareUserEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * 福利使用日志List
     */
    public void useWelfareLogV2(int pageNo, int pageSize, Context context) {
        // pageNo and pageSize are sent as given, with no range check here; for example, pageNo 1
        // and pageSize 10 go into the map as the Integers 1 and 10.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        Observable observable = HttpMethods.getInstance().getHttpApi().queryUseWelfareLogs(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WelfareLogEntity welfareUserEntity = JSON.parseObject(result, WelfareLogEntity.class);
                // Whatever the variable is called, the reply is parsed as WelfareLogEntity, and
                // that is what a view receiving -142 gets.
                myView.success(-142, welfareUserEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * 福利使用列表
     */
    public void useWelfareList(int pageNo, int pageSize, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        // Calls queryUseWelfareList rather than queryUseWelfareLogs, with the same paging keys.
        Observable observable = HttpMethods.getInstance().getHttpApi().queryUseWelfareList(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WelfareListEntity welfareListEntity = JSON.parseObject(result, WelfareListEntity.class);

                // -143 carries a WelfareListEntity.
                myView.success(-143, welfareListEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
