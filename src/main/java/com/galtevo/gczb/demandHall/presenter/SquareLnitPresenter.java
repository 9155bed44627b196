/*
 * Loads the demand hall's platform data and industry square in one call keyed only by the app
 * version. The map goes through MyUtils.encryptString into the squareInit observable, which
 * HttpMethods.toSubscribe runs with an OnSuccessAndFaultSub. Success parses SquareLnitEntity and
 * reports it under code -801, and failure reports the message through netError.
 */
package com.galtevo.gczb.demandHall.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.demandHall.entity.SquareLnitEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 需求大厅：平台数据与行业广场
 */
public class SquareLnitPresenter extends BasePresenter<BaseView> {

    /**
     * Attaching here gives the callbacks in getSquareInit their myView target.
     */
    public SquareLnitPresenter(BaseView view) {
        attachView(view);
    }

    public void getSquareInit(String version, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("version", version);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().squareInit(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                SquareLnitEntity squareLnitEntity = JSON.parseObject(result, SquareLnitEntity.class);
                // The code -801 sits beside the -802 to -804 codes of the other demand-hall
                // presenters, so each result stays distinguishable in a shared view.
                myView.success(-801, squareLnitEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
