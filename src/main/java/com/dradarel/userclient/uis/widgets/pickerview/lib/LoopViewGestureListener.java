/*
 * Forwards only the vertical fling velocity to WheelView.scrollBy and returns true so the fling
 * counts as handled; horizontal velocity is ignored.
 */
package com.dradarel.userclient.uis.widgets.pickerview.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView loopView;

    LoopViewGestureListener(WheelView loopview) {
        loopView = loopview;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.scrollBy(velocityY);
        return true;
    }
}
