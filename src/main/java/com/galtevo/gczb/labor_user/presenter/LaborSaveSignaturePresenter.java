/*
 * Saves a labor user's signature. It sends the signature URL, worker id and signing company id,
 * passed through MyUtils.encryptString, to save_signature and subscribes through HttpMethods. A
 * parsed LaborSaveSignatureEntity then reaches the attached view under id -124, or the fault text
 * reaches netError.
 */
package com.galtevo.gczb.labor_user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.labor_user.entity.LaborSaveSignatureEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:保存劳务用户签名
 */
public class LaborSaveSignaturePresenter extends BasePresenter<BaseView> {
    public LaborSaveSignaturePresenter(BaseView baseView) {
        attachView(baseView);
    }

    /**
     * This has the class's name but declares a void return type, so it is an ordinary method, not
     * a constructor; callers invoke it on an instance made with the constructor above.
     */
    public void LaborSaveSignaturePresenter(String signUrl, String workerId,String signCompanyId,Context context) {

        Map<String, Object> map= new HashMap<>();

        map.put("signUrl", signUrl);
        map.put("workerId", workerId);
        // All three strings are sent as passed, with no checks for null or empty values.
        map.put("signCompanyId", signCompanyId);

        Observable observable = HttpMethods.getInstance().getHttpApi().save_signature(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        LaborSaveSignatureEntity entity = JSON.parseObject(result, LaborSaveSignatureEntity.class);
                        // Other presenters also return LaborSaveSignatureEntity, so -124 is what
                        // marks this reply as the signature save.
                        myView.success(-124, entity);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }
}
