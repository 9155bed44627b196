/*
 * Loads images for the attached view in three ways: pictures by type, icons by type, and the home
 * banner. Each method encodes a HashMap of parameters with MyUtils.encryptString, passes it to its
 * HttpMethods API call, and lets toSubscribe join that call to a listener. Responses parse into
 * GetPicsEntity for the two type-based calls and HomeBannerEntity for the banner, then go to
 * myView.success; failures pass their message to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.GetPicsEntity;
import com.galtevo.gczb.home.entity.HomeBannerEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PicsPresenter extends BasePresenter<BaseView> {

    public PicsPresenter(BaseView view) {
        attachView(view);
    }

    //按类型获取图片
    public void getPics(int picType, Context mContext) {
        Map<String, Object> map = new HashMap<>();
        // picType is boxed to Integer; the same key and value shape is used for basePics here and
        // for basePicsV2 in getIcon.
        map.put("picType", picType);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().basePics(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                GetPicsEntity getPicsEntity = JSON.parseObject(result, GetPicsEntity.class);
                myView.success(-9, getPicsEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, mContext);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    //按类型获取图标
    public void getIcon(int picType, Context mContext) {
        Map<String, Object> map = new HashMap<>();
        map.put("picType", picType);
        // Same parameter and entity as getPics, but a different endpoint, basePicsV2, and results
        // are reported with code -221 instead of -9.
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().basePicsV2(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                GetPicsEntity getPicsEntity = JSON.parseObject(result, GetPicsEntity.class);
                myView.success(-221, getPicsEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, mContext);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    //获取首页轮播图
    public void getHomeBanner(Context mContext) {
        HashMap<String, Object> map = new HashMap<>();
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().homeBanner(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                HomeBannerEntity homeBannerEntity = JSON.parseObject(result, HomeBannerEntity.class);
                // This reuses code -9 from getPics; the two results share the code and differ only
                // in entity type, HomeBannerEntity here versus GetPicsEntity there.
                myView.success(-9, homeBannerEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, mContext);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
