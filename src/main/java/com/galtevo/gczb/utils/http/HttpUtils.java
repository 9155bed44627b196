/*
 * Sends form POSTs to any URL on one shared OkHttp client, parses the JSON reply into a
 * caller-given class with fastjson, and returns either the parsed object or an exception on the
 * main thread. post enqueues the call on OkHttp's worker threads. Each outcome leads to exactly
 * one CallBack call posted through mainHandler: network failure, non-2xx status, missing body, bad
 * JSON, null result or success.
 */
package com.galtevo.gczb.utils.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 直接请求第三方地址（银行卡识别等）：表单POST，返回的json按给定类型解析，结果回到主线程
 */
public class HttpUtils {

    private static HttpUtils instance;

    private final OkHttpClient client;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread OkHttp calls
     * back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * @param url      请求地址
     * @param params   表单参数
     * @param callBack 回调（主线程）
     * @param clazz    返回数据解析成的类型
     */
    public <T> void post(String url, Map<String, String> params, final CallBack callBack, final Class<T> clazz) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map posts an empty form, and entries whose value is null are left out of the
        // form.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body is reported as an IOException carrying
                    // the status code, e.g. "HTTP 500".
                    if (!response.isSuccessful() || body == null) {
                        failed(callBack, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // body.string() reads the whole body. Malformed JSON makes fastjson throw a
                    // RuntimeException, caught below, and a reply that parses to null is reported
                    // as an empty response.
                    final T data = JSON.parseObject(body.string(), clazz);
                    if (data == null) {
                        failed(callBack, new IOException("empty response"));
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(data);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    failed(callBack, e);
                } finally {
                    // Closing in finally releases the response on every path, including the early
                    // returns.
                    response.close();
                }
            }
        });
    }

    /**
     * Posts onFailed to the main thread, so failures from onFailure and from onResponse reach the
     * caller on the same thread as successes.
     */
    private void failed(final CallBack callBack, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailed(e);
            }
        });
    }
}
