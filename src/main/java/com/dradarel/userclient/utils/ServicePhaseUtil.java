/*
 * Converts year-month strings between the dash form that getBasePhase produces and a form using
 * the Chinese year and month characters. Each call builds its own SimpleDateFormat instances with
 * the default locale.
 */
package com.dradarel.userclient.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ServicePhaseUtil {
    public static String getBasePhase()
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        String time = dateFormat.format(new Date(System.currentTimeMillis()));
        return time;
    }

    public static String getDateLineByCh(String date)
    {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy年MM月");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM");
        String time = null;
        try {
            // Parses with the 年/月 pattern and re-formats the millis in the dash pattern;
            // unparsable text logs the stack trace and yields the fixed fallback instead of null.
            time = dateFormat2.format(dateFormat1.parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            time = "1997-01";
        }
        return time;
    }

    public static String getDateChByLine(String date)
    {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年MM月");
        String time = null;
        try {
            // Converts in the opposite direction to getDateLineByCh, with its own spaced fallback
            // string on a parse failure.
            time = dateFormat2.format(dateFormat1.parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            time = "1997 年 01 月";
        }
        return time;
    }
}
