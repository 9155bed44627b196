/*
 * Submits tax and legal service requests and loads paged news for the attached view. Each method
 * builds a parameter map, passes it through MyUtils.encryptString to an HttpApi endpoint and
 * subscribes through HttpMethods. Its subscriber parses the JSON reply with fastjson and calls the
 * view's success with a code of its own, or netError on failure. saveTaxService and saveLawService
 * send the same five keys to different endpoints and both parse the reply into BaseEntity.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.home.entity.TaxEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FiscalTaxServicePresenter  extends BasePresenter<BaseView> {


    public FiscalTaxServicePresenter(BaseView myView) {

        attachView(myView);
    }

    /**
     * 提交财税服务
     * @param problemType
     * @param description
     * @param requirement
     * @param mobile
     * @param name
     * @param context
     */
    public void saveTaxService(String problemType,String description,String requirement,String mobile,String name,Context context){
        // The key names are sent exactly as written; a null argument is still put in, because
        // HashMap accepts null values.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("problemType", problemType);
        stringObjectMap.put("description", description);
        stringObjectMap.put("requirement", requirement);
        stringObjectMap.put("mobile", mobile);
        stringObjectMap.put("name", name);
        Observable<String> updata = HttpMethods.getInstance().getHttpApi().saveTaxService(MyUtils.encryptString(stringObjectMap));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                // Both submit methods deliver a BaseEntity, so this code, -3835, is what separates
                // a tax reply from a legal one (-3832) in a view that handles both.
                myView.success(-3835, baseEntity);
            }
            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(updata, subscriber);
    }


    /**
     * 新闻列表
     */
    public void newList(int pageNo, int pageSize, String contentType,Context context) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // pageNo and pageSize are boxed as Integers and sent as given, with no range check; for
        // example, page 1 with size 10 is sent as 1 and 10.
        stringObjectMap.put("pageNo", pageNo);
        stringObjectMap.put("pageSize", pageSize);
        stringObjectMap.put("contentType", contentType);
        Observable<String> newsList = HttpMethods.getInstance().getHttpApi().newsList(MyUtils.encryptString(stringObjectMap));
        OnSuccessAndFaultSub subscribe = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                TaxEntity taxEntity = JSON.parseObject(result, TaxEntity.class);
                // News replies arrive as TaxEntity under code -3834.
                myView.success(-3834, taxEntity);

            }
            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        },context);
        HttpMethods.getInstance().toSubscribe(newsList, subscribe);
    }



    /**
     * 提交法律服务
     * @param problemType
     * @param description
     * @param requirement
     * @param mobile
     * @param name
     * @param context
     */
    public void saveLawService(String problemType,String description,String requirement,String mobile,String name,Context context){
        // This builds the same map as saveTaxService; only the endpoint and the success code
        // differ.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("problemType", problemType);
        stringObjectMap.put("description", description);
        stringObjectMap.put("requirement", requirement);
        stringObjectMap.put("mobile", mobile);
        stringObjectMap.put("name", name);
        Observable<String> updata = HttpMethods.getInstance().getHttpApi().saveLawService(MyUtils.encryptString(stringObjectMap));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                myView.success(-3832, baseEntity);
            }
            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        // The request starts only when it is subscribed here; until then the Observable has only
        // been built.
        HttpMethods.getInstance().toSubscribe(updata, subscriber);
    }

}
