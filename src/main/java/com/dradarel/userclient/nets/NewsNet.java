/*
 * Builds, once, a Retrofit client for ZZApi against a fixed host passed through BaseNet.serverUrl,
 * with the app's GsonConverterFactory for bodies and RxJava2 call adaptation. Every request first
 * passes an interceptor that fails fast with NoNetworkException when no network is reported, and
 * otherwise logs the request and sends it on. Callers obtain the shared instance with getInstance
 * and its interface with getApi.
 */
package com.dradarel.userclient.nets;

import android.content.Context;

import com.leo.afbaselibrary.nets.BaseNet;
import com.leo.afbaselibrary.nets.exceptions.NoNetworkException;
import com.leo.afbaselibrary.utils.HttpUtils;
import com.orhanobut.logger.Logger;
import com.dradarel.userclient.application.App;
import com.dradarel.userclient.converters.GsonConverterFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NewsNet {
    private static NewsNet mNet;

    private final ZZApi api;

    public static NewsNet getInstance() {
        if (mNet == null) {
            mNet = new NewsNet();
        }
        return mNet;
    }



    private  NewsNet() {
        //1、OkHttp初始化
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Throwing here fails the call before any connection is tried.
                if (HttpUtils.isNetworkAvailable() == HttpUtils.NET_TYPE.NET_NO) {
                    throw new NoNetworkException();
                }

                Request request = chain.request().newBuilder()
                        .build();

                Logger.i("request" + request.toString());

                return chain.proceed(request);
            }
        });

        //2、Retrofit初始化
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(BaseNet.serverUrl("http://203.0.113.10:9527/app/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The proxy is created once in the constructor, so every getApi call returns the same
        // object.
        api = retrofit.create(ZZApi.class);
    }

    public ZZApi getApi() {
        return api;
    }


    protected Context getContext() {
        return App.getContext();
    }
}
