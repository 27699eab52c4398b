// Stand-in for the Aliyun mobile push service interface.
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    /** Binds the app's account id to this device; the result comes through the callback. */
    void bindAccount(String account, CommonCallback callback);
}
