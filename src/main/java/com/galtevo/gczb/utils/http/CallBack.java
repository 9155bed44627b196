package com.galtevo.gczb.utils.http;

/**
 * HttpUtils的回调，在主线程执行
 */
public interface CallBack {

    /**
     * @param o 按post时传入的类型解析好的返回数据
     */
    void onSuccess(Object o);

    /**
     * Called in place of onSuccess when the request fails.
     */
    void onFailed(Exception e);
}
