/*
 * Requests a code for a mobile number. The mobile number and the type go into a map, which passes
 * through MyUtils.encryptString to the sendCode API call. The subscriber's listener then parses
 * the reply into SendCodeEntity for myView.success, or passes the error message to
 * myView.netError.
 */
package com.galtevo.gczb.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.user.entity.SendCodeEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SendCodePresenter extends BasePresenter<BaseView> {

    public SendCodePresenter(BaseView view) {
        super();
        attachView(view);
    }

    /**
     * No check is made on mobile or type before the request is built.
     */
    public void sendCode(String mobile, int type, Context context) {

        Map<String, Object> params = new HashMap<>();

        params.put("mobile", mobile);
        // The type argument is sent under the key dataType, boxed as an Integer in the Object map.
        params.put("dataType",type);

        Observable observable = HttpMethods.getInstance().getHttpApi().sendCode(MyUtils.encryptString(params));

        // The Context given to the method is handed to the subscriber along with this listener.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                SendCodeEntity sendCodeEntity = JSON.parseObject(result,SendCodeEntity.class);
                // -16 is the integer this presenter sends with a successful result.
                myView.success(-16,sendCodeEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        },context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
