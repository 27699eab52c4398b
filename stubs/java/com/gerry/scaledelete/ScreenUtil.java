// Stub of the ScaleDelete screen tool: dp to px with the system display density.
package com.gerry.scaledelete;

import android.content.res.Resources;

public class ScreenUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
