/*
 * Sizes a ViewPager to the height of one registered page. Pages are stored by position in a map,
 * resetHeight picks the position, and onMeasure measures that page with unlimited height and
 * forces the pager to exactly that size. A position with no registered view falls back to normal
 * ViewPager measuring.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager as tall as its current page. Pages register their root view with
 * setObjectForView; resetHeight switches the measured page.
 */
public class SelfAdapterViewpager extends ViewPager {

    /**
     * Maps position to page root; registering again at the same position replaces the earlier
     * view.
     */
    private final Map<Integer, View> mChildrenViews = new HashMap<>();
    private int mCurrent;
    private int mHeight;

    public SelfAdapterViewpager(Context context) {
        super(context);
    }

    public SelfAdapterViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(mCurrent);
        if (child != null) {
            // An UNSPECIFIED height lets the page report its full content height instead of being
            // limited to the pager's current size.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeight = child.getMeasuredHeight();
            // EXACTLY makes super.onMeasure size the pager to the page, so a 640 px page gives a
            // 640 px pager.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Makes page position the one whose height the pager takes.
     */
    public void resetHeight(int position) {
        mCurrent = position;
        if (mChildrenViews.containsKey(position)) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // With no params yet, the last measured height is used as a fixed height. Otherwise
            // the height goes back to WRAP_CONTENT and onMeasure decides it.
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            setLayoutParams(params);
        }
        // Runs even for an unregistered position, so the next measure pass reads the new mCurrent.
        requestLayout();
    }

    public void setObjectForView(View view, int position) {
        mChildrenViews.put(position, view);
    }
}
