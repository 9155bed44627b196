/*
 * Loads three parts of the free-service home screen for the attached view: banner images, common
 * questions and the nine-cell grid. Each method sends an empty map through MyUtils.encryptString
 * to its endpoint and subscribes through HttpMethods with the given context. Its subscriber parses
 * the reply with fastjson and calls the view's success. All three report to the same callback, so
 * the view tells them apart only by code: -3819, -3818 and -3807. The requests are independent and
 * can be started in any order, and their replies may come back in any order.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.FreeFirstBanner;
import com.galtevo.gczb.home.entity.FreeNineEntity;
import com.galtevo.gczb.home.entity.FreeOfenProblem;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

//首页网络请求
public class FreePicsPresenter extends BasePresenter<BaseView> {

    public FreePicsPresenter(BaseView myView) {

        // The view must be attached before any request, because every callback calls myView.
        attachView(myView);
    }

    /**
     * 免费服务首页图获取
     */
    public void getHomeBanner(Context context) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The banner endpoint takes no parameters, so an empty map is encrypted.
        Observable<String> stringObservable = HttpMethods.getInstance().getHttpApi().freeFirstBanner(MyUtils.encryptString(stringObjectMap));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FreeFirstBanner freeFirstBanner = JSON.parseObject(result, FreeFirstBanner.class);
                // The banner reply is parsed into FreeFirstBanner under code -3819.
                myView.success(-3819, freeFirstBanner);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);

            }
        }, context);
        HttpMethods.getInstance().toSubscribe(stringObservable, subscriber);
    }
    /**
     * 常见问题获取
     */
        public void getOfenProblem(Context context) {

        Map<String, Object> stringObjectMap = new HashMap<>();
        // The common-questions reply is parsed into FreeOfenProblem and delivered with code -3818.
        Observable<String> stringObservable = HttpMethods.getInstance().getHttpApi().freeOfenProblem(MyUtils.encryptString(stringObjectMap));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FreeOfenProblem freeOfenProblem = JSON.parseObject(result, FreeOfenProblem.class);
                myView.success(-3818, freeOfenProblem);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);

            }
        }, context);
        HttpMethods.getInstance().toSubscribe(stringObservable, subscriber);
    }
    /**
     * 9宫格
     */
    public void getNine(Context context) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The grid data comes from the listHomeIndustry endpoint, and its reply is parsed into
        // FreeNineEntity.
        Observable<String> stringObservable = HttpMethods.getInstance().getHttpApi().listHomeIndustry(MyUtils.encryptString(stringObjectMap));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FreeNineEntity freeNineEntity = JSON.parseObject(result, FreeNineEntity.class);
                // Code -3807 marks the grid reply in the shared success callback.
                myView.success(-3807, freeNineEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);

            }
        }, context);
        HttpMethods.getInstance().toSubscribe(stringObservable, subscriber);

    }
}
