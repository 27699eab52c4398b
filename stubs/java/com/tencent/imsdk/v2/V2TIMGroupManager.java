// Stand-in for the Tencent IM SDK v2 group manager: there is no IM service, so every request reports an error.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {

    /** Error code the IM SDK uses when nobody is logged in. */
    public static final int ERR_NOT_LOGGED_IN = 6014;

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (callback != null) {
            // This stub always fails here, unlike the real SDK, which asks the server.
            callback.onError(ERR_NOT_LOGGED_IN, "IM service is not available");
        }
    }
}
