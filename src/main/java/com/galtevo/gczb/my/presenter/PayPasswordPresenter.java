/*
 * Sends the three trading-password requests (status query, first-time set, and change with an SMS
 * code) and reports each result to the attached view. Each method builds a parameter map, passes
 * it through MyUtils.encryptString into the matching API call and subscribes through
 * HttpMethods.toSubscribe. On success the body is parsed with fastjson and passed to success with
 * a code naming the request: -239, -238 or -237. A failure forwards its message to netError. Views
 * share one success callback, so they must branch on that code.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.my.entity.GetPayPwdStatusEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易（支付）密码：是否设置、设置、凭验证码修改
 */
public class PayPasswordPresenter extends BasePresenter<BaseView> {

    public PayPasswordPresenter(BaseView view) {
        super();
        // The view is attached in the constructor, so myView is already set when any request
        // callback runs.
        attachView(view);
    }

    /**
     * 是否设置了交易密码（data 1：已设置 0：未设置）
     */
    public void getPayPwdStatus(Context context) {
        // The status query has no fields, but the empty map still goes through encryptString like
        // every other request.
        Map<String, Object> map = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().getPayPwdStatus(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                GetPayPwdStatusEntity entity = JSON.parseObject(result, GetPayPwdStatusEntity.class);
                // The whole parsed entity is passed on, and reading the set or unset flag from it
                // is left to the view.
                myView.success(-239, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    /**
     * 设置交易密码
     */
    public void setPayPassword(String payCode, Context context) {
        Map<String, Object> map = new HashMap<>();
        // payCode is sent as given; the six-character check is done by the calling activity.
        map.put("payCode", payCode);

        Observable observable = HttpMethods.getInstance().getHttpApi().setPayPassword(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity entity = JSON.parseObject(result, BaseEntity.class);
                myView.success(-238, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    /**
     * 凭短信验证码修改（重置）交易密码
     */
    public void updatePayPassword(String code, String payCode, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The SMS code and the new password travel together in one request, so no separate
        // code-verification call is needed first.
        map.put("payCode", payCode);

        Observable observable = HttpMethods.getInstance().getHttpApi().updatePayPassword(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity entity = JSON.parseObject(result, BaseEntity.class);
                myView.success(-237, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
