/*
 * Maps an integer service number from 1 to 6 to display strings and to the activity class that
 * shows its comparison page, and holds two mutable static settings. The three lookups share one
 * numbering, so changing what a number means requires editing every switch together. Any number
 * outside 1 to 6 yields an empty title or a null class.
 */
package com.dradarel.userclient.utils.service;

import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.dradarel.userclient.uis.activities.service.Resources.ServiceResourcesContrastActivity;
import com.dradarel.userclient.uis.activities.service.cash.ServiceCashContrastActivity;
import com.dradarel.userclient.uis.activities.service.debt.ServiceDebtContrastActivity;
import com.dradarel.userclient.uis.activities.service.gain.ServiceGainContrastActivity;
import com.dradarel.userclient.uis.activities.service.stock.ServiceStockContrastActivity;

/**
 * description：服务方工具类
 */

public class ServiceUtils {
    /**
     * 老板报告是否显示实际数据 true 显示实际数据 false 显示范例数据
     */
    public static boolean IS_BOSS_REPORT_REAL = false;

    /**
     * 默认期
     */
    public static String DEFAULT_PHASE = "2015-12";

    /**
     * Returns the section heading for a service number. For example, getTitle(4) skips cases 1 to
     * 3, matches case 4 and returns its string, while getTitle(0) matches nothing and keeps the
     * initial value.
     */
    public static String getTitle(int type) {
        // Starts as an empty string, which is what any unmatched number returns, so the result is
        // never null.
        String title = "";
        switch (type) {
            case 1:
                title = "公司家底";
                break;
            case 2:
                title = "赚了多少";
                break;
            case 3:
                title = "现金为王";
                break;
            case 4:
                title = "公司存货";
                break;
            case 5:
                title = "公司债权";
                break;
            case 6:
                title = "公司债务";
                break;
            default:
        }
        return title;
    }

    /**
     * 根据服务号获取对比页面类
     *
     */
    public static Class<? extends BaseActivity> getContrastClass(int type) {
        Class<? extends BaseActivity> clazz = null;
        switch (type) {
            case 1:
                clazz = ServiceResourcesContrastActivity.class;
                break;
            case 2:
                clazz = ServiceGainContrastActivity.class;
                break;
            case 3:
                clazz = ServiceCashContrastActivity.class;
                break;
            case 4:
                clazz = ServiceStockContrastActivity.class;
                break;
            case 5:
                clazz = ServiceDebtContrastActivity.class;
                break;
            // Numbers 5 and 6 both resolve to the same debt comparison activity, so one page class
            // serves two different titles from getTitle and getConstrastTitle.
            case 6:
                clazz = ServiceDebtContrastActivity.class;
                break;
            default:
        }
        // Null for any number outside 1 to 6, so code that starts this class as an activity must
        // check for null first.
        return clazz;
    }

    /**
     * 根据服务号获取对比页面title
     *
     */
    public static String getConstrastTitle(int type) {
        // Uses the same numbering as getTitle but returns the heading for the comparison page;
        // unknown numbers again return the empty string.
        String title = "";
        switch (type) {
            case 1:
                title = "家底对比类目结果";
                break;
            case 2:
                title = "赚了多少对比结果";
                break;
            case 3:
                title = "现金流对比结果";
                break;
            case 4:
                title = "公司存货对比结果";
                break;
            case 5:
                title = "公司债权对比类目结果";
                break;
            case 6:
                title = "公司债务对比类目结果";
                break;
            default:
        }
        return title;
    }

}
