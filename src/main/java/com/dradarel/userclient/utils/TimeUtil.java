/*
 * Converts between epoch-millisecond timestamps, Date objects and date strings, and builds Chinese
 * relative-time labels for display. Each method creates its own SimpleDateFormat or Calendar, so
 * calls share no state and every result follows the device's default time zone and locale. The
 * parsers accept "yyyy-MM" or "yyyy-MM-dd" text. When parsing fails, each one falls back to a
 * method-specific value: an empty string, null, 0, the current time or a fixed value. The
 * relative-time methods compare against System.currentTimeMillis() at the moment of the call, and
 * getLastPhase and getSamePhase reuse getMonth, getYear and getContrastContent to shift a month
 * key.
 */
package com.dradarel.userclient.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    /**
     * Null and 0 both count as "no time" and give an empty string rather than the epoch date; any
     * other value is formatted as year.month.day.
     */
    public static String getYmdWithDot(Long val) {
        String str = "";
        if(val == null || val == 0L) {
            return str;
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            Long time = val;
            Date d = new Date(time);
            return dateFormat.format(d);
        }
    }

    /**
     * The long parameter is milliseconds since the epoch, as for every long-taking formatter here;
     * the text is the local date and time down to the second.
     */
    public static String getAllTime(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    public static String getAllTimeNoSecond(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    public static String getAllTimeWithDot(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    public static String getAllTimeNoSecondWithDot(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date d = new Date(time);
        return dateFormat.format(d);
    }


    /**
     * Omits the year, so timestamps from different years can yield the same text.
     */
    public static String getAllTimeNoYear(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    /**
     * Digits-only form down to the minute; with four-digit years the strings sort in time order.
     */
    public static String getAllTimeStr(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    public static String getAllTimeSecondStr(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssms");
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    /**
     * Builds a label from the whole hours between now and time; Math.abs makes a future time count
     * like a past one. Under one hour it subtracts floored minute counts, giving "刚刚" for 0 or
     * less and "N分钟前" otherwise. 1 to 23 hours give "N小时前", 24–47 hours give "1天前", 48–71 give
     * "2天前", and 72 or more fall back to getTime's full date. Example: 150 minutes ago is 2 whole
     * hours, so "2小时前".
     */
    public static String getRecordTime(long time) {
        long difference = Math.abs((System.currentTimeMillis() - time)/1000/60/60);
        String type = "";
        if(difference == 0L) {
            long minuteDiff = System.currentTimeMillis()/1000/60 - time/1000/60;
            if(minuteDiff <= 0) {
                type = "刚刚";
            } else {
                type = minuteDiff + "分钟前";
            }
        } else {
            if(difference < 24L) {
                type = difference + "小时前";
            } else {
                long differenceDay = difference/24;
                if(differenceDay == 1L) {
                    type = "1天前";
                } else if(differenceDay == 2L) {
                    type = "2天前";
                } else {
                    type = getTime(time);
                }
            }
        }
        return type;
    }

    public static String getYmdCh(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = new Date(time);
        return dateFormat.format(d);
    }
    /**
     * Same as getYmdCh but with a line break after the year, for two-line display.
     */
    public static String getYmdDliverCh(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年\nMM月dd日");
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    /**
     * The caller supplies the pattern; an invalid pattern makes the SimpleDateFormat constructor
     * throw IllegalArgumentException, which is not caught here.
     */
    public static String formatData(long time,String formatData) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatData);
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    public static String getYmCh(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        Date d = new Date(time);
        return dateFormat.format(d);
    }

    /**
     * Parses "yyyy-MM" text to the first instant of that month. The finally block always runs, but
     * a successful try has already evaluated its return value. The reassignment of d therefore
     * only matters when parsing threw, and that path returns the current time, so the result is
     * never null.
     */
    public static Date getCalenderDate(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Date d = null;
        try {
            d = dateFormat.parse(text);
            if(d != null){
                return d;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        finally {
            Date nowDate = new Date();
            nowDate.setTime(System.currentTimeMillis());
            d = nowDate;
        }
        return d;
    }
    /**
     * Same contract as getCalenderDate for "yyyy-MM-dd" text: the parsed date on success, the
     * current time when parsing throws.
     */
    public static Date getLongDate(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = dateFormat.parse(text);
            if(d != null){
                return d;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        finally {
            Date nowDate = new Date();
            nowDate.setTime(System.currentTimeMillis());
            d = nowDate;
        }
        return d;
    }

    /**
     * Extracts the year by formatting to "yyyy" and parsing the digits back, so it follows the
     * default time zone, not UTC.
     */
    public static int getYear(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date d = new Date(time);
        return Integer.parseInt(dateFormat.format(d));
    }

    public static int getMonth(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
        Date d = new Date(time);
        return Integer.parseInt(dateFormat.format(d));
    }

    /**
     * Returns the millis of the first moment of the parsed month, or 0 after a ParseException;
     * other exceptions, such as one from null text, are not caught.
     */
    public static long getTimeByYM(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Date d = null;
        try {
            d = dateFormat.parse(text);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Reformats "yyyy-MM" text to its year alone; unparseable or null input yields an empty
     * string. SimpleDateFormat is lenient by default, so an out-of-range month rolls over: month
     * 13 of a year becomes January of the next.
     */
    public static String getYear(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            d = sdf.parse(text);
            if(d != null) {
                String dateStr = dateFormat.format(d);
                return dateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        catch (Throwable e){
            return  "";
        }
        return "";
    }

    public static String getYear(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        return dateFormat.format(date);
    }

    public static String getMonth(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            d = sdf.parse(text);
            if(d != null) {
                String dateStr = dateFormat.format(d);
                return dateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        catch (Throwable e){
            return "";
        }
        return "";

    }

    /**
     * Converts "yyyy-MM" text to the Chinese year-month form; failures give an empty string.
     */
    public static String getTimeNoline(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            d = sdf.parse(text);
            if(d != null) {
                String dateStr = dateFormat.format(d);
                return dateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        catch (Throwable e){
            return "";
        }
        return "";

    }

    public static String getMonth(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
        return dateFormat.format(date);
    }

    public static String getDay(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        return dateFormat.format(date);
    }

    /**
     * Builds a "year-MM" key in the shape the "yyyy-MM" parsers here accept, zero-padding
     * single-digit months: month 3 becomes "03" and month 11 stays "11". Months are expected in
     * 1–12, and no range check is made.
     */
    public static String getContrastContent(int year, int month) {
        String result = String.valueOf(month);
        if(month < 10) {
            result = "0" + result;
        }
        result = year + "-" + result;
        return result;
    }

    /**
     * 获取环比数据
     */
    public static String getLastPhase(String str) {
        // Moves a "yyyy-MM" key one month back. For month 1 the decrement gives 0, so the else
        // branch lowers the year and uses month 12; any other month just drops by one. The return
        // in finally yields null after a ParseException and also replaces any other exception
        // thrown in try.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        String result = null;
        try {
            Date date = dateFormat.parse(str);
            int month = TimeUtil.getMonth(date.getTime());
            int year = TimeUtil.getYear(date.getTime());
            month = month - 1;
            if(month > 0) {
                result = TimeUtil.getContrastContent(year, month);
            } else {
                year = year - 1;
                result = TimeUtil.getContrastContent(year, 12);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("getLastPhase", "日期数据解析出错，请检查格式");
        }
        finally {
            return result;
        }
    }

    /**
     * 获取同比时间
     */
    public static String getSamePhase(String str) {

        // Same month of the previous year for a "yyyy-MM" key, with the same null result on parse
        // failure; the log tag is shared with getLastPhase.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        String result = null;
        try {
            Date date = dateFormat.parse(str);
            int month = TimeUtil.getMonth(date.getTime());
            int year = TimeUtil.getYear(date.getTime());
            year = year - 1;
            result = TimeUtil.getContrastContent(year, month);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("getLastPhase", "日期数据解析出错，请检查格式");
        }
        finally {
            return result;
        }
    }

    /**
     * Formats "yyyy-MM" text as the four-digit year, a slash, then the month followed by 月;
     * failures give an empty string.
     */
    public static String getFormatDateByChat(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM月");
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            d = sdf.parse(text);
            if(d != null) {
                String dateStr = dateFormat.format(d);
                return dateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        catch (Throwable e){
            return "";
        }
        return "";
    }

    /**
     * Takes "yyyy-MM-dd" text and returns year, month and day in the Chinese form; failures give
     * an empty string.
     */
    public static String getFormatDateYM(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            d = sdf.parse(text);
            if(d != null) {
                String dateStr = dateFormat.format(d);
                return dateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        catch (Throwable e){
            return "";
        }
        return "";
    }


    /**
     * Like getFormatDateYM but with a line break after 年, splitting the year and the month-day
     * onto two lines.
     */
    public static String getFormatDateYMD(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年\nMM月dd日");
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            d = sdf.parse(text);
            if(d != null) {
                String dateStr = dateFormat.format(d);
                return dateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        catch (Throwable e){
            return "";
        }
        return "";
    }

    public static String getFormatDateYMD1(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年\nMM月dd日");
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            d = sdf.parse(text);
            if(d != null) {
                String dateStr = dateFormat.format(d);
                return dateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        catch (Throwable e){
            return "";
        }
        return "";
    }
    /**
     * Full date to the minute; getRecordTime uses it for anything three or more days away.
     */
    public static String getTime(long time) {
        SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d1 =   new Date(time);
        return format.format(d1);
    }

    /**
     * Slash-separated date that getRecentlyDateTwoLimit falls back to for times two or more days
     * away.
     */
    public static String getTimeSlash(long time) {
        SimpleDateFormat format =   new SimpleDateFormat("yyyy/MM/dd");
        Date d1 =   new Date(time);
        return format.format(d1);
    }

    /**
     * Current month/day only, read from the clock at call time.
     */
    public static String getTimeForService() {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch appends
     * a weekday name.
     */
    public static String getWeek() {
        String str = "";
        Calendar date = Calendar.getInstance();
        Date d = new Date(System.currentTimeMillis());
        date.setTime(d);
        int week = date.get(Calendar.DAY_OF_WEEK);
        if (week == 1) {
            str += "星期日";
        }
        if (week == 2) {
            str += "星期一";
        }
        if (week == 3) {
            str += "星期二";
        }
        if (week == 4) {
            str += "星期三";
        }
        if (week == 5) {
            str += "星期四";
        }
        if (week == 6) {
            str += "星期五";
        }
        if (week == 7) {
            str += "星期六";
        }
        return str;
    }

    public static String getTimeNoHour(long time) {
        SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd");
        Date d1 =   new Date(time);
        return format.format(d1);
    }

    /**
     * Year-month key in the same "yyyy-MM" shape that getLastPhase, getSamePhase and the month
     * parsers accept.
     */
    public static String getYMTime(long time) {
        SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM");
        Date d1 =   new Date(time);
        return format.format(d1);
    }

    /**
     * Midnight at the start of the parsed day in local time, or 0 when the text does not parse.
     */
    public static long getLongTime(String time) {
        SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 =   format.parse(time);
            return d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

    }
    /**
     * Parses the spaced Chinese year-month form back to "yyyy-MM"; a parse error returns a fixed
     * fallback value instead of throwing.
     */
    public static String getDateLineByCh(String ymcDate) {
        SimpleDateFormat format =   new SimpleDateFormat("yyyy    年    MM    月");
        SimpleDateFormat format1 =   new SimpleDateFormat("yyyy-MM");
        try {
            Date d1 =   format.parse(ymcDate);
           return   format1.format(d1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
           return   "1997-01";
        }
    }
    /**
     * Inverse of getDateLineByCh, with its own fixed fallback on a parse error.
     */
    public static String getDateChByLine(String ymDate) {
        SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat format1 =   new SimpleDateFormat("yyyy    年    MM    月");
        try {
            Date d1 =   format.parse(ymDate);
            return   format1.format(d1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return   "1997 年 01 月";
        }
    }

    /**
     * Same hour and minute steps as getRecordTime. Beyond one day it returns "昨天" or "前天" for day
     * counts 1 and 2, then days, 30-day months and 365-day years. Example: 40 days ago is 960
     * hours, 40 days and 40/30 = 1 month, so "1月前"; 400 days gives 400/365 = 1, so "1年前".
     */
    public static String getRecentlyDate(long time) {
        long difference = Math.abs((System.currentTimeMillis() - time) / 1000 / 60 / 60);
        String type = "";
        if (difference == 0L) {
            long minuteDiff = System.currentTimeMillis() / 1000 / 60 - time / 1000 / 60;
            if (minuteDiff <= 0) {
                type = "刚刚";
            } else {
                type = minuteDiff + "分钟前";
            }
        } else {
            if (difference < 24L) {

                type = difference + "小时前";
            } else {
                long differenceDay = difference / 24;
                if (differenceDay < 365L) {
                    if (differenceDay == 1L) {
                        return "昨天";
                    } else if (differenceDay == 2L) {
                        return "前天";
                    } else {
                        long differenceMonth=differenceDay/30;
                        if (differenceMonth == 0L) {
                            type = differenceDay + "天前";
                        } else {
                            type = differenceMonth + "月前";
                        }
                    }
                } else {
                    type = differenceDay / 365 + "年前";
                }
            }
        }
        return type;
    }
    /**
     * Counts the days left until time, rounding any part day up: 0.2 days left becomes 1 and gives
     * "剩余1天". Zero or past gives "已过期". Under 30 days shows days; above 30 shows whole 30-day
     * months, so 75 days gives 75/30 = 2 and "剩余2个月".
     */
    public static String getSurplusDate(long time) {
        // Dividing by 1000.0d switches to floating point so Math.ceil sees the fraction; integer
        // division would already have dropped the part day.
        long difference = (long) Math.ceil((time - System.currentTimeMillis()) / 1000.0d / 60d / 60d / 24d);
        String type = "";
        if (difference <= 0) {
            type = "已过期";
        } else {
            if (difference < 30L) {
                type = "剩余" + difference + "天";
            } else {
                if (difference > 30L) {
                    type = "剩余" + difference / 30 + "个月";
                } else {
                    if (difference > 365L) {
                        type = "剩余" + difference / 365 + "年";
                    }
                }
            }
        }
        return type;
    }

    /**
     * Converts a duration in milliseconds to days, rounding up: 1 ms gives 1, exactly 86,400,000
     * ms gives 1, and one more gives 2.
     */
    public static int getDays(long time) {
        return (int) Math.ceil(time / 1000.0d / 60d / 60d / 24d);
    }

    /**
     * Unsigned distance in days between time and now, rounded up, so past and future times give
     * the same count.
     */
    public static int getSurplusDays(long time){
        return (int) Math.ceil(Math.abs(time - System.currentTimeMillis()) / 1000.0d / 60d / 60d / 24d);
    }

    /**
     * Uses elapsed hours rather than calendar days: 20 hours ago shows "今天" even if it was before
     * midnight, and 30 hours ago shows "昨天". Math.abs folds future times in the same way.
     */
    public static String getRecentlyDateTwoLimit(long time){
        long difference = Math.abs((System.currentTimeMillis() - time) / 1000 / 60 / 60);
        String format = "";

        if (difference < 24) {
            format = "今天";
        }else if (difference < 48){
            format = "昨天";
        }else {
            format = getTimeSlash(time);
        }

        return format;
    }


    /**
     * 获取当前是上午还是下午（Calendar.AM_PM 的值）
     */
    public static long getMorningOrAfter(){
        long time = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        // Calendar.AM is 0 and Calendar.PM is 1, so the result is 0 before noon and 1 from noon
        // on.
        int flag = mCalendar.get(Calendar.AM_PM);
        return flag;
    }

}
