/*
 * Sends a card id to the setDefaultBankCard API call and reports back to the attached view. On
 * success the reply is parsed into SetDefaultBankCardEntity and passed to myView.success with code
 * -174; on fault the error text goes to myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.SetDefaultBankCardEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SetDefaultBankCardPresenter extends BasePresenter<BaseView> {
    public SetDefaultBankCardPresenter(BaseView baseView) {
        attachView(baseView);
    }

    public void setDefaultBankCard(String id, Context context) {
        Map<String, Object> map = new HashMap<>();
        // The id is the only parameter. It is put in the map as given, with no check for null or
        // empty, and the map is passed through MyUtils.encryptString before the call.
        map.put("id", id);

        Observable observable = HttpMethods.getInstance().getHttpApi()
                .setDefaultBankCard(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                SetDefaultBankCardEntity baseEntity = JSON.parseObject(result, SetDefaultBankCardEntity.class);
                myView.success(-174, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
