/*
 * An ImageView measured as a square from its height: onMeasure reuses the height spec as the width
 * spec and ignores the given width.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageViewByHeight extends ImageView {
    public RatioImageViewByHeight(Context context) {
        super(context);
    }

    public RatioImageViewByHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageViewByHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height spec of 200 gives a 200 by 200 view, whatever width the parent offers.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
