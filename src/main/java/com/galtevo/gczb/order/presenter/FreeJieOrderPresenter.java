/*
 * Accepts a project order. saveProjectOrder sends the projectId, signPicUrl, positioningAddress
 * and geoInfo strings through MyUtils.encryptString to the createProjectOrder API. It parses the
 * reply as FreeJieOrderEntity and reports it to the view with code -3805. Failures go to netError
 * with the error text.
 */
package com.galtevo.gczb.order.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.order.entity.FreeJieOrderEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FreeJieOrderPresenter extends BasePresenter<BaseView>{
    public FreeJieOrderPresenter(BaseView baseView){
        attachView(baseView);
    }

    //接单
    public void saveProjectOrder(String projectId, String signPicUrl, String positioningAddress, String geoInfo,Context context){
        // All four values are strings taken as given. None is checked for null or empty, and a
        // HashMap keeps null values as entries.
        Map<String, Object> data = new HashMap<>();
        data.put("projectId",projectId);
        data.put("signPicUrl",signPicUrl);
        data.put("positioningAddress",positioningAddress);
        data.put("geoInfo",geoInfo);

        // The method is named saveProjectOrder but calls createProjectOrder on the API.
        Observable observable = HttpMethods.getInstance().getHttpApi().createProjectOrder(MyUtils.encryptString(data));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FreeJieOrderEntity freeJieOrderEntity = JSON.parseObject(result, FreeJieOrderEntity.class);

                // -3805 differs from the codes that the other presenters in this package pass to
                // success.
                myView.success(-3805,freeJieOrderEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
