/*
 * An ImageView measured as a square from its width: the width spec is used for both dimensions and
 * the height spec is ignored.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageViewByWidth extends ImageView {
    public RatioImageViewByWidth(Context context) {
        super(context);
    }

    public RatioImageViewByWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageViewByWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST 300 width spec gives both dimensions the same AT_MOST 300 limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
