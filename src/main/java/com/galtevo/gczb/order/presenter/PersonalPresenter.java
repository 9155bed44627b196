/*
 * Requests a person's project list and three other project calls from the server, and reports each
 * reply to the attached view. Each method packs its arguments into a map and turns it into one
 * string with MyUtils.encryptString. It then gets an Observable from the shared HttpMethods API
 * and subscribes an OnSuccessAndFaultSub built from a listener and the caller's Context. On
 * success, fastjson parses the reply into an entity that goes to myView.success with a code that
 * differs for each method in this class. On fault, the message goes to myView.netError.
 */
package com.galtevo.gczb.order.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.MyPagerPersonalProjectEntity;
import com.galtevo.gczb.order.entity.EvaluateEntity;
import com.galtevo.gczb.order.entity.SavaFinshStatusEntity;
import com.galtevo.gczb.order.entity.WorkFinshImgUrl;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PersonalPresenter extends BasePresenter<BaseView> {
    public PersonalPresenter(BaseView baseView) {
        attachView(baseView);
    }



    /**
     * time is sent under the key monthNumber and status under projectType, so callers pass values
     * in whatever form the server expects for those keys. pageNo and pageSize go out unchanged.
     */
    public void getPersonalProjectList(String name, int time, int status, int pageNo, int pageSize, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchName", name);
        map.put("monthNumber", time);
        map.put("projectType", status);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        String param = MyUtils.encryptString(map);
        Observable observable = HttpMethods.getInstance().getHttpApi().personalProjectList(param);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                MyPagerPersonalProjectEntity personalProjectEntity = JSON.parseObject(result, MyPagerPersonalProjectEntity.class);

                // The reply arrives as raw text and is parsed into MyPagerPersonalProjectEntity
                // before the view sees it, tagged with -216.
                myView.success(-216, personalProjectEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                // Every method handles failure the same way: only the message string reaches the
                // view, with no code saying which request failed.
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Sends the project id with an image URL under imgUrl. The reply is read as EvaluateEntity and
     * reported with code -154.
     */
    public void waitWorkFinsh(String item, String url, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", item);
        map.put("imgUrl", url);
        String param = MyUtils.encryptString(map);
        Observable observable = HttpMethods.getInstance().getHttpApi().updateWorkFinishStatus(param);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                EvaluateEntity evaluateEntity=JSON.parseObject(result,EvaluateEntity.class);
                myView.success(-154,evaluateEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Needs only the project id. The reply is parsed as WorkFinshImgUrl and passed on with code
     * -153.
     */
    public void workFinshImgUrl(String projectId, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        String param = MyUtils.encryptString(map);
        Observable observable = HttpMethods.getInstance().getHttpApi().workFinshImgUrl(param);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WorkFinshImgUrl finshImgUrl = JSON.parseObject(result, WorkFinshImgUrl.class);
                myView.success(-153, finshImgUrl);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Sends just projectId, like workFinshImgUrl, but calls saveFinshStatus and reports a
     * SavaFinshStatusEntity with code -171.
     */
    public void savaFinshStatus(String item, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", item);
        String param = MyUtils.encryptString(map);
        Observable observable = HttpMethods.getInstance().getHttpApi().saveFinshStatus(param);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                SavaFinshStatusEntity savaFinshStatusEntity=JSON.parseObject(result,SavaFinshStatusEntity.class);
                myView.success(-171,savaFinshStatusEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
