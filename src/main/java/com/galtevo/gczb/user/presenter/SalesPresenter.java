/*
 * Sends a phone-number change for the salesman: ModifyPhoneInfo packs the mobile and code into a
 * map and encodes it with MyUtils.encryptString. It posts the result through HttpApi.modifyPhone
 * and reports back to the attached view through success or netError.
 */
package com.galtevo.gczb.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务员：修改手机号
 */
public class SalesPresenter extends BasePresenter<BaseView> {

    public SalesPresenter(BaseView view) {
        super();
        // The view must be attached here because both callbacks below read myView.
        attachView(view);
    }

    public void ModifyPhoneInfo(String mobile, String code, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        Observable observable = HttpMethods.getInstance().getHttpApi().modifyPhone(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                // The parsed entity reaches the view tagged with the fixed code -3792.
                myView.success(-3792, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        // The Observable from Retrofit is cold, so the request is only sent once this subscription
        // is made.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
