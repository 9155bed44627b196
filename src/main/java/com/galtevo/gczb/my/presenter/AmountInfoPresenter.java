/*
 * Account information requests. amountInfo and walletAccount each encode an empty parameter map,
 * call their own endpoint, and subscribe through HttpMethods. Each reports its parsed entity to
 * the attached view under its own id: AmountInfoEntity under -175 and WalltAccountEntity under
 * -151. Errors from either call go to netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.AmountInfoEntity;
import com.galtevo.gczb.my.entity.WalltAccountEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 账户信息
 */

public class AmountInfoPresenter extends BasePresenter<BaseView> {

    public AmountInfoPresenter(BaseView baseView) {
        super();
        // The view is attached before any request, so the callbacks' myView is set.
        attachView(baseView);
    }


    public void amountInfo(Context context) {
        // Neither request here has parameters, but each still encodes an empty map.
        HashMap<String, Object> map = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().amountInfo(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                AmountInfoEntity baseEntity = JSON.parseObject(result, AmountInfoEntity.class);
                // Views recognise the account summary by the id -175.
                myView.success(-175, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    public void walletAccount(Context context) {

        HashMap<String, Object> map = new HashMap<>();

        // This calls the queryWalltAccount endpoint, a different one from amountInfo.
        Observable observable = HttpMethods.getInstance().getHttpApi().queryWalltAccount(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WalltAccountEntity baseEntity = JSON.parseObject(result, WalltAccountEntity.class);
                // The wallet account result is reported under -151, separate from amountInfo's
                // -175, so one view can handle both.
                myView.success(-151, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);


    }
}
