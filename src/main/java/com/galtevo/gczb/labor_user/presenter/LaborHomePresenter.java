/*
 * Loads the labor user's home page data. laborHome puts the token into the parameter map, passes
 * the map through MyUtils.encryptString to labor_init and subscribes through HttpMethods. A parsed
 * LaborHomeEntity then reaches the attached view under request id -135, or the fault text reaches
 * netError.
 */
package com.galtevo.gczb.labor_user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.labor_user.entity.LaborHomeEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:劳务用户 首页
 */
public class LaborHomePresenter extends BasePresenter<BaseView> {


    public LaborHomePresenter(BaseView baseView) {
        attachView(baseView);
    }



    /**
     * 劳务用户个人 首页
     */
    public void laborHome(String token,Context context) {
        Map<String, Object> map= new HashMap<>();

        // HashMap accepts a null value, so a missing token is sent as given and not rejected here.
        map.put("token", token);

        Observable observable = HttpMethods.getInstance().getHttpApi().labor_init(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        LaborHomeEntity entity = JSON.parseObject(result, LaborHomeEntity.class);
                        // -135 is the id the view checks to recognise this reply among its other
                        // requests.
                        myView.success(-135, entity);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        // The result arrives asynchronously through the listener above.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }
}
