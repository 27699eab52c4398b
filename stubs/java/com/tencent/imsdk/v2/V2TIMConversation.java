// Stand-in for the Tencent IM SDK v2 conversation type constants.
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_GROUP = 2;
}
