// Stand-in for the Tencent IM TUIKit: no IM service here, so login fails through the callback.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    private static final String MODULE = "TUIKit";

    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        if (callback != null) {
            // Login always fails here; the real TUIKit logs in to the IM service.
            callback.onError(MODULE, -1, "IM service is not available");
        }
    }

    /** Nobody is ever logged in, so logging out always succeeds. */
    public static void logout(IUIKitCallBack callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
