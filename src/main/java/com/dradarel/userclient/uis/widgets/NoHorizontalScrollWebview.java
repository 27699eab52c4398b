/*
 * Pins a WebView's horizontal scroll at zero by overriding two scroll entry points: direct
 * scrollTo calls and the overScrollBy path that drags and flings go through. Vertical arguments
 * pass through unchanged, so only sideways movement is removed.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that only scrolls vertically: wide content never moves it sideways.
 */
public class NoHorizontalScrollWebview extends WebView {

    public NoHorizontalScrollWebview(Context context) {
        super(context);
    }

    public NoHorizontalScrollWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoHorizontalScrollWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every requested x becomes 0, while y passes through as given.
        super.scrollTo(0, y);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Zeroing deltaX, scrollX, scrollRangeX and maxOverScrollX leaves the base computation
        // nothing to move or bounce along the horizontal axis.
        return super.overScrollBy(0, deltaY, 0, scrollY, 0, scrollRangeY, 0, maxOverScrollY, isTouchEvent);
    }
}
