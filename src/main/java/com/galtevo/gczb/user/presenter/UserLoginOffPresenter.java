/*
 * Sends a request with a code and a mobile number through the userLoginOff API call, after passing
 * the map through MyUtils.encryptString. It then reports either the parsed UserLoginOffEntity or
 * the error message to the attached view.
 */
package com.galtevo.gczb.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.user.entity.UserLoginOffEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号
 */
public class UserLoginOffPresenter extends BasePresenter<BaseView> {

    public UserLoginOffPresenter(BaseView view) {
        super();
        attachView(view);
    }

    /**
     * Parameters come code first, then mobile, the reverse of the mobile-first order in the login
     * methods, so callers must match this order.
     */
    public void UserLoginOff(String code, String mobile, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("mobile", mobile);
        Observable observable = HttpMethods.getInstance().getHttpApi().userLoginOff(MyUtils.encryptString(params));

        // The Context is handed to the subscriber together with the listener.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                UserLoginOffEntity userLoginOffEntity = JSON.parseObject(result, UserLoginOffEntity.class);
                // -3783 accompanies the entity on success; the failure path carries only the
                // message string.
                myView.success(-3783, userLoginOffEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);

    }
}
