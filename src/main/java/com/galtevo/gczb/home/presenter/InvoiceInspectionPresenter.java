/*
 * Sends three invoice requests for the attached view: a query by code, number, bill time, check
 * code and amount; a query by a scanned string; and a history list. Each method puts its arguments
 * into a HashMap, passes the map through MyUtils.encryptString into the matching HttpMethods API
 * call, and hands that call and a listener wrapped in OnSuccessAndFaultSub to toSubscribe. On
 * success the raw string is parsed with fastjson and passed to myView.success with a code; on
 * failure the message goes to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.InvoiceQueryEntity;
import com.galtevo.gczb.home.entity.InvoiceQueryLogEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class InvoiceInspectionPresenter extends BasePresenter<BaseView> {
    public InvoiceInspectionPresenter(BaseView view) {
        // Every callback below reports through myView, so the view is attached here, before any
        // request method can be called on this presenter.
        attachView(view);
    }

    //发票查询
    public void getVatInfoByParam(String invoiceCode, String invoiceNumber, String billTime,
                                  String checkCode, String invoiceAmount, Context context) {
        // All five values go in as strings under fixed keys; HashMap accepts null, so a null
        // argument still stays in the map as a key mapped to null.
        Map<String, Object> map = new HashMap<>();
        map.put("invoiceCode", invoiceCode);
        map.put("invoiceNumber", invoiceNumber);
        map.put("billTime", billTime);
        map.put("checkCode", checkCode);
        map.put("invoiceAmount", invoiceAmount);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().getVatInfoByParam(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                InvoiceQueryEntity queryEntity = JSON.parseObject(result, InvoiceQueryEntity.class);
                // Both invoice queries parse into InvoiceQueryEntity; this one reports code -106
                // and the scanned-string query reports -105, so the code is what differs between
                // their results.
                myView.success(-106, queryEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        // This call is what connects the listener built above to the request observable.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    //OCR识别发票
    public void getOcrVatInfoByParam(String scanStr, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("scanStr", scanStr);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().getOcrVatInfoByParam(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                InvoiceQueryEntity queryEntity = JSON.parseObject(result, InvoiceQueryEntity.class);
                myView.success(-105, queryEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    //发票历史列表
    public void getInvoiceHistoryList(Context context) {
        // The history list sends no parameters, but the empty map still goes through
        // MyUtils.encryptString like the other requests.
        HashMap<String, Object> map = new HashMap<>();
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().getInvoiceHistoryList(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                InvoiceQueryLogEntity queryLogEntity = JSON.parseObject(result, InvoiceQueryLogEntity.class);
                myView.success(-104, queryLogEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
