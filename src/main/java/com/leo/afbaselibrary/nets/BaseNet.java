package com.leo.afbaselibrary.nets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.leo.afbaselibrary.nets.converters.ResultConverterFactory;
import com.leo.afbaselibrary.nets.exceptions.NoNetworkException;
import com.leo.afbaselibrary.utils.HttpUtils;
import com.orhanobut.logger.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One Retrofit client for the API interface T: base URL from getBaseUrl() (through serverUrl),
 * replies unwrapped from the server envelope, RxJava2 call adapter. Every request carries the token
 * (header "token", when one is set) and the device id (header "deviceId"). The token is kept in
 * the SharedPreferences of getContext(), so it survives a restart.
 */
public abstract class BaseNet<T> {
    /**
     * Java system property; when set (e.g. "http://127.0.0.1:8080/") every client goes to that
     * server instead of the URL the code names.
     */
    public static final String SERVER_PROPERTY = "userclient.server";
    private static final String PREFS = "af_base_net";
    private static final String KEY_TOKEN = "token";

    private T api;

    protected abstract Context getContext();

    protected abstract String getBaseUrl();

    /**
     * True allows only TLS connections; false allows cleartext too.
     */
    protected abstract boolean isNeedHttps();

    /**
     * The given URL, or, when the system property userclient.server is set, that server with the
     * path of the given URL: http://app.taxclient.example/rest/ becomes http://127.0.0.1:PORT/rest/.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) return url;
        String path = URI.create(url).getRawPath();
        if (path == null || path.isEmpty()) path = "/";
        while (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + path;
    }

    public synchronized T getApi() {
        if (api == null) {
            api = createApi();
        }
        return api;
    }

    @SuppressWarnings("unchecked")
    private T createApi() {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionSpecs(isNeedHttps() ? Collections.singletonList(ConnectionSpec.MODERN_TLS)
                        : Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .addInterceptor(chain -> {
                    if (HttpUtils.isNetworkAvailable() == HttpUtils.NET_TYPE.NET_NO) {
                        throw new NoNetworkException();
                    }
                    Request.Builder builder = chain.request().newBuilder();
                    String token = getToken();
                    if (!TextUtils.isEmpty(token)) builder.header("token", token);
                    String deviceId = getDeviceId();
                    if (!TextUtils.isEmpty(deviceId)) builder.header("deviceId", deviceId);
                    Request request = builder.build();
                    Logger.i("request " + request);
                    return chain.proceed(request);
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(serverUrl(getBaseUrl()))
                .addConverterFactory(new ResultConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create((Class<T>) type);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The token of the logged-in user, "" when none.
     */
    public String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    /**
     * Sets the token later requests carry; "" or null logs out.
     */
    public void setToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token == null ? "" : token).apply();
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
