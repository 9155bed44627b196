/*
 * Deletes a bank card identified by token and id through the deleteBank endpoint and reports the
 * result to the attached view. deleteBank fills a two-entry map and passes it through
 * MyUtils.encryptString into the request. It then subscribes an OnSuccessAndFaultSub whose
 * listener either parses the reply into DeleteBankEntity and calls success with tag -3801, or
 * passes the error text to netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.DeleteBankEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FreeDeleteBankPresenter extends BasePresenter<BaseView> {

    public FreeDeleteBankPresenter(BaseView view) {
        attachView(view);
    }

    public void deleteBank(String prams1, String prams2, Context context) {

        // prams1 is sent as token and prams2 as id. Swapping them at the call site would send the
        // id in the token field, and nothing here would catch it.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", prams1);
        map.put("id", prams2);

        final Observable addFreeBank = HttpMethods.getInstance().getHttpApi().deleteBank(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                //解析数据
                DeleteBankEntity tempEntity = JSON.parseObject(result, DeleteBankEntity.class);
                //把数据给到v
                myView.success(-3801, tempEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(addFreeBank, onSuccessAndFaultSub);

    }
}
