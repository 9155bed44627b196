/*
 * Requests one page of withdrawal logs filtered by a type value. It hands the parsed
 * WithDrawLogsEntity to the attached view under code -138, or the error text to myView.netError.
 * The parameter map goes through MyUtils.encryptString into HttpApi.withDrawLogs, and the call is
 * subscribed through HttpMethods with an OnSuccessAndFaultSub.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.WithDrawLogsEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WithDrawLogPresenter extends BasePresenter<BaseView> {


    public WithDrawLogPresenter(BaseView view) {
        attachView(view);
    }

    /**
     * 提现日志列表
     */
    public void withDrawLogs(int pageNo,int pageSize,int type,Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        // Any int the caller passes for type, such as 0 or 1, is put into the map unchanged, with
        // no check here.
        map.put("type",type);

        Observable observable = HttpMethods.getInstance().getHttpApi().withDrawLogs(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WithDrawLogsEntity withDrawLogsEntity = JSON.parseObject(result, WithDrawLogsEntity.class);
                // The reply is parsed with fastjson before the view sees it, so only the entity
                // reaches myView, not the raw string.
                myView.success(-138, withDrawLogsEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
