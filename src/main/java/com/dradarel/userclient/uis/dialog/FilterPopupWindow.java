/*
 * Builds a screen-wide popup from the same filter_window layout that FilterDialog uses, with a
 * transparent background so the layout's own drawing shows through.
 */
package com.dradarel.userclient.uis.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SwitchCompat;

import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;

public class FilterPopupWindow extends PopupWindow {
    SwitchCompat hardSwitch;

    public FilterPopupWindow(Context context) {
        super(context);
        setWidth(ScreenUtil.getScreenWidth(context));
        View view = LayoutInflater.from(context).inflate(R.layout.filter_window, null);
        setContentView(view);
        // Focusable plus outside-touchable, together with a set background, lets a touch outside
        // the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
}
