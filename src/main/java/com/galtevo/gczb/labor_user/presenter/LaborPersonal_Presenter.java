/*
 * Holds the worker's personal-data requests: profile, contracts, the monthly salary slip, the
 * salary signature confirmation and saving a salary message. Each method builds a parameter map,
 * passes it through MyUtils.encryptString to its endpoint and subscribes through HttpMethods. On
 * success the JSON is parsed into a specific entity and handed to the view with its own id (-126,
 * -125, -121, -120, -3833). Every failure goes to netError.
 */
package com.galtevo.gczb.labor_user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.labor_user.entity.LaborPersonalinfoEntity;
import com.galtevo.gczb.labor_user.entity.LaborSalaryEntity;
import com.galtevo.gczb.labor_user.entity.LaborSaveSignatureEntity;
import com.galtevo.gczb.labor_user.entity.Labor_ContractsEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LaborPersonal_Presenter extends BasePresenter<BaseView> {

    public LaborPersonal_Presenter(BaseView baseView) {
        attachView(baseView);
    }

    /**
     * 获取个人信息
     *
     */
    public void labor_info(Context context) {
        // No parameters are put in the map; the call depends only on what the request layer adds.
        Map<String, Object> map = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().personal_info(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        LaborPersonalinfoEntity entity = JSON.parseObject(result, LaborPersonalinfoEntity.class);
                        // WorkbenchActivity.success matches -126 and casts data to
                        // LaborPersonalinfoEntity, so the id and the entity type must stay paired.
                        myView.success(-126, entity);

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }



    /**
     * 劳务用户合同
     */

    public void labor_contracts(Context context) {

        Map<String, Object> map= new HashMap<>();

        // Also sent with an empty map; the reply arrives as Labor_ContractsEntity under -125.
        Observable observable = HttpMethods.getInstance().getHttpApi().labor_contracts(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Labor_ContractsEntity entity = JSON.parseObject(result, Labor_ContractsEntity.class);
                        myView.success(-125, entity);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }



    /**
     * 工人月工资条
     */

    public void labor_salary(String paraMonth,String pwd,Context context) {

        Map<String, Object> map= new HashMap<>();

        map.put("paraMonth", paraMonth);
        // The password travels with the month in the same map, so one call both supplies the
        // password and asks for that month's slip.
        map.put("pwd", pwd);

        Observable observable = HttpMethods.getInstance().getHttpApi().labor_salary(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        LaborSalaryEntity entity = JSON.parseObject(result, LaborSalaryEntity.class);
                        // Reported as -121, which keeps it apart from the other salary replies
                        // (-120 and -3833).
                        myView.success(-121, entity);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }


    /**
     * 工人工资条签名
     */
    public void labor_confirm_salary(String paraMonth,String signUrl,Context context) {
        Map<String, Object> map= new HashMap<>();

        map.put("paraMonth", paraMonth);
        // Sends the month together with the signature URL; the reply comes back as
        // LaborSaveSignatureEntity under -120.
        map.put("signUrl", signUrl);

        Observable observable = HttpMethods.getInstance().getHttpApi().labor_confirm_salary(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        LaborSaveSignatureEntity entity = JSON.parseObject(result, LaborSaveSignatureEntity.class);
                        myView.success(-120, entity);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }


    /**
     * 保存工人工资单消息
     */
    public void saveWorkerSalaryMsg(String content,Context context) {

        Map<String, Object> map= new HashMap<>();
        map.put("content", content);

        Observable observable = HttpMethods.getInstance().getHttpApi().saveWorkerSalaryMsg(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Parsed only as BaseEntity, so the view gets no data beyond what that
                        // base type holds.
                        BaseEntity entity = JSON.parseObject(result, BaseEntity.class);
                        myView.success(-3833, entity);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }

}
