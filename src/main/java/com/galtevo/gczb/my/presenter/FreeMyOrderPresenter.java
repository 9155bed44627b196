/*
 * Fetches one page of the user's project orders through listMyProjectOrder and hands the parsed
 * FreeMyOrderEntity to the attached view with tag -3816. getMyOrder builds a page map, passes it
 * through MyUtils.encryptString into the request, and subscribes an OnSuccessAndFaultSub carrying
 * the context. A fault passes its message straight to netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.FreeMyOrderEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FreeMyOrderPresenter extends BasePresenter<BaseView> {
    public FreeMyOrderPresenter(BaseView view) {
        attachView(view);
    }
    public void getMyOrder(int requestType, int requestString, Context context) {

        // requestType is sent as pageNo and requestString as pageSize, both as ints. For example,
        // getMyOrder(1, 10, ctx) sends pageNo 1 and pageSize 10, with no range check on either
        // value.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNo", requestType);
        map.put("pageSize", requestString);

        final Observable listMyProjectOrder = HttpMethods.getInstance().getHttpApi().listMyProjectOrder(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                //解析数据
                FreeMyOrderEntity fetalEntity = JSON.parseObject(result, FreeMyOrderEntity.class);
                //把数据给到v
                myView.success(-3816, fetalEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(listMyProjectOrder, onSuccessAndFaultSub);

    }
}
