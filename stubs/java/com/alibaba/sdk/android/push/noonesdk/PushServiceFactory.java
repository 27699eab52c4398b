// Stand-in for the Aliyun mobile push factory: gives a push service that cannot reach the push server.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = (account, callback) -> {
        if (callback != null) {
            callback.onFailed("NOT_AVAILABLE", "push service is not available");
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
