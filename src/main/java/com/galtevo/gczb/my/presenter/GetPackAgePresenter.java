/*
 * Requests the app package information through getAppPackage and passes the parsed
 * GetPackAgeEntity to the attached view with tag -156. getPackAge sends no parameters of its own:
 * an empty map goes through MyUtils.encryptString into the request. An OnSuccessAndFaultSub built
 * with the context then receives either the reply or the error text, and error text goes to
 * netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.GetPackAgeEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;

public class GetPackAgePresenter extends BasePresenter<BaseView> {
    public  GetPackAgePresenter(BaseView view) {
        attachView(view);
    }

    public void getPackAge(Context context) {

        // This map is declared as HashMap rather than Map, unlike the other presenters, but it is
        // used the same way and stays empty.
        HashMap<String, Object> map = new HashMap<String, Object>();

        final Observable app_package = HttpMethods.getInstance().getHttpApi().getAppPackage(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                //解析数据
                GetPackAgeEntity tempEntity = JSON.parseObject(result, GetPackAgeEntity.class);
                //把数据给到v
                myView.success(-156, tempEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(app_package, onSuccessAndFaultSub);

    }

}
