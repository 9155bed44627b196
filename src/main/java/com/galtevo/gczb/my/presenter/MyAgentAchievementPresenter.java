/*
 * Sends paged performance queries to the server and hands each parsed reply to the attached view.
 * Both methods put pageNo and pageSize into a map and pass it through MyUtils.encryptString into
 * an HttpApi call. Each then subscribes an OnSuccessAndFaultSub whose listener either parses the
 * JSON string into an AgentAchievementEntity and calls myView.success with a fixed code, or
 * forwards the error text to myView.netError. The view is attached in the constructor, so it is
 * set before any request's callbacks use myView.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.AgentAchievementEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyAgentAchievementPresenter extends BasePresenter<BaseView> {
    public MyAgentAchievementPresenter(BaseView view) {
        attachView(view);
    }

    /**
     * Requests team performance, and pageNo and pageSize are sent to the server without any check.
     */
    public void myAgentAchievements(int pageNo, int pageSize, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().queryAgentMyTeamPerformance(MyUtils.encryptString(params));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AgentAchievementEntity entity = JSON.parseObject(result, AgentAchievementEntity.class);
                // The code -3788 sets this reply apart from the -3787 used by myAgentAchievement,
                // because both methods give the same entity type to the same view.
                myView.success(-3788, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
    /**
     * Follows the same flow as myAgentAchievements but calls queryAgentMyPerformance instead of
     * the team endpoint.
     */
    public void myAgentAchievement(int pageNo, int pageSize, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().queryAgentMyPerformance(MyUtils.encryptString(params));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AgentAchievementEntity entity = JSON.parseObject(result, AgentAchievementEntity.class);
                myView.success(-3787, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                // Both requests send failures to the same netError method, and no code says which
                // request failed.
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
