/*
 * Makes the frame's height always two thirds of the width it is offered. The height spec reuses
 * the width spec's mode, and the 2/3 factor is fixed.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageFrameLayout extends FrameLayout {

    public ImageFrameLayout(Context context) {
        super(context);
    }

    public ImageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, mode);
        // The height comes only from the width, and the cast truncates toward zero: a width of 900
        // gives 600, and 100 gives 66. Any height spec passed in is ignored.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * (2f / 3f)), mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
