/*
 * Requests one page of quick orders: pageNo and pageSize go into a HashMap, the map is passed
 * through MyUtils.encryptString into the quickOrder API call, and toSubscribe joins that call to a
 * listener. A successful response is parsed into QuickOrderEntity and passed to myView.success
 * with code -3831; a failure's message goes to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.QuickOrderEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class QuickOrderPresenter extends BasePresenter<BaseView> {
    public QuickOrderPresenter(BaseView view){
        attachView(view);
    }

    public void quickOrder(int pageNo,int pageSize,Context mContext){
        Map<String,Object> map=new HashMap<>();
        // Both values are autoboxed to Integer; no range check is made, so zero or negative page
        // values are passed on as given.
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        Observable<String> observable= HttpMethods.getInstance().getHttpApi().quickOrder(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub=new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                QuickOrderEntity quickOrderEntity= JSON.parseObject(result,QuickOrderEntity.class);
                myView.success(-3831,quickOrderEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        },mContext);
        HttpMethods.getInstance().toSubscribe(observable,onSuccessAndFaultSub);

    }
}
