/*
 * Holds one Retrofit client for ZZApi aimed at a fixed payment host, with scalar conversion so
 * bodies map to String and primitive types rather than JSON objects, and RxJava2 call adaptation.
 * The constructor first builds the OkHttp client, then Retrofit over it; getInstance and
 * newInstance both return the same lazily created object.
 */
package com.dradarel.userclient.nets;

import android.content.Context;

import com.leo.afbaselibrary.nets.BaseNet;
import com.leo.afbaselibrary.nets.exceptions.NoNetworkException;
import com.leo.afbaselibrary.utils.HttpUtils;
import com.orhanobut.logger.Logger;
import com.dradarel.userclient.application.App;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PayNet {
    private static PayNet mNet;

    private  String baseUrl = BaseNet.serverUrl("https://netpay.cmbchina.com/");
    private OkHttpClient okHttpClient;
    private final ZZApi api;

    private PayNet() {
        // Must run first because the Retrofit builder below reads okHttpClient.
        initHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(ZZApi.class);
    }

    public static PayNet getInstance() {
        if (mNet == null) {
            mNet = new PayNet();
        }
        return mNet;
    }

    /**
     * Despite its name, returns the shared instance exactly as getInstance does, creating it only
     * on first use.
     */
    public static PayNet newInstance() {
        if (mNet == null) {
            mNet = new PayNet();
        }
        return mNet;
    }

    private void initHttpClient() {
        try {
            // The guard keeps a second call from replacing an existing client.
            if (okHttpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                // Fails the call with NoNetworkException before connecting when no
                                // network is reported.
                                if (HttpUtils.isNetworkAvailable() == HttpUtils.NET_TYPE.NET_NO) {
                                    throw new NoNetworkException();
                                }
                                Request orginalRequest = chain.request();

                                Request request = orginalRequest.newBuilder()
                                        .build();
                                Logger.i("request" + request);
                                return chain.proceed(request);
                            }
                        });
                // Connecting may take up to 50 seconds, while each read or write may idle up to
                // 20.
                builder.connectTimeout(50, TimeUnit.SECONDS);
                builder.readTimeout(20, TimeUnit.SECONDS);
                builder.writeTimeout(20, TimeUnit.SECONDS);
                okHttpClient = builder.build();
            }
        } catch (Exception e) {
            // Any exception while building is printed and swallowed, leaving okHttpClient null.
            e.printStackTrace();
        }

    }


    public ZZApi getApi() {
        return api;
    }


    protected Context getContext() {
        return App.getContext();
    }
}
