/*
 * Sends the five bank-card fields as an encoded map to the addBankCardV2 endpoint. The parsed
 * AddBankCardEntiy goes to the attached view with request id -192, and errors go to netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.AddBankCardEntiy;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡v2
 */

public class AddBankCardPresenter extends BasePresenter<BaseView> {


    public AddBankCardPresenter(BaseView baseView) {
        super();
        // The view must be attached here, because the callbacks report through myView.
        attachView(baseView);

    }


    /**
     * The parameter order differs from the map key order, and the keys are what the server
     * receives, so callers must pass cardType second and cardNo third.
     */
    public void addBankCardV2(String cardHolder, String cardType, String cardNo, String bankName, String bankAddress, Context context) {

        Map<String, Object> map = new HashMap<>();
        map.put("cardHolder", cardHolder);
        map.put("cardNo", cardNo);
        map.put("cardType", cardType);
        map.put("bankName", bankName);
        map.put("bankAddress", bankAddress);

        Observable observable = HttpMethods.getInstance().getHttpApi().addBankCardV2(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AddBankCardEntiy baseEntity = JSON.parseObject(result, AddBankCardEntiy.class);
                // Views match this result by the id -192.
                myView.success(-192, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                // Failures skip parsing and pass only the message to the view.
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

}
