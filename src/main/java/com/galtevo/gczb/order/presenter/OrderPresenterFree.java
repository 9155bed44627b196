/*
 * Loads two paged lists: orderList calls the freeOrderList request filtered by industryId and
 * version, and notesList calls notesListData for a token. Both pack their arguments into a map,
 * send it through MyUtils.encryptString to the matching HttpApi call and subscribe via
 * HttpMethods. Replies are parsed with fastjson and passed to the view with codes -3817 and -3800.
 * Errors go to netError.
 */
package com.galtevo.gczb.order.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.my.entity.FreeMyNotesListEntity;
import com.galtevo.gczb.order.entity.FreeOrderEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenterFree extends BasePresenter<BaseView>{
    public OrderPresenterFree(BaseView baseView){
        attachView(baseView);
    }

    /**
     * industryId and version are sent as strings alongside the page fields. The page values are
     * not checked, so zero or negative pages reach the server unchanged.
     */
    public void orderList(int pageNo,int pageSize,String industryId,String version, Context context){
        Map<String, Object> data = new HashMap<>();
        data.put("pageNo",pageNo);
        data.put("pageSize",pageSize);
        data.put("industryId",industryId);
        data.put("version",version);

        Observable observable = HttpMethods.getInstance().getHttpApi().freeOrderList(MyUtils.encryptString(data));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
               FreeOrderEntity freeOrderEntity = JSON.parseObject(result, FreeOrderEntity.class);
                myView.success(-3817,freeOrderEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public void  notesList (String  token,int currentPage,int pageSize , Context context){
        Map<String, Object> data = new HashMap<>();
        // The token is put in the same request map as the paging fields.
        data.put("token",token);
        // currentPage is sent under the key pageNo, the same key orderList uses for its page
        // number.
        data.put("pageNo",currentPage);
        data.put("pageSize",pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().notesListData(MyUtils.encryptString(data));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FreeMyNotesListEntity freeMyNotesListEntity = JSON.parseObject(result, FreeMyNotesListEntity.class);
                myView.success(-3800,freeMyNotesListEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);

    }
}
