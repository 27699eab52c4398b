/*
 * Builds a row of dot views in a given LinearLayout, one per count, and keeps their selected state
 * in step with a ViewPager by registering itself as a page-change listener. Only onPageSelected
 * acts; the scroll callbacks are empty. The Builder collects sizes in dp and an optional selector
 * drawable, and build() does all the work at once, including marking the current page.
 */
package com.dradarel.userclient.uis.widgets.viewpager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import com.leo.afbaselibrary.utils.ScreenUtil;

/**
 * One dot per page in a LinearLayout; the dot of the current page is selected, so a selector
 * drawable shows it apart.
 */
public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

    private final LinearLayout mContainer;

    private ViewPagerIndicator(Builder builder) {
        mContainer = builder.container;
        // Clears existing children, so building again on the same container does not duplicate
        // dots.
        mContainer.removeAllViews();
        for (int i = 0; i < builder.count; i++) {
            View dot = new View(builder.context);
            // 0 means no drawable was set, and the dot is left without a background.
            if (builder.selectorDrawable != 0) {
                dot.setBackgroundResource(builder.selectorDrawable);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ScreenUtil.dp2px(builder.dotWidthDp), ScreenUtil.dp2px(builder.dotHeightDp));
            // Every dot but the first gets a left margin, so spacing falls only between dots. For
            // example, 3 dots of 6 dp with a 4 dp margin span 26 dp.
            if (i > 0) {
                params.leftMargin = ScreenUtil.dp2px(builder.marginDp);
            }
            mContainer.addView(dot, params);
        }
        builder.viewPager.addOnPageChangeListener(this);
        // Marks the dot of the page already shown, since adding the listener does not report the
        // current page.
        onPageSelected(builder.viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            // Exactly one dot is selected when the position is below the dot count. No dot is
            // selected when the position is past the last dot.
            mContainer.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public static class Builder {
        private final Context context;
        private final ViewPager viewPager;
        private final LinearLayout container;
        /**
         * Taken as given; nothing here checks it against the pager's page count.
         */
        private final int count;
        private float dotWidthDp = 6f;
        private float dotHeightDp = 6f;
        private float marginDp = 4f;
        private int selectorDrawable;

        public Builder(Context context, ViewPager viewPager, LinearLayout container, int count) {
            this.context = context;
            this.viewPager = viewPager;
            this.container = container;
            this.count = count;
        }

        public Builder setDotHeightByDp(float dotHeightDp) {
            this.dotHeightDp = dotHeightDp;
            return this;
        }

        public Builder setDotWidthByDp(float dotWidthDp) {
            this.dotWidthDp = dotWidthDp;
            return this;
        }

        public Builder setMarginByDp(float marginDp) {
            this.marginDp = marginDp;
            return this;
        }

        public Builder setSelectorDrawable(@DrawableRes int selectorDrawable) {
            this.selectorDrawable = selectorDrawable;
            return this;
        }

        public ViewPagerIndicator build() {
            return new ViewPagerIndicator(this);
        }
    }
}
