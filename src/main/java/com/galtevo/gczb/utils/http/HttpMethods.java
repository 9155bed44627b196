/*
 * Builds one shared Retrofit HttpApi whose requests carry the login token in a "token" header, and
 * runs its observables away from the main thread. Callers get the API through
 * getInstance().getHttpApi() and build an Observable from it. They then pass that Observable with
 * an observer to toSubscribe, which subscribes on the io scheduler and delivers results on the
 * Android main thread.
 */
package com.galtevo.gczb.utils.http;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseApplication;
import com.galtevo.gczb.utils.UserUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpMethods {

    private static HttpMethods instance;

    private final HttpApi httpApi;

    private HttpMethods() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    // Runs for every request, so UserUtils.getToken() is read each time a call is
                    // sent, not once when the client is built. header() replaces any token header
                    // already set on the request.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        //登录凭证放在请求头
                        return chain.proceed(chain.request().newBuilder().header("token", UserUtils.getToken()).build());
                    }
                })
                .build();
        // With only the scalars converter, response bodies come back as strings or primitives. The
        // string form is what OnSuccessAndFaultSub parses.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApplication.getAppContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    public static synchronized HttpMethods getInstance() {
        if (instance == null) {
            instance = new HttpMethods();
        }
        return instance;
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    public <T> void toSubscribe(Observable<T> observable, DisposableObserver<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
