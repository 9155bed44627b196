/*
 * Sends the two requests of the password reset flow. One asks for an SMS code for a mobile number;
 * the other submits the number, the code and the new password. Each method builds a parameter map,
 * passes it through MyUtils.encryptString and subscribes through HttpMethods. A parsed
 * LaborSaveSignatureEntity then goes to the attached view with id -122 for the code or -123 for
 * the reset, or the fault text goes to netError.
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

public class LaborChangePassWordPresenter extends BasePresenter<BaseView> {
    public LaborChangePassWordPresenter(BaseView baseView) {
        // The view given to attachView is the one the callbacks reach through myView, so a
        // presenter must be built before any request is made.
        attachView(baseView);
    }

    /**
     * 修改密码
     */
    public void laborChangePwd(String mobile,String code,String pwd, Context context) {

        Map<String, Object> map= new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("pwd", pwd);

        // The map values go in exactly as passed, with no check here for null or empty strings.
        Observable observable = HttpMethods.getInstance().getHttpApi().reset_op_pwd(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Both replies parse into the same entity type, so the request id is the
                        // only way the view can tell them apart.
                        LaborSaveSignatureEntity entity = JSON.parseObject(result, LaborSaveSignatureEntity.class);
                        myView.success(-123, entity);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        // toSubscribe starts the request; the listener runs later, not before this method returns.
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }

    /**
     * 获取验证码
     */
    public void laborGetSMSCode(String mobile, Context context) {

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);

        Observable observable = HttpMethods.getInstance().getHttpApi().getSMSCode(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        LaborSaveSignatureEntity entity = JSON.parseObject(result, LaborSaveSignatureEntity.class);
                        myView.success(-122, entity);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }
}
