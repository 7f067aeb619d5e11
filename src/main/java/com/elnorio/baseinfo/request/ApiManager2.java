/*
 * A second Retrofit singleton, like ApiManager but with caller-chosen read, write and connect
 * timeouts, basic-level logging and no custom callback executor. getInstance stores the timeouts
 * in static fields before it first touches SingletonHolder, and build reads those fields when the
 * instance is created. The client is built only once, so only the values passed on the very first
 * call take effect.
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
public class ApiManager2 {

    public Retrofit mRetrofit;
    public OkHttpClient.Builder builder;
    /**
     * Timeouts in seconds, read only when the singleton is built. If SingletonHolder.INSTANCE is
     * reached directly first, they are still 0, which OkHttp treats as no timeout.
     */
    public static int READ_TIME_OUT;
    public static int WRITE_TIME_OUT;
    public static int CONNECT_TIME_OUT;

    public OkHttpClient okHttpClient;

    /**
     * 单例实现
     */
    public static class SingletonHolder {
        public static final ApiManager2 INSTANCE = new ApiManager2();

        private SingletonHolder() {}
    }

    private ApiManager2() {
        build(ApiConfig.getInstance().bnConfigBean.baseUrl);
    }

    private void build(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        // BASIC logs only the request and response lines, without headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY) // 关闭请求 系统属性中配置的代理 如果有
                .addInterceptor(logging)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new HttpInterceptor());
        okHttpClient = builder.build();

        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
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
        if (tClass == null) {
            throw new RuntimeException("Api service is null!");
        }
        return mRetrofit.create(tClass);
    }

    /**
     * Later calls overwrite the static fields but return the existing instance unchanged, so their
     * timeouts are never applied.
     */
    public static ApiManager2 getInstance(int readTimeOut, int writeTimeOut, int connectTimeOut) {
        ApiManager2.READ_TIME_OUT = readTimeOut;
        ApiManager2.WRITE_TIME_OUT = writeTimeOut;
        ApiManager2.CONNECT_TIME_OUT = connectTimeOut;
        return ApiManager2.SingletonHolder.INSTANCE;
    }

    public class HttpInterceptor implements Interceptor {

        private HttpInterceptor() {}

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request oldRequest = chain.request();
            Request newRequest = oldRequest.newBuilder()
                    .addHeader("Content-type", "application/json; charset=utf-8")
                    .build();
            return chain.proceed(newRequest);
        }
    }
}
