// Stand-in for the Tencent IM SDK v2 group info result (the stand-in never produces one).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {

    private V2TIMGroupInfo groupInfo;

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
