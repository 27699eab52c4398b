/*
 * A LinearLayout subclass that adds no behaviour; it declares only the standard constructors, so
 * it lays out children exactly as LinearLayout does.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class RadioLinearLayout extends LinearLayout {
    public RadioLinearLayout(Context context) {
        super(context);
    }

    public RadioLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
