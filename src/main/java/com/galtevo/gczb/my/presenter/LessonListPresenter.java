/*
 * Fetches a paged lesson list or a single lesson's detail and delivers the result to the attached
 * view. Each method puts its arguments into a map and passes it through MyUtils.encryptString. It
 * then asks the shared HttpMethods API for an Observable and hands that, with an
 * OnSuccessAndFaultSub, to toSubscribe. The listener parses the reply string with fastjson and
 * passes the entity to myView.success, or passes the error text to myView.netError. The
 * constructor attaches the view, so myView is set before either request is made.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.NewsDetailEntity;
import com.galtevo.gczb.my.entity.LessonListEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LessonListPresenter extends BasePresenter<BaseView> {
    public LessonListPresenter(BaseView view) {
        attachView(view);
    }

    /**
     * pageNo and pageSize go into the map as boxed Integers, while contentType is put in exactly
     * as passed, including null.
     */
    public void lessonList(String contentType, int pageNo, int pageSize, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("contentType", contentType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().lessonList(MyUtils.encryptString(params));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                LessonListEntity entity = JSON.parseObject(result, LessonListEntity.class);
                // lessonDetail reports with the same code, -3821, so a view using both calls can
                // tell the replies apart only by entity type: LessonListEntity here,
                // NewsDetailEntity there.
                myView.success(-3821, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    public void lessonDetail(String id, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Observable observable = HttpMethods.getInstance().getHttpApi().lessonDetail(MyUtils.encryptString(params));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The detail reply is parsed as NewsDetailEntity from the home package, not as a
                // lesson-specific class.
                NewsDetailEntity entity = JSON.parseObject(result, NewsDetailEntity.class);
                myView.success(-3821, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
