/*
 * Queries a withdrawal log and a paged withdrawal list and reports each reply to the attached
 * view. Each method sends its parameter map through MyUtils.encryptString to one HttpApi call and
 * subscribes through HttpMethods with an OnSuccessAndFaultSub. Its success callback parses the
 * JSON into an entity for myView.success, and its fault callback forwards the message to
 * myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.WithDetailEntity;
import com.galtevo.gczb.my.entity.WithDrawListEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WithDrawDetailPresenter extends BasePresenter<BaseView> {


    public WithDrawDetailPresenter(BaseView view) {
        attachView(view);
    }


    /**
     * 提现记录
     */
    public void withDrawDetail(Context context) {
        Map<String, Object> map = new HashMap<>();
        // The method is named withDrawDetail, but the endpoint it calls is withDrawLog, with an
        // empty parameter map.
        Observable observable = HttpMethods.getInstance().getHttpApi().withDrawLog(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WithDetailEntity withDetailEntity = JSON.parseObject(result, WithDetailEntity.class);

                // -172 carries WithDetailEntity.
                myView.success(-172, withDetailEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * 提现详情列表
     */
    public void withDrawlist(int pageNo, int pageSize, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        // Calls withdrawList, a different HttpApi method from welfareWithdrawList, although both
        // replies are parsed into WithDrawListEntity.
        Observable observable = HttpMethods.getInstance().getHttpApi().withdrawList(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WithDrawListEntity withDrawListEntity = JSON.parseObject(result, WithDrawListEntity.class);

                // -141 separates this list from the -140 list that shares its entity type.
                myView.success(-141, withDrawListEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
