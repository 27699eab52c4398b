/*
 * An ImageView that derives one side from the other when only one side is exact. From an exact
 * width it sets the height at 16:9, and from an exact height it sets the width at 4:3.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ProportionImageView extends ImageView {
    public ProportionImageView(Context context) {
        super(context);
    }

    public ProportionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        // Exact width, free height: height = round(width * 9 / 16). A width of 1080 gives 9720 /
        // 16 = 607.5, and adding 0.5 then truncating gives 608.
        if (wMode == MeasureSpec.EXACTLY && hMode != MeasureSpec.EXACTLY) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int size = widthSize * 9;
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (size / 16.0f + 0.5f), MeasureSpec.EXACTLY));
        } else if (hMode == MeasureSpec.EXACTLY && wMode != MeasureSpec.EXACTLY) {
            // Exact height, free width: width = round(height * 4 / 3). A height of 300 gives
            // 400.0, and adding 0.5 then truncating gives 400.
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int size = heightSize * 4;
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (size / 3.0f + 0.5f), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
        } else {
            // When both sides are exact, or neither is, the view measures normally.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
