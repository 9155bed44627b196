/*
 * Submits a token, company name, ID card number and work address to the saveCompanyInfo API call
 * and reports the result to the attached view. The response is parsed only into the shared
 * BaseEntity, then passed to myView.success with code -3837; failures pass their message to
 * myView.netError.
 */
package com.galtevo.gczb.home.presenter;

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

public class SaveCompanyInfoPresenter extends BasePresenter<BaseView> {
    public SaveCompanyInfoPresenter(BaseView view) {
        attachView(view);
    }

    public void saveCompanyInfo(String token, String companyName, String idCardNo, String workAddr, Context mContext) {
        // All four strings go in unchanged under their own keys; null arguments stay in the map as
        // keys mapped to null.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("companyName", companyName);
        map.put("idCardNo", idCardNo);
        map.put("workAddr", workAddr);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().saveCompanyInfo(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity commentEntity = JSON.parseObject(result, BaseEntity.class);
                myView.success(-3837, commentEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, mContext);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
