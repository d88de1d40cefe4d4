/*
 * Builds the Retrofit that ApiService uses. The base URL comes from baseUrl, and the OkHttp client
 * passes every request and response through one HttpHandler. Calls may return RxJava 2 types, and
 * bodies pass through the Gson-backed JsonConverterFactory. Each call creates fresh objects, so
 * App calls retrofit once and shares the result.
 */
package com.alletor.app;

import android.content.Context;

import com.alletor.R;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import unnamed.HttpHandler;
import unnamed.JsonConverterFactory;
import unnamed.TokenInterceptor;

/**
 * 全局网络配置: 一个运行 HttpHandler 钩子的 OkHttp 和一个 Retrofit; 接口地址只在 baseUrl 一处设置
 */
public class GlobalConfiguration {

    /**
     * 接口地址: 系统属性 api.base.url, 未设置时为字符串资源 api_base_url
     */
    public static String baseUrl(Context context) {
        // When the system property is set, it overrides the resource, so one run can target
        // another server without a rebuild.
        return System.getProperty("api.base.url", context.getString(R.string.api_base_url));
    }

    /**
     * 每个请求先经 TokenInterceptor 加上 Authorization 头
     */
    public static OkHttpClient okHttpClient(Context context) {
        HttpHandler handler = new TokenInterceptor(context);
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The request is rewritten before proceed, and applyResponse receives the
                    // method of the request actually sent rather than the original's.
                    Request request = handler.applyRequest(chain, chain.request());
                    return handler.applyResponse(request.method(), chain, chain.proceed(request));
                })
                .build();
    }

    public static Retrofit retrofit(Context context, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(context))
                .client(okHttpClient(context))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create(gson))
                .build();
    }
}
