/*
 * Requests the latest projects with no parameters and reports the result to the attached view: the
 * empty map goes through MyUtils.encryptString into the latest_projects API call, and toSubscribe
 * joins that call to a listener that parses the response into LatestProjectEntity for
 * myView.success with code -109, or forwards the error message to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.LatestProjectEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;

public class LastProjectPresenter extends BasePresenter<BaseView> {
    public LastProjectPresenter(BaseView view){
        attachView(view);
    }

    public void latest_projects(Context mContext){
        // The map stays empty; it is still encoded so this request takes the same path as the ones
        // with parameters.
        HashMap<String,Object> map=new HashMap<>();
        Observable<String> observable= HttpMethods.getInstance().getHttpApi().latest_projects(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub=new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                LatestProjectEntity latestProjectEntity= JSON.parseObject(result,LatestProjectEntity.class);
                myView.success(-109,latestProjectEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        },mContext);
        HttpMethods.getInstance().toSubscribe(observable,onSuccessAndFaultSub);
    }


}
