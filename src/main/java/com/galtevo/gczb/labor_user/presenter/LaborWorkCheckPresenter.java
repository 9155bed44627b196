/*
 * Fetches the worker's attendance data. labor_work_check sends a token to labor_work_check for the
 * summary and reports a Labor_WorkCheckEntity under -128. labor_check_info sends a month to
 * my_records for the records and reports a MyRecordsEntity under -127. Both pass their map through
 * MyUtils.encryptString, subscribe through HttpMethods and send failures to netError.
 */
package com.galtevo.gczb.labor_user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.labor_user.entity.Labor_WorkCheckEntity;
import com.galtevo.gczb.labor_user.entity.MyRecordsEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:工人工作考勤
 */
public class LaborWorkCheckPresenter extends BasePresenter<BaseView> {

    public LaborWorkCheckPresenter(BaseView baseView) {
        attachView(baseView);
    }

    /**
     * 工人考勤汇总
     */
    public void labor_work_check(String token, Context context) {
        Map<String, Object> map = new HashMap<>();

        // The token is the only parameter and is sent without any check.
        map.put("token", token);

        Observable observable = HttpMethods.getInstance().getHttpApi().labor_work_check(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Labor_WorkCheckEntity entity = JSON.parseObject(result, Labor_WorkCheckEntity.class);
                        // -128 is what the view uses to cast data back to Labor_WorkCheckEntity.
                        myView.success(-128, entity);

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }


    /**
     * 工人考勤记录
     */
    public void labor_check_info(String month, Context context) {
        Map<String, Object> map = new HashMap<>();

        // The month string goes to the server as given; no format is checked here.
        map.put("month", month);


        // The records come from the my_records endpoint, not from an attendance-named one, and are
        // parsed as MyRecordsEntity.
        Observable observable = HttpMethods.getInstance().getHttpApi().my_records(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        MyRecordsEntity entity = JSON.parseObject(result, MyRecordsEntity.class);
                        // Reported as -127, so a view that makes both requests can tell the
                        // records from the summary (-128).
                        myView.success(-127, entity);

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        myView.netError(errorMsg);
                    }
                }, context);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessSub);
    }
}
