package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh frame whose first child is the header. No screen of the app shows one; its
 * headers (PtrClassicCustomHeader, MyWaterHeader) read only the status values and
 * getOffsetToRefresh.
 */
public class PtrFrameLayout extends FrameLayout {
    /**
     * Status values passed to PtrUIHandler.onUIPositionChange. The headers compare against them,
     * so each constant must keep its number.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * A release must pull past the header's height times this ratio. For example, a 100 px header
     * needs a 120 px pull.
     */
    private static final float RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 1.2f;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How far the header must be pulled, in pixels, for a release to start a refresh. */
    public int getOffsetToRefresh() {
        // The header is taken only when there are at least two children. With one child or none,
        // the offset is 0.
        View header = getChildCount() > 1 ? getChildAt(0) : null;
        // The int cast truncates, so a 101 px header gives 121, not 121.2.
        return (int) ((header == null ? 0 : header.getMeasuredHeight()) * RATIO_OF_HEADER_HEIGHT_TO_REFRESH);
    }
}
