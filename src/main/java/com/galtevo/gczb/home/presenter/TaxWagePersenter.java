/*
 * Sends a type string and four generic parameters to the taxWage API call and reports the result
 * to the attached view: success parses the response into TaxWageEntity for myView.success with
 * code -3836, and failure forwards the message to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.TaxWageEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TaxWagePersenter extends BasePresenter<BaseView> {
    public TaxWagePersenter(BaseView view) {
        attachView(view);
    }

    public void taxWage(String type, String para1, String para2, String para3, String para4, Context mContext) {
        Map<String, Object> map = new HashMap<>();
        // Every value, including type, is a String; para1 to para4 are stored under their literal
        // keys, so what each one means is fixed only by the order in which callers pass them.
        map.put("type", type);
        map.put("para1", para1);
        map.put("para2", para2);
        map.put("para3", para3);
        map.put("para4", para4);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().taxWage(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                TaxWageEntity taxWageEntity = JSON.parseObject(result, TaxWageEntity.class);
                myView.success(-3836, taxWageEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, mContext);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
