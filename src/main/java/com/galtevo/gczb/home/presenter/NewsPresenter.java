/*
 * Fetches a page of news items and a single news item's detail, each through the shared request
 * path: parameters go into a HashMap, the map goes through MyUtils.encryptString into the
 * HttpMethods API call, and toSubscribe joins that call to a listener. Success parses the response
 * into NewsListEntity or NewsDetailEntity and reports code -10 or -11 respectively to
 * myView.success; any failure message goes to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.NewsDetailEntity;
import com.galtevo.gczb.home.entity.NewsListEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NewsPresenter extends BasePresenter<BaseView> {
    public NewsPresenter(BaseView view) {
        attachView(view);
    }

    //资讯列表
    public void getNewsList(int pageNo, int pageSize, Context mContext) {
        Map<String, Object> map = new HashMap<>();
        // pageNo and pageSize go in as autoboxed Integer values, not strings, and no range check
        // is made on them.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The call yields an Observable of the raw response text; that text is parsed only inside
        // onSuccess.
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().getNewsList(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                NewsListEntity newsListEntity = JSON.parseObject(result, NewsListEntity.class);
                myView.success(-10, newsListEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, mContext);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    //资讯详情页面
    public void getNewsDetail(String newsId,Context mContext) {
        Map<String, Object> map = new HashMap<>();
        // newsId is passed as given; nothing here checks it for null or empty.
        map.put("newsId",newsId);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().getNewsDetail(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                NewsDetailEntity newsDetailEntity = JSON.parseObject(result, NewsDetailEntity.class);
                myView.success(-11, newsDetailEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, mContext);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
