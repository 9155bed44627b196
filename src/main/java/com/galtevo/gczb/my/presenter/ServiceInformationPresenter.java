/*
 * Fetches one page of company records and hands the parsed ServiceInformationEntity to the
 * attached view under code -234, or passes the error message to myView.netError. companyList puts
 * the paging values in a map, passes it through MyUtils.encryptString as the argument of the
 * companyList API call, and subscribes through HttpMethods with a listener bound to the given
 * Context.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.ServiceInformationEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ServiceInformationPresenter extends BasePresenter<BaseView> {
    public ServiceInformationPresenter(BaseView baseView) {
        attachView(baseView);
    }

    public void companyList(int pageNo, int pageSize, Context context) {
        Map<String, Object> map = new HashMap<>();
        // pageNo and pageSize are boxed as Integer and sent unchanged. There is no range check
        // here, so a zero or negative value goes into the request as it is.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        Observable observable = HttpMethods.getInstance().getHttpApi()
                .companyList(MyUtils.encryptString(map));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ServiceInformationEntity baseEntity = JSON.parseObject(result, ServiceInformationEntity.class);
                myView.success(-234, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
