/*
 * Sends a bank card id and four detail values to the updateBankCardV2 API call and reports the
 * outcome to the attached view. The five values are gathered into a map, passed through
 * MyUtils.encryptString as the single call argument, and subscribed via HttpMethods. The reply is
 * parsed into UpdateBankCardEntity and delivered with code -183, or a fault message goes to
 * myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.UpdateBankCardEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UpdateBankCardPresenter extends BasePresenter<BaseView> {
    public UpdateBankCardPresenter(BaseView baseView) {
        attachView(baseView);
    }

    public void updateBankCardV2(String id, String cardHolder, String cardNo
            , String bankName, String bankAddress, Context context) {
        // All five values are stored under their own keys with no validation. A null argument
        // becomes a null map entry, since HashMap permits null values.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("cardHolder", cardHolder);
        map.put("cardNo", cardNo);
        map.put("bankName", bankName);
        map.put("bankAddress", bankAddress);
        Observable observable = HttpMethods.getInstance().getHttpApi()
                .updateBankCardV2(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                UpdateBankCardEntity baseEntity = JSON.parseObject(result, UpdateBankCardEntity.class);
                myView.success(-183, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
