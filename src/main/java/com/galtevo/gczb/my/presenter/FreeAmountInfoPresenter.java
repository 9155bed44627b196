/*
 * Sends four wallet-related requests and hands their parsed replies to the attached view. Each
 * method puts its arguments into a map and encrypts the whole map with MyUtils.encryptString into
 * the single argument of one HttpApi call. It then wraps a success/fault listener in an
 * OnSuccessAndFaultSub with the caller's Context and passes both to HttpMethods.toSubscribe. On
 * success the JSON text is parsed with fastjson and sent to myView.success with a negative code
 * unique to that method. On failure the error text goes to myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.FreeAmountInfoEntitya;
import com.galtevo.gczb.my.entity.FreeWalltAccountEntity;
import com.galtevo.gczb.my.entity.TiXianOkEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FreeAmountInfoPresenter extends BasePresenter<BaseView> {
    /**
     * The view is attached at construction, so it is in place before any request method can be
     * called.
     */
    public FreeAmountInfoPresenter(BaseView view) {
        attachView(view);
    }

    /**
     * Paging values are sent as given, with no range checks. The reply is parsed as
     * FreeAmountInfoEntitya and delivered under code -3806.
     */
    public void amountInfo(int pageNo, int pageSize, Context context) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        // The Observable is only built here. The request is handed over by toSubscribe at the end
        // of the method, after the listener exists.
        final Observable amountInfo = HttpMethods.getInstance().getHttpApi().queryWalletAccount(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            // A view that handles several of these requests tells the replies apart by the code
            // alone, since success takes a generic entity.
            @Override
            public void onSuccess(String result) {

                //解析数据
                FreeAmountInfoEntitya tempEntity = JSON.parseObject(result, FreeAmountInfoEntitya.class);
                //把数据给到v
                myView.success(-3806, tempEntity);
            }

            // The error text is passed on unchanged. All four methods report faults the same way,
            // so netError does not say which request failed.
            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(amountInfo, onSuccessAndFaultSub);

    }

    /**
     * Sends the token, bank card id and pay password under fixed keys to the withdraw call. The
     * reply is parsed as TiXianOkEntity and delivered under code -3804.
     */
    public void walletAccount(String prams, String prams1,String prams2, Context context) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token",prams);
        map.put("bankCardId", prams1);
        map.put("payPassword", prams2);

        final Observable withdraw = HttpMethods.getInstance().getHttpApi().withdraw(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                //解析数据
                TiXianOkEntity tempEntity = JSON.parseObject(result, TiXianOkEntity.class);
                //把数据给到v
                myView.success(-3804, tempEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(withdraw, onSuccessAndFaultSub);

    }


    /**
     * Only the token is sent. The listWithdrawLog reply is parsed as FreeWalltAccountEntity and
     * delivered under code -3803.
     */
    public void walletAccountJilu(String prams, Context context) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token",prams);

        final Observable withdraw = HttpMethods.getInstance().getHttpApi().listWithdrawLog(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                //解析数据
                FreeWalltAccountEntity tempEntity = JSON.parseObject(result, FreeWalltAccountEntity.class);
                //把数据给到v
                myView.success(-3803, tempEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(withdraw, onSuccessAndFaultSub);

    }


    /**
     * Builds the same map as walletAccount plus projectOrderId. It parses to the same
     * TiXianOkEntity, so only code -3799 separates this reply from walletAccount's -3804.
     */
    public void walletAccountByid(String prams, String prams1,String prams2, String prams3,Context context) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token",prams);
        map.put("bankCardId", prams1);
        map.put("payPassword", prams2);
        map.put("projectOrderId", prams3);

        final Observable withdrawByProjectOrderId = HttpMethods.getInstance().getHttpApi().withdrawByProjectOrderId(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                //解析数据
                TiXianOkEntity tempEntity = JSON.parseObject(result, TiXianOkEntity.class);
                //把数据给到v
                myView.success(-3799, tempEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(withdrawByProjectOrderId, onSuccessAndFaultSub);

    }

}
