package com.dradarel.userclient.vodplayerview.utils;

import android.content.Context;

import com.leo.afbaselibrary.utils.ScreenUtil;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtil.dp2px(dpValue);
    }
}
