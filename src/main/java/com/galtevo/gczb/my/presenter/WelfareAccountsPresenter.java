/*
 * Sends requests for using and withdrawing welfare funds and reports each reply to the attached
 * view. Every public method follows the same path: it puts its arguments into a HashMap, passes
 * that map through MyUtils.encryptString, gives the result to one HttpApi call to get an
 * Observable, and subscribes to it through HttpMethods with an OnSuccessAndFaultSub. On success
 * the JSON reply is parsed with fastjson into an entity and handed to myView.success with a
 * negative code that differs for each method in this class. On failure the error text goes to
 * myView.netError. The only shared state is the view attached in the constructor.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.WelfareAccountsEntity;
import com.galtevo.gczb.my.entity.WelfaresEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WelfareAccountsPresenter extends BasePresenter<BaseView> {


    /**
     * Every request method below reports through myView, so construction attaches the view first.
     */
    public WelfareAccountsPresenter(BaseView view) {
        attachView(view);
    }


    /**
     * 允许使用的使用
     */
    public void useWelfare(String payCode, Double withdrawAmount, Context context) {
        // withdrawAmount is a boxed Double, and a HashMap keeps a null value as an entry instead
        // of dropping it.
        Map<String, Object> map = new HashMap<>();
        map.put("payCode", payCode);
        map.put("withdrawAmount", withdrawAmount);

        // The map is converted by MyUtils.encryptString before the call, so the endpoint receives
        // that converted form rather than the map itself.
        Observable observable = HttpMethods.getInstance().getHttpApi().useWelfare(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // fastjson maps the reply's JSON fields onto WelfareAccountsEntity, and the raw
                // string is not passed on.
                WelfareAccountsEntity welfareAccountsEntity = JSON.parseObject(result, WelfareAccountsEntity.class);
                // -170 is what a view checks to tell this result apart from the other calls here
                // that also deliver WelfareAccountsEntity, under -169 and -137.
                myView.success(-170, welfareAccountsEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        // The observable and the subscriber are built first and only joined here; the callbacks
        // above run when the reply or the error comes back.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * 福利提现
     */
    public void welfareWithdraw(String payCode, String bankCardId, Double withdrawAmount, Context context) {
        // Unlike useWelfare, this request also carries bankCardId alongside the amount.
        Map<String, Object> map = new HashMap<>();
        map.put("payCode", payCode);
        map.put("bankCardId", bankCardId);
        map.put("withdrawAmount", withdrawAmount);

        Observable observable = HttpMethods.getInstance().getHttpApi().welfareWithdraw(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WelfareAccountsEntity welfareAccountsEntity = JSON.parseObject(result, WelfareAccountsEntity.class);
                // -169 separates this withdrawal from useWelfare's -170, even though both parse
                // the same entity type.
                myView.success(-169, welfareAccountsEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * 福利提现
     */
    public void welfareWithdrawV2(String payCode, String bankCardId, String companyAmountLogId, Context context) {
        // The V2 request sends companyAmountLogId in place of withdrawAmount, so no amount is sent
        // from here.
        Map<String, Object> map = new HashMap<>();
        map.put("payCode", payCode);
        map.put("bankCardId", bankCardId);
        map.put("companyAmountLogId", companyAmountLogId);

        Observable observable = HttpMethods.getInstance().getHttpApi().welfareWithdrawV2(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WelfareAccountsEntity welfareAccountsEntity = JSON.parseObject(result, WelfareAccountsEntity.class);
                // -137 is the V2 code, so a view that handles only -169 will not see results from
                // this method.
                myView.success(-137, welfareAccountsEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * 按公司分拆使用福利包
     */
    public void useWelfares(String payCode, String companyWelfareAmountId, Context context) {
        // Takes a companyWelfareAmountId instead of an amount, which matches the method's own note
        // about splitting welfare use by company.
        Map<String, Object> map = new HashMap<>();
        map.put("payCode", payCode);
        map.put("companyWelfareAmountId", companyWelfareAmountId);

        Observable observable = HttpMethods.getInstance().getHttpApi().useWelfares(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // Here the reply is parsed as WelfaresEntity rather than WelfareAccountsEntity, so
                // a view receiving -139 gets that type.
                WelfaresEntity creditAccountsEntity = JSON.parseObject(result, WelfaresEntity.class);
                myView.success(-139, creditAccountsEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
