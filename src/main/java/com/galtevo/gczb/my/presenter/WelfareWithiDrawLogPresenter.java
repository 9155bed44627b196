/*
 * Loads welfare withdrawal records, once unpaged and once paged, and passes the parsed replies to
 * the attached view. Both methods send a map through MyUtils.encryptString to an HttpApi call and
 * subscribe through HttpMethods with an OnSuccessAndFaultSub. Success is reported with a method
 * code, and failure goes to myView.netError.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.WelfareWithDrawEntity;
import com.galtevo.gczb.my.entity.WithDrawListEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WelfareWithiDrawLogPresenter extends BasePresenter<BaseView> {


    public WelfareWithiDrawLogPresenter(BaseView view) {
        attachView(view);
    }


    /**
     * 提现记录
     */
    public void welfareWithdrawLog(Context context) {
        // An empty map is sent because this record query takes no arguments.
        Map<String, Object> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance().getHttpApi().welfareWithdrawLog(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WelfareWithDrawEntity welfareWithDrawEntity = JSON.parseObject(result, WelfareWithDrawEntity.class);
                // -168 identifies the unpaged record, parsed as WelfareWithDrawEntity.
                myView.success(-168, welfareWithDrawEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }


    /**
     * 福利提现List
     */
    public void welfareWithDrawlist(int pageNo, int pageSize, Context context) {
        // The paging values go into the map unchanged, with no check on them here.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        // The HttpApi method is spelled welfareWithdrawList, which differs from this presenter
        // method's own spelling, so search HttpApi by this name.
        Observable observable = HttpMethods.getInstance().getHttpApi().welfareWithdrawList(MyUtils.encryptString(map));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WithDrawListEntity withDrawListEntity = JSON.parseObject(result, WithDrawListEntity.class);

                // -140 delivers WithDrawListEntity, the same type WithDrawDetailPresenter sends
                // under -141, so only the code tells the two lists apart.
                myView.success(-140, withDrawListEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

}
