/*
 * Runs the two requests of the identity check for the attached view. getBiztoken sends the user
 * token to getNameToken and delivers a FreeGetBiztokenEntity with code -3815. detectInfo sends the
 * same token together with a bizToken to getNameTokenJieguo and delivers a FreeDetectInfoEntity
 * with code -3808. Both report failures through netError. The class does not chain the two; the
 * caller has to supply bizToken to detectInfo.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.FreeDetectInfoEntity;
import com.galtevo.gczb.home.entity.FreeGetBiztokenEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FreeFaceIdPresenter extends BasePresenter<BaseView> {

    public FreeFaceIdPresenter(BaseView myView) {
        // Attaching the view here gives both request callbacks a target.
        attachView(myView);
    }
    /*
    获取 bizToken
     */
    public void getBiztoken(String token,Context context) {
        Map<String, Object> objectMap = new HashMap<>();
        // The token is the only parameter, passed through MyUtils.encryptString like every other
        // request map.
        objectMap.put("token", token);
        Observable<String> nameToken = HttpMethods.getInstance().getHttpApi().getNameToken(MyUtils.encryptString(objectMap));
                OnSuccessAndFaultSub subscribe = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FreeGetBiztokenEntity freeGetBiztokenEntity = JSON.parseObject(result, FreeGetBiztokenEntity.class);
                myView.success(-3815, freeGetBiztokenEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(nameToken,subscribe);
    }

    /*
    获取认证结果
     */
    public void detectInfo(String token, String bizToken,Context context) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("token", token);
        // Both values are needed together; a null bizToken is still put in the map.
        objectMap.put("bizToken", bizToken);
        Observable<String> nameTokenJieguo = HttpMethods.getInstance().getHttpApi().getNameTokenJieguo(MyUtils.encryptString(objectMap));
        OnSuccessAndFaultSub subscribe = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FreeDetectInfoEntity freeDetectInfoEntity = JSON.parseObject(result, FreeDetectInfoEntity.class);
                myView.success(-3808, freeDetectInfoEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);
        HttpMethods.getInstance().toSubscribe(nameTokenJieguo,subscribe);
    }
}
