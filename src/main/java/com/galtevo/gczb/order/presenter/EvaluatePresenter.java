/*
 * Submits a project evaluation. saveProjectEvaluation sends the project id and three integer items
 * through MyUtils.encryptString to the saveProjectEvaluation API. It then parses the reply as
 * OrderListsEntity and hands it to the view with code -155, or forwards the error text to
 * netError.
 */
package com.galtevo.gczb.order.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.order.entity.OrderListsEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class EvaluatePresenter extends BasePresenter<BaseView>{

    public EvaluatePresenter(BaseView baseView){
        attachView(baseView);
    }

    //评价
    public void saveProjectEvaluation(String projectId, int item1, int item2, int item3, Context context){
        // The three ints are sent as given. No range is checked here, so any value, including zero
        // or a negative, goes to the server.
        Map<String, Object> data = new HashMap<>();
        data.put("projectId",projectId);
        data.put("item1",item1);
        data.put("item2",item2);
        data.put("item3",item3);

        Observable observable = HttpMethods.getInstance().getHttpApi().saveProjectEvaluation(MyUtils.encryptString(data));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is read as OrderListsEntity, not as an evaluation-specific type.
                OrderListsEntity orderListsEntity = JSON.parseObject(result, OrderListsEntity.class);
                myView.success(-155,orderListsEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
