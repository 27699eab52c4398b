/*
 * Static factories that configure TimePickerView dialogs from the pickerview library for different
 * screens, varying the shown columns, the title, the initial date and the allowed range. Each call
 * builds a new picker from Calendar instances created in that call, and the caller's listener
 * receives the selection.
 */
package com.dradarel.userclient.utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

public class TimePickerUtil {
    /**
     * Returns a year-month picker locked to one fixed month.
     */
    public static TimePickerView getTimePickerView(Context context, TimePickerView.OnTimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December; set keeps the current time of day
        // from getInstance.
        calendar.set(2015, 11, 1);
        Calendar startCal = Calendar.getInstance();
        startCal.set(2015, 11, 1);
        Calendar enCal = Calendar.getInstance();
        // The initial date, the start and the end are all the same month, and setRange allows a
        // single year, so only one value can be chosen.
        enCal.set(2015, 11, 1);
        return new TimePickerView.Builder(context, timeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})// 显示年月
                .isCyclic(false)//是否循环滚动
                .setTitleText("时间选择")
                .setRange(2015, 2015)
                .setDate(calendar)
                .setRangDate(startCal, enCal)
                .build();
    }

    /**
     * 获取时间选择
     *
     * @param context
     * @param onTimeSelectListener
     * @return
     */
    public static TimePickerView getBirthDayPickerView(Context context, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        // Opens on today, and the upper bound is also the current moment, so no future birthday
        // can be picked.
        Calendar calendar = Calendar.getInstance();
        Calendar startCal = Calendar.getInstance();
        //限制年月日
        startCal.set(1900, 1, 1);
        Calendar enCal = Calendar.getInstance();
        // The submit and cancel button text share one colour, set only for this picker.
        return new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                .isCyclic(false)//是否循环滚动
                .setTitleText("时间选择")
                .setDate(calendar)
                .setRangDate(startCal, enCal)
                .setSubmitColor(Color.parseColor("#1984D4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1984D4"))//取消按钮文字颜色
                .build();
    }

    public static TimePickerView getRealTimePickerView(Context context, TimePickerView.OnTimeSelectListener timeSelectListener) {
        //时间选择器
        long time = System.currentTimeMillis();
        // TimeUtil supplies the year and month of the current millis, and both drive every bound
        // below.
        int year = TimeUtil.getYear(time);
        int month = TimeUtil.getMonth(time);
        Calendar calendar = Calendar.getInstance();
        // The initial date and the upper bound are the first day of the month built from
        // TimeUtil's year and month - 1; setRange covers year - 3 through year.
        calendar.set(year, month - 1, 1);
        Calendar startCal = Calendar.getInstance();
        startCal.set(year - 3, month, 1);
        //当前时间
        Calendar enCal = Calendar.getInstance();
        enCal.set(year, month - 1, 1);
        return new TimePickerView.Builder(context, timeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})// 显示年月
                .isCyclic(false)//是否循环滚动
                .setTitleText("时间选择")
                .setRange(year - 3, year)
                .setDate(calendar)
                .setRangDate(startCal, enCal)
                .build();
    }

    /**
     * 账期选择
     *
     * @param context
     * @param timeSelectListener
     * @return
     */
    public static TimePickerView getManageTimePickerView(Context context, TimePickerView.OnTimeSelectListener timeSelectListener) {
        //时间选择器
        return new TimePickerView.Builder(context, timeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})// 显示年月
                .isCyclic(false)//是否循环滚动
                .setTitleText("账期选择")
                .setDate(Calendar.getInstance())
                .setRangDate(null, Calendar.getInstance())
                .build();
    }

    /**
     * 预订服务
     *
     * @param context
     * @param timeSelectListener
     * @return
     */
    public static TimePickerView getOrderServiceTimePickerView(Context context, TimePickerView.OnTimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        // Starts tomorrow: the same calendar is both the initial date and the lower bound, and
        // null is passed for the upper bound.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new TimePickerView.Builder(context, timeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                .isCyclic(false)//是否循环滚动
                .setTitleText("时间选择")
                .setDate(calendar)
                .setRangDate(calendar, null)
                .build();
    }

    /**
     * 注册日期选择,不晚于今天
     *
     * @param context
     * @param timeSelectListener
     * @return
     */
    public static TimePickerView getRegisterDateTimePickerView(Context context, TimePickerView.OnTimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        // The current moment is both the initial date and the upper bound, and null is passed for
        // the lower bound, so later dates are excluded.
        return new TimePickerView.Builder(context, timeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                .isCyclic(false)//是否循环滚动
                .setTitleText("时间选择")
                .setDate(calendar)
                .setRangDate(null, calendar)
                .build();
    }

    /**
     * 处理账期
     */
    public static TimePickerView getAccountTimePickerView(Context context, TimePickerView.OnTimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        // Uses the same bounds as the register picker but shows only the year and month columns.
        return new TimePickerView.Builder(context, timeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})// 显示年月
                .isCyclic(false)//是否循环滚动
                .setTitleText("时间选择")
                .setDate(calendar)
                .setRangDate(null, calendar)
                .build();
    }
}
