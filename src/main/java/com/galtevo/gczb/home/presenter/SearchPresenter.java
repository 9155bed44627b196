/*
 * Runs a keyword search for the attached view, sending type, page number, page size and keywords
 * to the toSearch API call. The type chosen by the caller also decides how the response is parsed:
 * 1 yields SearchNewsResultsEntity and 2 yields SearchProjectResultsEntity, both reported to
 * myView.success with the same code -255; failures go to myView.netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.SearchNewsResultsEntity;
import com.galtevo.gczb.home.entity.SearchProjectResultsEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SearchPresenter extends BasePresenter<BaseView> {

    public SearchPresenter(BaseView view) {
        attachView(view);
    }

    public void toSearch(int type, int pageNo, int pageSize, String keywords, Context mContext) {
        Map<String, Object> map = new HashMap<>();
        // The caller's type is sent under the key dataType, not type.
        map.put("dataType", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("keywords", keywords);
        Observable<String> observable = HttpMethods.getInstance().getHttpApi().toSearch(MyUtils.encryptString(map));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            // type is captured by this anonymous listener, which Java allows because the parameter
            // is never reassigned; a success for any type other than 1 or 2 matches neither
            // branch, so the view then gets no callback at all.
            @Override
            public void onSuccess(String result) {
                // type   1:新闻；2:项目
                if (type==1) {
                    SearchNewsResultsEntity searchNewsResultsEntity= JSON.parseObject(result,SearchNewsResultsEntity.class);
                    myView.success(-255, searchNewsResultsEntity);
                } else if (type==2) {
                    SearchProjectResultsEntity searchProjectResultsEntity= JSON.parseObject(result,SearchProjectResultsEntity.class);
                    myView.success(-255, searchProjectResultsEntity);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, mContext);
        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
