/*
 * Sends account-balance withdrawal requests and a paged account-message query, and reports each
 * reply to the attached view. Every method fills a HashMap, passes it through
 * MyUtils.encryptString to one HttpApi call, and subscribes through HttpMethods with an
 * OnSuccessAndFaultSub. That subscriber parses the JSON reply with fastjson for myView.success or
 * forwards the error text to myView.netError. Both withdrawal methods report under the same code,
 * -173.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.AccountMeassageEntity;
import com.galtevo.gczb.my.entity.WithDrawEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WithDrawPresenter extends BasePresenter<BaseView>{


    public WithDrawPresenter(BaseView view) {
        attachView(view);
    }


    /**
     * 账户余额提现
     */
    public void withDraw(String bankCardId , Double withdrawAmount , String payCode , Context context) {
        // Key order in a HashMap is not fixed, so nothing depends on bankCardId, withdrawAmount
        // and payCode being put in this order.
        Map<String, Object> map = new HashMap<>();
        map.put("bankCardId",bankCardId);
        map.put("withdrawAmount",withdrawAmount);
        map.put("payCode",payCode);

        Observable observable = HttpMethods.getInstance().getHttpApi().withDraw(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WithDrawEntity withDrawEntity = JSON.parseObject(result, WithDrawEntity.class);
                // withDrawV2 also uses -173, so a view handling -173 gets a WithDrawEntity from
                // either call and cannot tell which one sent it by the code.
                myView.success(-173, withDrawEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * 账户消息列表
     */
    public void accountMessage(int pageNo,int pageSize,Context context) {
        // The paging values are copied into the map unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);

        Observable observable = HttpMethods.getInstance().getHttpApi().queryAccountMessage(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AccountMeassageEntity accountMeassageEntity = JSON.parseObject(result, AccountMeassageEntity.class);
                // -144 carries AccountMeassageEntity for the message list.
                myView.success(-144, accountMeassageEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }



    /**
     * 账户余额提现
     */
    public void withDrawV2(String bankCardId ,String companyAmountLogId , String payCode , Context context) {
        // Sends companyAmountLogId in place of withdrawAmount; the other two keys match withDraw.
        Map<String, Object> map = new HashMap<>();
        map.put("bankCardId",bankCardId);
        map.put("companyAmountLogId",companyAmountLogId);
        map.put("payCode",payCode);

        Observable observable = HttpMethods.getInstance().getHttpApi().withDrawV2(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WithDrawEntity withDrawEntity = JSON.parseObject(result, WithDrawEntity.class);
                myView.success(-173, withDrawEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        // Nothing is returned to the caller; the result arrives only through the view callbacks
        // above.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

}
