/*
 * Requests the agent user's details with no parameters. The parsed AgentMsgEntity goes to the
 * attached view with request id -3791, and errors go to netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.AgentMsgEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;

public class AgentPresenter extends BasePresenter<BaseView> {

    public AgentPresenter(BaseView baseView) {
        super();
        attachView(baseView);
    }


    public void agentNew(Context context) {

        // The request has no parameters, but the empty map still goes through the same encoding
        // step.
        HashMap<String, Object> map = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().queryAgentUserMsg(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AgentMsgEntity baseEntity = JSON.parseObject(result, AgentMsgEntity.class);
                // Views recognise this result by the id -3791.
                myView.success(-3791, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        // The subscriber that carries both callbacks is handed to HttpMethods together with the
        // observable.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);

    }


}
