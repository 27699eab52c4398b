package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Holds a banner inside a pull-to-refresh page: while a finger is down it keeps the parents from
 * taking the touch, so sideways swipes go to the banner.
 */
public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Asked again on every move, so the parent can't start a refresh or scroll
                // mid-swipe.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Interception is handed back at gesture end, so the next gesture can scroll the
                // page.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Events still reach the children as usual.
        return super.dispatchTouchEvent(ev);
    }
}
