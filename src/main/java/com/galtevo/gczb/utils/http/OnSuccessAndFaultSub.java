/*
 * Observer for string responses that decides success from the numeric "ec" field of the JSON body
 * and forwards the result to an OnSuccessAndFaultListener. On 200 the listener gets the whole
 * original string. Any other code reports "em", after calling UserUtils.tokenerror() on 401 or
 * posting a RegisterUserEvent on 402. Transport errors become a fixed network-failure message.
 */
package com.galtevo.gczb.utils.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.user.event.RegisterUserEvent;
import com.galtevo.gczb.utils.UserUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 统一处理返回：ec为200时成功，登录失效时清除登录信息，其余返回em
 */
public class OnSuccessAndFaultSub extends DisposableObserver<String> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_ERROR = 401;
    public static final int CODE_UNREGISTERED = 402;

    private final OnSuccessAndFaultListener listener;
    private Context context;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener listener) {
        this.listener = listener;
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onNext(String result) {
        JSONObject json;
        // Both a parse exception and a null parse result are reported as a data parsing error and
        // never reach the ec check.
        try {
            json = JSON.parseObject(result);
        } catch (RuntimeException e) {
            listener.onFault("数据解析错误");
            return;
        }
        if (json == null) {
            listener.onFault("数据解析错误");
            return;
        }
        // getIntValue yields 0 when ec is missing, so a body without ec counts as a failure.
        int ec = json.getIntValue("ec");
        if (ec == CODE_SUCCESS) {
            listener.onSuccess(result);
        } else {
            if (ec == CODE_TOKEN_ERROR) {
                UserUtils.tokenerror();
            } else if (ec == CODE_UNREGISTERED) {
                //手机号未注册：去注册
                RxBus.getInstance().post(new RegisterUserEvent());
            }
            // If em is absent, getString returns null and the listener receives null.
            listener.onFault(json.getString("em"));
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.onFault("网络连接失败，请检查网络");
    }

    @Override
    public void onComplete() {
    }
}
