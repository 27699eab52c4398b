package com.dradarel.userclient.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.leo.afbaselibrary.utils.ScreenUtil;

/**
 * Status bar colour and height.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        // Status bar colour exists only from Lollipop on. Earlier versions are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The colour is drawn only with the translucent flag cleared and system bar
            // backgrounds on.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight();
    }
}
