/*
 * Sends one request carrying only the projectId, built through MyUtils.encryptString and
 * subscribed via HttpMethods.toSubscribe. The JSON reply is parsed into SendMeassgeEntity and
 * passed to the view's success under code -804. A failure message goes to netError instead.
 */
package com.galtevo.gczb.demandHall.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.demandHall.entity.SendMeassgeEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 人脸识别通过后：发送开工消息
 */
public class SendSatrtMeassagePresenter extends BasePresenter<BaseView> {

    /**
     * The view attached here is the myView that both callbacks in sendMessage report to.
     */
    public SendSatrtMeassagePresenter(BaseView view) {
        attachView(view);
    }

    public void sendMessage(String projectId, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().sendStartMessage(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The presenter only converts the reply string into the entity; what its fields
                // mean is left to the view receiving code -804.
                SendMeassgeEntity sendMeassgeEntity = JSON.parseObject(result, SendMeassgeEntity.class);
                myView.success(-804, sendMeassgeEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
