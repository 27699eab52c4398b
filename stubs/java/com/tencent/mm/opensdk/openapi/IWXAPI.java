// Stand-in for the WeChat OpenSDK API: WeChat is not installed, so no request is sent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /** @return whether the request reached WeChat */
    boolean sendReq(BaseReq req);
}
