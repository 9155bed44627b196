/*
 * Fetches paged team and client lists and gives them to the attached view. Each method puts pageNo
 * and pageSize into a map and runs it through MyUtils.encryptString for the HttpApi request. It
 * then subscribes a listener that parses the reply into an AgentTeamEntity for myView.success, or
 * passes the error text to myView.netError. Both lists use the same entity class, so the view can
 * tell them apart only by the code given to success.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.AgentTeamEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyAgentUserPresenter extends BasePresenter<BaseView> {
    public MyAgentUserPresenter(BaseView view) {
        attachView(view);
    }

    public void myTeam(int pageNo, int pageSize, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().queryAgentMyTeam(MyUtils.encryptString(params));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AgentTeamEntity entity = JSON.parseObject(result, AgentTeamEntity.class);
                // The code -3790 marks team results, and myCustomers uses -3789.
                myView.success(-3790, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    /**
     * Differs from myTeam only in calling queryAgentMyClient and reporting code -3789.
     */
    public void myCustomers(int pageNo, int pageSize, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().queryAgentMyClient(MyUtils.encryptString(params));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AgentTeamEntity entity = JSON.parseObject(result, AgentTeamEntity.class);
                myView.success(-3789, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                // Failures from either request reach the same netError method, and no code says
                // which request failed.
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
