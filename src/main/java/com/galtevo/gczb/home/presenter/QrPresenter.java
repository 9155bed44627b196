/*
 * Sends a mobile number and a QR code string to the loginQR API call and reports the outcome to
 * the attached view: success parses the response into QrLoginEntity for myView.success with code
 * -185, and failure forwards the message to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.QrLoginEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class QrPresenter   extends BasePresenter<BaseView> {
    public QrPresenter(BaseView view){attachView(view);}

    public void loginQR(String mobile ,String QRCode,Context mContext){
        Map<String,Object> map=new HashMap<>();
        map.put("mobile",mobile);
        // The map key is the literal string QRCode; only that key, not the Java parameter name,
        // ends up in the map, so renaming the parameter leaves the map unchanged.
        map.put("QRCode",QRCode);
        Observable<String> observable= HttpMethods.getInstance().getHttpApi().loginQR(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub=new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                QrLoginEntity qrLoginEntity= JSON.parseObject(result,QrLoginEntity.class);
                myView.success(-185,qrLoginEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        },mContext);
        HttpMethods.getInstance().toSubscribe(observable,onSuccessAndFaultSub);

    }
}
