package com.leo.afbaselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats epoch milliseconds; a new SimpleDateFormat per call, since it is not thread-safe.
 */
public class TimeUtil {

    public static String getAllTime(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String getYMdTime(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getYMdTimeText(long time) {
        return format("yyyy年MM月dd日", time);
    }

    private static String format(String pattern, long time) {
        // Uses the device's default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
