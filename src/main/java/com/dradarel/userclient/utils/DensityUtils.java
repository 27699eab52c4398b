package com.dradarel.userclient.utils;

import android.content.Context;

import com.leo.afbaselibrary.utils.ScreenUtil;

public class DensityUtils {

    /**
     * Gives the same result as ScreenUtil.dp2px(dpValue) whatever context is passed.
     */
    public static int dip2px(Context context, float dpValue) {
        return ScreenUtil.dp2px(dpValue);
    }
}
