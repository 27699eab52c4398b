/*
 * Returns the placeholder when the string is null or empty; otherwise returns the string itself.
 */
package com.dradarel.userclient.utils;

import android.text.TextUtils;

/**
 * 判断是否为空--占位
 */

public class StringPlaceUtils {
    public static String emptyPlace(String s,String placeS)
    {
        if (TextUtils.isEmpty(s))
            return placeS;
        else return s;
    }
}
