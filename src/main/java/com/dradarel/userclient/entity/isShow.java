/*
 * Process-wide static flag, false at class load; the public field can bypass the accessors.
 */
package com.dradarel.userclient.entity;

/**
 * 记录弹框是否 show 过;
 */
public class isShow {
    public static boolean isIsshow() {
        return isshow;
    }

    public static void setIsshow(boolean isshow) {
        isShow.isshow = isshow;
    }

    public static boolean isshow = false;

}
