/*
 * Fetches bank card data and hands the parsed reply to the attached view. selectBankCardV2 sends
 * an empty map through MyUtils.encryptString and subscribes through HttpMethods. On success it
 * parses the reply into SelectBankCardEntity and passes it to myView.success with code -184; on
 * fault the message goes to myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;

public class SelectBankCardPrsenter extends BasePresenter<BaseView> {
    public SelectBankCardPrsenter(BaseView baseView) {
        attachView(baseView);
    }

    public void selectBankCardV2(Context context) {
        // The map stays empty, so no parameters are sent, but it still goes through encryptString,
        // so the call takes the same argument form as the others.
        HashMap<String, Object> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance().getHttpApi()
                .selectBankCardV2(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                SelectBankCardEntity baseEntity = JSON.parseObject(result, SelectBankCardEntity.class);
                myView.success(-184, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
