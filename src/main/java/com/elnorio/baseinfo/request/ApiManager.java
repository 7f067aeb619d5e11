/*
 * Builds the app's one Retrofit instance and its OkHttp client, and hands out API service
 * implementations. The singleton is created lazily when SingletonHolder is first touched, and it
 * reads the base URL from ApiConfig at that point. Every request passes through a body-level
 * logger and then an interceptor that adds a JSON Content-type header. Responses are converted to
 * XResult and can be returned as RxJava observables.
 */
package com.elnorio.baseinfo.request;

import com.elnorio.baseinfo.base.ApiConfig;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Description: RetrofitManager
 */
public class ApiManager {

    public Retrofit mRetrofit;
    public OkHttpClient okHttpClient;

    /**
     * 单例实现
     */
    public static class SingletonHolder {
        /**
         * The holder idiom defers construction to the first getInstance call; JVM class
         * initialization makes that construction happen only once.
         */
        public static final ApiManager INSTANCE = new ApiManager();

        private SingletonHolder() {}
    }

    private ApiManager() {
        // The base URL is read only once, so later changes to bnConfigBean.baseUrl do not affect
        // this instance.
        build(ApiConfig.getInstance().bnConfigBean.baseUrl);
    }

    private void build(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs full request and response bodies through HttpLogger.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order they are added. The logger sees each request before
        // HttpInterceptor adds the Content-type header, so that header does not appear in the log.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY) // 关闭请求 系统属性中配置的代理 如果有
                .addInterceptor(logging)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpInterceptor());
        okHttpClient = builder.build();

        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                // Replies come back on the main thread, as Retrofit's Android platform does on a device.
                .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                .addConverterFactory(AResultConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }


    /**
     * 根据传入的Service 获取对应的实例
     *
     * @param tClass Api Service
     * @return Service实例
     */
    public <T> T create(Class<T> tClass) {
        // A null service class fails here with a clear message instead of inside Retrofit.
        if (tClass == null) {
            throw new RuntimeException("Api service is null!");
        }
        return mRetrofit.create(tClass);
    }

    public static ApiManager getInstance() {
        return ApiManager.SingletonHolder.INSTANCE;
    }

    public class HttpInterceptor implements Interceptor {

        private HttpInterceptor() {}

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request oldRequest = chain.request();
            // addHeader appends rather than replaces, so a request that already has a Content-type
            // header ends up with two.
            Request newRequest = oldRequest.newBuilder()
                    .addHeader("Content-type", "application/json; charset=utf-8")
                    .build();
            return chain.proceed(newRequest);
        }
    }
}
