/*
 * Loads one page of contracts through the entityContracts endpoint and delivers the parsed
 * EntityContractsEntity to the attached view with tag -215. entityContracts puts pageNo and
 * pageSize into a map and passes it through MyUtils.encryptString into the request. It then
 * subscribes an OnSuccessAndFaultSub built with the context, so the reply reaches onSuccess or the
 * error message reaches netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.EntityContractsEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class IndividualPresenter  extends BasePresenter<BaseView> {


    public IndividualPresenter(BaseView view) {
        attachView(view);
    }

    public void entityContracts(int pageNo, int pageSize, Context context) {

        // The page values go in as given with no range check, so zero or negative numbers reach
        // the request unchanged.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        final Observable entityContracts = HttpMethods.getInstance().getHttpApi().entityContracts(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                //解析数据
                EntityContractsEntity entity = JSON.parseObject(result, EntityContractsEntity.class);
                //把数据给到v
                myView.success(-215, entity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(entityContracts, onSuccessAndFaultSub);
    }
}
