/*
 * Fetches the city list for the attached view. getCity passes an empty parameter map through
 * MyUtils.encryptString to the getCity endpoint and subscribes through HttpMethods. The reply is
 * parsed by fastjson into GetCityEntity and delivered to the view's success with code -251; a
 * failure goes to netError.
 */
package com.galtevo.gczb.home.presenter;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.GetCityEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CityPresenter extends BasePresenter<BaseView> {

    /**
     * The view is attached here, so myView is set before any request callback can use it.
     */
    public CityPresenter(BaseView myView) {

        attachView(myView);
    }


    public void getCity() {
        Map<String, Object> params = new HashMap<String, Object>();
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().getCity(MyUtils.encryptString(params));

        // Unlike the other presenters here, this one passes no Context to the subscriber.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                GetCityEntity getCityEntity = JSON.parseObject(result, GetCityEntity.class);
                myView.success(-251, getCityEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);

            }
        });
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

}
