// Stand-in for the Tencent IM SDK v2 entry: no IM service here; group requests fail through the callback.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }
}
