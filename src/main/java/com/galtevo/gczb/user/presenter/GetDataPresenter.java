/*
 * Fetches three lookups from the server through the sales, industry and companyName API calls.
 * Each method follows the same steps: it passes an empty parameter map through
 * MyUtils.encryptString, gets an Observable from the HttpMethods singleton's HttpApi, and
 * subscribes an OnSuccessAndFaultSub. That subscriber's listener parses the response string with
 * fastjson into the matching entity. A success goes to myView.success with a fixed integer for
 * each method, and a failure goes to myView.netError with its message. Only sales gives the
 * subscriber a Context.
 */
package com.galtevo.gczb.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.user.entity.CompanyNameEntity;
import com.galtevo.gczb.user.entity.IndustryEntity;
import com.galtevo.gczb.user.entity.SalesEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GetDataPresenter extends BasePresenter<BaseView> {

    /**
     * Attaches the view in the constructor, because every callback below reports through the
     * inherited myView.
     */
    public GetDataPresenter(BaseView view) {
        super();
        attachView(view);
    }

    /**
     * Requires a Context, which is handed to the subscriber; industry and companyname build theirs
     * without one.
     */
    public void sales(Context context) {
        // Left empty, since this request carries no fields, yet the map still goes through
        // encryptString like every other call.
        Map<String, Object> params = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().sales(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                SalesEntity salesEntity = JSON.parseObject(result,SalesEntity.class);
                // Each method passes its own integer with the entity: -231 here, -224 in industry
                // and -160 in companyname.
                myView.success(-231,salesEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        },context);

        // toSubscribe joins the Observable to the subscriber; the result reaches the view only
        // through the listener above, never as a return value.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    public void industry() {
        Map<String, Object> params = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().industry(MyUtils.encryptString(params));

        // Built without a Context, unlike sales.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The local is named salesEntity but holds an IndustryEntity parsed from the
                // response.
                IndustryEntity salesEntity = JSON.parseObject(result,IndustryEntity.class);
                myView.success(-224,salesEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        });

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    public void companyname() {
        Map<String, Object> params = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().companyName(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                CompanyNameEntity companyNameEntity = JSON.parseObject(result,CompanyNameEntity.class);
                myView.success(-160,companyNameEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        });

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
