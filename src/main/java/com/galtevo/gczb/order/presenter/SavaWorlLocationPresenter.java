/*
 * Sends a project's position to the server and reports the outcome to the attached view.
 * saveWorkLocation packs the id and coordinates into a map and passes it through
 * MyUtils.encryptString to the saveWorkLocation API call. The subscribed listener parses the reply
 * into SaveWorkLocationEntity for myView.success with code -159, or forwards the error text to
 * myView.netError.
 */
package com.galtevo.gczb.order.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.order.entity.SaveWorkLocationEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SavaWorlLocationPresenter extends BasePresenter<BaseView> {
    public SavaWorlLocationPresenter(BaseView baseView) {
        attachView(baseView);
    }

    public void saveWorkLocation(String id, double lat, double lon, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", id);
        // lat and lon are sent as doubles under the keys aLatitude and aLongtitude, spelled
        // exactly as written. Renaming either key changes what the server receives.
        map.put("aLatitude", lat);
        map.put("aLongtitude", lon);
        String param = MyUtils.encryptString(map);
        Observable observable = HttpMethods.getInstance().getHttpApi().saveWorkLocation(param);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                SaveWorkLocationEntity savaWorkLocationEntity = JSON.parseObject(result, SaveWorkLocationEntity.class);
                myView.success(-159, savaWorkLocationEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
