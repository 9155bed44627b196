/*
 * Sends four contract-related requests and reports each result to the attached view. Each method
 * follows the same path: it puts its arguments into a map under fixed keys, passes the map through
 * MyUtils.encryptString to build the single argument of an HttpMethods API call, wraps a listener
 * in OnSuccessAndFaultSub with the given Context, and hands both to toSubscribe. On success the
 * reply string is parsed with fastjson into an entity and passed to myView.success with a fixed
 * negative code. On fault only the error message reaches myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.my.entity.PresonalContractEntity;
import com.galtevo.gczb.my.entity.QueryCooperatorsEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PresonSignContractPresenter extends BasePresenter<BaseView> {
    /**
     * attachView has to run here, before any request method is called, because every callback
     * below reads the inherited myView and none of them checks it for null.
     */
    public PresonSignContractPresenter(BaseView baseView) {
        attachView(baseView);
    }

    public void signPersonContract(String companyUserId, String signUrl, String token,
                                   Context context) {
        // The values are not checked; a null argument is stored as a null entry, since HashMap
        // allows null values.
        Map<String, Object> map = new HashMap<>();
        map.put("companyUserId", companyUserId);
        map.put("signUrl", signUrl);
        map.put("token", token);

        Observable observable = HttpMethods.getInstance().getHttpApi()
                .getPersonContract(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is read only as the generic BaseEntity, unlike the two query methods
                // below, which parse into their own entity classes.
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                myView.success(-103, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        // The method returns nothing; the outcome reaches the view only through the two callbacks.
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public void signEntityContract(String signUrl, String token, Context context
    ) {
        // Unlike signPersonContract, no companyUserId is sent; the map carries only signUrl and
        // token.
        Map<String, Object> map = new HashMap<>();
        map.put("signUrl", signUrl);
        map.put("token", token);

        Observable observable = HttpMethods.getInstance().getHttpApi()
                .getEntityContract(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                // The four methods here use four different codes (-103, -3840, -3839, -3838), so
                // each request reaches myView.success under its own code.
                myView.success(-3840, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    public void queryCooperators(String token, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        Observable observable = HttpMethods.getInstance().getHttpApi()
                .getCooperators(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The variable is named baseEntity, but it holds a QueryCooperatorsEntity parsed
                // from the reply.
                QueryCooperatorsEntity baseEntity = JSON.parseObject(result, QueryCooperatorsEntity.class);
                myView.success(-3839, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public void queryPersonContracts(String token, Context context
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        Observable observable = HttpMethods.getInstance().getHttpApi()
                .getPersonContracts(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed as PresonalContractEntity and delivered under -3838, next to
                // -3839 used by queryCooperators.
                PresonalContractEntity baseEntity = JSON.parseObject(result, PresonalContractEntity.class);
                myView.success(-3838, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
