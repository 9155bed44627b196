/*
 * Sends account requests. Each method builds a parameter map, encodes it with
 * MyUtils.encryptString into the HTTP API call, and gives the observable and an
 * OnSuccessAndFaultSub to HttpMethods.toSubscribe. On success, fastjson parses the result into an
 * entity that is passed to the attached view with a request id (-220 for the list, -219 for
 * adding); on failure, the message goes to the view's netError. The constructor attaches the view,
 * so the callbacks have a view to report to.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.my.entity.AccountEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AccountPresenter extends BasePresenter<BaseView> {


    public AccountPresenter(BaseView myView) {
        super();
        // The callbacks below report through myView, which is set by this call.
        attachView(myView);

    }


    public void accountList(Context context) {

        // The list request has no parameters, but the empty map is still passed through the same
        // encoding.
        HashMap<String, Object> map = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().accountList(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AccountEntity baseEntity = JSON.parseObject(result, AccountEntity.class);
                // Views tell this response apart from the others by the id -220.
                myView.success(-220, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    public void addAccount(String name, String phone, Context context) {

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // The add request carries only the name and phone number under these keys.
        map.put("phone", phone);

        Observable observable = HttpMethods.getInstance().getHttpApi().addAccount(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                // Adding an account returns only the base entity, reported with id -219.
                myView.success(-219, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
