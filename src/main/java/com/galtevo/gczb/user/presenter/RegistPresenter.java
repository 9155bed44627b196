/*
 * Sends a registration request and hands the result back to the attached view. The parameters go
 * into a map, are encrypted into one string by MyUtils.encryptString and are passed to the regist
 * API call. A successful response is parsed with fastjson into RegistEntity and delivered as
 * success code -252; a failure arrives as netError with its message.
 */
package com.galtevo.gczb.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.user.entity.RegistEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegistPresenter extends BasePresenter<BaseView> {

    public RegistPresenter(BaseView view) {
        super();
        attachView(view);
    }

    /**
     * 用手机号和验证码注册
     *
     * @param roleType 1企业 2个体户 3自由职业者
     */
    public void registTrue(String mobile, String code, int roleType, Context context) {
        // Delegates with null company and contact names.
        registTrue(mobile, code, roleType, null, null, context);
    }

    /**
     * 企业、个体户注册时带上已填写的名称和联系人
     */
    public void registTrue(String mobile, String code, int roleType, String companyName, String contactsName, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("roleType", roleType);
        // HashMap accepts null values, so with the short overload these two keys are still
        // present, holding null.
        params.put("companyName", companyName);
        params.put("contactsName", contactsName);

        Observable observable = HttpMethods.getInstance().getHttpApi().regist(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                RegistEntity registEntity = JSON.parseObject(result, RegistEntity.class);
                // Views tell this result apart from their other replies by the code -252.
                myView.success(-252, registEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
