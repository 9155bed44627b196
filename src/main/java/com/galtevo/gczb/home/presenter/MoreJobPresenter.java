/*
 * Sends the given token to the moreJob API call and reports the outcome to the attached view: a
 * successful response string is parsed into MoreJobEntity and passed to myView.success with code
 * -3802, and a failure's message goes to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.MoreJobEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MoreJobPresenter  extends BasePresenter<BaseView>{

    public MoreJobPresenter(BaseView view){
        attachView(view);
    }

    public void morejob(String token ,Context mContext){
        Map<String,Object> map=new HashMap<>();
        // The token is the only parameter; a null token is still stored under its key.
        map.put("token",token);
        Observable<String> observable= HttpMethods.getInstance().getHttpApi().moreJob(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub=new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                MoreJobEntity moreJobEntity= JSON.parseObject(result,MoreJobEntity.class);
                myView.success(-3802,moreJobEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        });
        HttpMethods.getInstance().toSubscribe(observable,onSuccessAndFaultSub);
    }
}
