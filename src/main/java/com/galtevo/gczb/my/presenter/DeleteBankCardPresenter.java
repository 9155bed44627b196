/*
 * Deletes one bank card by id through the deleteBankCardV2 endpoint and reports the outcome to the
 * attached view. deleteBankCardV2 wraps the id in a map and passes it through
 * MyUtils.encryptString into the request. It then subscribes an OnSuccessAndFaultSub whose
 * listener either parses the reply into DeleteBankCardEntity and calls success with tag -176, or
 * forwards the error text to netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.DeleteBankCardEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DeleteBankCardPresenter extends BasePresenter<BaseView> {
    public DeleteBankCardPresenter(BaseView view) {
        attachView(view);
    }

    public void deleteBankCardV2(String prams, Context context) {

        Map<String, Object> map = new HashMap<String, Object>();
        // The caller's string goes in unchanged under the key "id". Unlike
        // FreeDeleteBankPresenter.deleteBank, this map carries no token.
        map.put("id", prams);

        final Observable deleteBankCard = HttpMethods.getInstance().getHttpApi().deleteBankCardV2(MyUtils.encryptString(map));
        final OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                //解析数据
                DeleteBankCardEntity tempEntity = JSON.parseObject(result, DeleteBankCardEntity.class);
                //把数据给到v
                myView.success(-176, tempEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(deleteBankCard, onSuccessAndFaultSub);

    }
}
