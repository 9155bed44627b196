/*
 * Sends four account requests through the HttpMethods singleton: password login, token refresh,
 * login with an SMS code, and password reset. Each method fills a parameter map, passes it through
 * MyUtils.encryptString to the matching HttpApi call, and subscribes an OnSuccessAndFaultSub. That
 * subscriber's listener parses the response with fastjson. A parsed entity goes to myView.success
 * with a fixed integer for each method, and an error message goes to myView.netError. refreshToken
 * is the only method that sends no fields and gives the subscriber no Context.
 */
package com.galtevo.gczb.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.user.entity.LoginV2Entity;
import com.galtevo.gczb.user.event.RefreshTokenEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<BaseView> {

    /**
     * The view is attached here so that every listener can reach myView once a response arrives.
     */
    public LoginPresenter(BaseView view) {
        super();
        attachView(view);
    }

    /**
     * Sends mobile and password exactly as given, with no local check for null or empty values; a
     * success is parsed as LoginV2Entity and tagged -1.
     */
    public void pwdLogin(String mobile, String password, Context context) {

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);

        Observable observable = HttpMethods.getInstance().getHttpApi().doLogin(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                LoginV2Entity loginV2Entity = JSON.parseObject(result, LoginV2Entity.class);
                myView.success(-1, loginV2Entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        // Nothing is returned to the caller; the outcome arrives only through onSuccess or
        // onFault.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    /**
     * Takes no arguments and sends an empty map; the reply is parsed as RefreshTokenEntity and
     * tagged -188.
     */
    public void refreshToken() {
        Map<String, Object> params = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().refreshToken(MyUtils.encryptString(params));

        // Unlike the other three methods, the subscriber here is built without a Context.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                RefreshTokenEntity loginV2Entity = JSON.parseObject(result, RefreshTokenEntity.class);
                myView.success(-188, loginV2Entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        });

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    /**
     * Carries the SMS code under the key "code" alongside mobile and password. It parses the same
     * LoginV2Entity as pwdLogin but tags it -136 instead of -1, so the two logins reach the view
     * with different values.
     */
    public void doLoginV2(String mobile, String smsCode, String password, Context context) {

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", smsCode);
        params.put("password", password);

        Observable observable = HttpMethods.getInstance().getHttpApi().loginV2(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                LoginV2Entity loginV2Entity = JSON.parseObject(result, LoginV2Entity.class);
                myView.success(-136, loginV2Entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    /**
     * Both password fields are sent as given, under password and password1; nothing here compares
     * them.
     */
    public void forgetPwd(String mobile, String code, String password,String password1, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        params.put("password1",password1);

        Observable observable = HttpMethods.getInstance().getHttpApi().resetPassword(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is read only as a plain BaseEntity, with no login data, and is tagged
                // -3820.
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                myView.success(-3820, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
