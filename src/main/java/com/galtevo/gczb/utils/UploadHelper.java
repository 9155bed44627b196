/*
 * Uploads image bytes with OkHttp through one lazily created singleton client. upImagePri and
 * upImagePub hand off to run, which moves work off the main thread; upload then streams the bytes
 * in chunks with progress reports and parses the JSON reply. The two public methods differ only in
 * whether successImg receives the object key or the returned address, and both pass ERROR on
 * failure. getPriUrl later turns a stored key back into an address.
 */
package com.galtevo.gczb.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseApplication;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

/**
 * 图片上传到服务器：POST 原始字节到 base_url + "upload?key=objectKey"，
 * 返回 {"ec":200,"data":"文件地址"}。
 * upImagePri：私有文件，成功回调 objectKey，显示时用 getPriUrl(objectKey) 取地址；
 * upImagePub：公开文件（头像），成功回调返回的文件地址；
 * 失败时回调 successImg("error")。
 * 在调用线程里同步上传（调用方都在子线程），在主线程调用时另起线程。
 */
public class UploadHelper {

    /**
     * Sent to successImg instead of a key or an address whenever upload returns null.
     */
    public static final String ERROR = "error";

    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
    /**
     * Chunk size for writing the body; each chunk triggers one inProgress call.
     */
    private static final int SEGMENT_SIZE = 8 * 1024;

    private static UploadHelper instance;

    private final OkHttpClient client;

    private UploadHelper() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized UploadHelper getInstance() {
        if (instance == null) {
            instance = new UploadHelper();
        }
        return instance;
    }

    public interface OssUpCallback {

        void successImg(String imgUrl);

        void successVideo(String videoUrl);

        void inProgress(long currentSize, long totalSize);
    }

    /**
     * 上传私有图片（证件、签名、凭证），成功回调objectKey
     */
    public void upImagePri(Context context, final OssUpCallback callback, final String objectKey, final byte[] data) {
        run(new Runnable() {
            @Override
            public void run() {
                String url = upload(objectKey, data, callback);
                // Private uploads report the caller's objectKey on success, not the returned
                // address.
                callback.successImg(url == null ? ERROR : objectKey);
            }
        });
    }

    /**
     * 上传公开图片（头像），成功回调文件地址
     */
    public void upImagePub(Context context, final OssUpCallback callback, final String objectKey, final byte[] data) {
        run(new Runnable() {
            @Override
            public void run() {
                String url = upload(objectKey, data, callback);
                callback.successImg(url == null ? ERROR : url);
            }
        });
    }

    /**
     * 私有文件的访问地址
     */
    public String getPriUrl(Context context, String objectKey) {
        // Values that are already absolute http or https addresses, or are empty, pass through
        // unchanged, so both stored addresses and keys can be given.
        if (TextUtils.isEmpty(objectKey) || objectKey.startsWith("http://") || objectKey.startsWith("https://")) {
            return objectKey;
        }
        return getBaseUrl() + "file/" + objectKey;
    }

    private void run(Runnable task) {
        // When called on the main thread, the upload runs on a new thread; otherwise it runs on
        // the caller's thread. Either way the callbacks never run on the main thread, so UI
        // updates must be posted back to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task).start();
        } else {
            task.run();
        }
    }

    /**
     * @return 服务器返回的文件地址，失败为null
     */
    private String upload(String objectKey, final byte[] data, final OssUpCallback callback) {
        if (TextUtils.isEmpty(objectKey) || data == null) {
            // An empty key or null data fails before any request is made.
            return null;
        }
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MEDIA_TYPE_STREAM;
            }

            @Override
            public long contentLength() {
                return data.length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                int written = 0;
                while (written < data.length) {
                    // For 20000 bytes the loop writes 8192, 8192 and 3616 bytes, reporting 8192,
                    // 16384 and 20000 of 20000.
                    int count = Math.min(SEGMENT_SIZE, data.length - written);
                    sink.write(data, written, count);
                    written += count;
                    callback.inProgress(written, data.length);
                }
            }
        };
        //objectKey只含字母、数字和"/._"，直接拼在地址上
        Request request = new Request.Builder()
                .url(getBaseUrl() + "upload?key=" + objectKey)
                .header("token", UserUtils.getToken())
                .post(body)
                .build();
        // try-with-resources closes the response on every path.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return null;
            }
            JSONObject json = JSON.parseObject(responseBody.string());
            // A reply counts as success only if the HTTP status is 2xx, the body parses, ec equals
            // CODE_SUCCESS and data is non-empty.
            if (json == null || json.getIntValue("ec") != OnSuccessAndFaultSub.CODE_SUCCESS) {
                return null;
            }
            String url = json.getString("data");
            return TextUtils.isEmpty(url) ? null : url;
        } catch (IOException | RuntimeException e) {
            // RuntimeException covers JSON parse failures, so a malformed reply also returns null
            // instead of ending the worker thread with an exception.
            e.printStackTrace();
            return null;
        }
    }

    private static String getBaseUrl() {
        return BaseApplication.getAppContext().getString(R.string.base_url);
    }
}
