package com.leo.afbaselibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state of the device, read through the Application that ActivityUtil holds.
 */
public class HttpUtils {

    public enum NET_TYPE {
        NET_NO, NET_WIFI, NET_MOBILE, NET_UNKNOWN
    }

    /**
     * NET_NO when no network is connected; NET_UNKNOWN when it cannot be read (no Application yet),
     * so callers still try the request.
     */
    public static NET_TYPE isNetworkAvailable() {
        // Needs ActivityUtil.init to have run; until then the result is NET_UNKNOWN.
        Context context = ActivityUtil.getApplication();
        if (context == null) return NET_TYPE.NET_UNKNOWN;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return NET_TYPE.NET_UNKNOWN;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NET_TYPE.NET_NO;
        // Any connected network that is not Wi-Fi, such as Ethernet, is reported as NET_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_TYPE.NET_WIFI : NET_TYPE.NET_MOBILE;
    }
}
