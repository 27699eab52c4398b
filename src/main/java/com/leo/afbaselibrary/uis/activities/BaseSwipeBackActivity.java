package com.leo.afbaselibrary.uis.activities;

import android.view.MotionEvent;

/**
 * A header screen (see BaseHeaderActivity) that also closes on a swipe to the right started at
 * the left edge of the screen, like the back button.
 */
public abstract class BaseSwipeBackActivity extends BaseHeaderActivity {
    private static final int EDGE_DP = 20;
    /**
     * -1 means no edge swipe is being tracked.
     */
    private float downX = -1;
    private float downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 20 dp in pixels, for example 60 px at density 3.
                float edge = EDGE_DP * getResources().getDisplayMetrics().density;
                downX = ev.getX() <= edge ? ev.getX() : -1;
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downX >= 0) {
                    float dx = ev.getX() - downX;
                    float dy = Math.abs(ev.getY() - downY);
                    downX = -1;
                    // For example, on a 1080 px wide window the finger must move more than 360 px
                    // right and more than twice as far sideways as up or down.
                    if (dx > getWindow().getDecorView().getWidth() / 3f && dx > 2 * dy) {
                        onBackPressed();
                        // The release is consumed, so the view under the finger never gets this
                        // ACTION_UP.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downX = -1;
                break;
        }
        // Touches still reach the views, so an edge swipe also acts on whatever it starts on.
        return super.dispatchTouchEvent(ev);
    }
}
