// Stand-in for the WeChat OpenSDK factory: the API it gives answers false to every request.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        // sendReq always gives false here; the real API passes the request to WeChat.
        return req -> false;
    }
}
