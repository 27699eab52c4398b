/*
 * Maps integer contrast-type codes to display titles, result-screen titles and the activity class
 * that shows each comparison, and holds two shared static settings. Codes 1 to 6 have entries in
 * both title maps, and getContrastClass also handles 7. Any other code gives an empty title or a
 * null class.
 */
package com.dradarel.userclient.uis.activities.real_service;

import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.dradarel.userclient.uis.activities.real_service.Resources.ServiceResourcesContrastActivity;
import com.dradarel.userclient.uis.activities.real_service.cash.ServiceCashContrastActivity;
import com.dradarel.userclient.uis.activities.real_service.debt.ServiceDebtContrastActivity;
import com.dradarel.userclient.uis.activities.real_service.gain.ServiceGainContrastActivity;
import com.dradarel.userclient.uis.activities.real_service.stock.ServiceStockClassifyContrastActivity;
import com.dradarel.userclient.uis.activities.real_service.stock.ServiceStockContrastActivity;

public class ServiceUtils {
    /**
     * Public, static and not final, so any caller can change it for the whole process.
     */
    public static boolean IS_BOSS_REPORT_REAL = false;
    /**
     * Default period as a year-month string; it can be changed like the flag above.
     */
    public static String DEFAULT_PHASE = "2017-07";

    public static String getTitle(int contrastType) {
        // Starts empty, so an unknown code returns an empty string rather than null.
        String mTitle = "";
        switch (contrastType) {
            case 1:
                mTitle = "公司家底";
                break;
            case 2:
                mTitle = "赚了多少";
                break;
            case 3:
                mTitle = "现金为王";
                break;
            case 4:
                mTitle = "公司存货";
                break;
            case 5:
                mTitle = "公司债权";
                break;
            case 6:
                mTitle = "公司债务";
                break;
        }
        return mTitle;
    }

    public static Class<? extends BaseActivity> getContrastClass(int contrastType) {
        // Null when the code is outside 1 to 7, and it is returned unchanged to callers such as
        // startActivity.
        Class<? extends BaseActivity> mTarget = null;
        switch (contrastType) {
            case 1:
                mTarget = ServiceResourcesContrastActivity.class;
                break;
            case 2:
                mTarget = ServiceGainContrastActivity.class;
                break;
            case 3:
                mTarget = ServiceCashContrastActivity.class;
                break;
            case 4:
                mTarget = ServiceStockContrastActivity.class;
                break;
            // Codes 5 and 6 open the same debt contrast activity; only their titles tell them
            // apart.
            case 5:
                mTarget = ServiceDebtContrastActivity.class;
                break;
            case 6:
                mTarget = ServiceDebtContrastActivity.class;
                break;
            case 7:
                mTarget = ServiceStockClassifyContrastActivity.class;
                break;
        }
        return mTarget;
    }

    public static String getConstrastTitle(int contrastType) {
        // Titles for the result screen. Code 7 has a class but no title here, so it gives an empty
        // string.
        String mTitle = "";
        switch (contrastType) {
            case 1:
                mTitle = "家底对比类目结果";
                break;
            case 2:
                mTitle = "赚了多少对比结果";
                break;
            case 3:
                mTitle = "现金流对比结果";
                break;
            case 4:
                mTitle = "公司存货对比结果";
                break;
            case 5:
                mTitle = "公司债权对比类目结果";
                break;
            case 6:
                mTitle = "公司债务对比类目结果";
                break;
        }
        return mTitle;
    }
}
