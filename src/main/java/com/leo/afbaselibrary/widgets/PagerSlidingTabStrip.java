/*
 * A horizontal scroll view holding one LinearLayout of TextView tabs, built from a ViewPager's
 * adapter. setViewPager adds a page listener and calls notifyDataSetChanged, which rebuilds every
 * tab. select updates the colours and selected state, scrolls the chosen tab toward the centre and
 * redraws. onDraw paints dividers between tabs and the underline under the selected tab. Setters
 * that change the tab layout rebuild the tabs; the other style setters only redraw.
 */
package com.leo.afbaselibrary.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager, one per page titled by the adapter's getPageTitle: a tap selects
 * the page, the selected tab is coloured and underlined, and the row scrolls to keep it in view.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * ITEM_MATCH shares the width equally; ITEM_WARP sizes each tab to its title.
     */
    public enum TabAddWay {
        ITEM_MATCH, ITEM_WARP
    }

    public interface OnTabClickListener {
        /**
         * Called after the pager has been told to switch to the tapped page.
         */
        void onClick(int position);
    }

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private OnTabClickListener tabClickListener;
    private TabAddWay addWay = TabAddWay.ITEM_MATCH;
    /**
     * Index of the selected tab; onDraw places the underline with it, and setTextSize reapplies
     * it.
     */
    private int selected;
    /**
     * In pixels; starts at 15 sp converted with the display metrics.
     */
    private int textSize;
    private int textColor = Color.parseColor("#666666");
    private int selectedTextColor = Color.parseColor("#4D8FFE");
    private int underlineColor = Color.parseColor("#4D8FFE");
    private float underlineHeight;
    private boolean drawDivider = true;
    private final int dividerColor = Color.parseColor("#E5E5E5");
    private final int tabPadding;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With fill viewport, weighted ITEM_MATCH tabs stretch across the full width when their
        // titles fit.
        setFillViewport(true);
        // onDraw must run to paint the dividers and the underline.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        underlineHeight = 2 * density;
        tabPadding = (int) (12 * density);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        // The same pager again only rebuilds the tabs, so its page listener is added once.
        if (this.pager == pager) {
            notifyDataSetChanged();
            return;
        }
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        // Old tabs are removed before the adapter is checked, so a pager without an adapter leaves
        // the strip empty.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Final copy of the index for the click lambda.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(v -> {
                // The pager's page listener then calls select; the tab does not select itself.
                pager.setCurrentItem(position);
                if (tabClickListener != null) tabClickListener.onClick(position);
            });
            // ITEM_MATCH gives each tab zero width with weight 1, so the width is split equally;
            // ITEM_WARP makes each tab as wide as its title plus padding.
            LinearLayout.LayoutParams lp = addWay == TabAddWay.ITEM_MATCH
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        // Every rebuild reapplies the colours and the underline for the pager's current page.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The size is set on every call so that setTextSize reaches all tabs.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == position ? selectedTextColor : textColor);
            tab.setSelected(i == position);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Posted so it runs after the tabs are laid out. The scroll centres the tab: left 300,
            // width 100 and strip width 400 give 300 - 150 = 150, never below 0.
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        // Redraws so the underline moves to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (drawDivider) {
            paint.setColor(dividerColor);
            // A 1 px divider at the right edge of every tab but the last, covering the middle half
            // of the height.
            for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawRect(tab.getRight() - 1, height / 4f, tab.getRight(), height * 3 / 4f, paint);
            }
        }
        // Tab bounds are in content coordinates, and the canvas scrolls with the content, so the
        // underline follows the tab.
        View tab = tabsContainer.getChildAt(selected);
        if (tab != null && underlineHeight > 0) {
            paint.setColor(underlineColor);
            canvas.drawRect(tab.getLeft(), height - underlineHeight, tab.getRight(), height, paint);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(int textSizePx) {
        textSize = textSizePx;
        // Reselecting the current tab applies the new size to every tab.
        select(selected);
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    /**
     * Height in pixels; 0 draws no underline.
     */
    public void setUnderlineHeight(float height) {
        underlineHeight = height;
        invalidate();
    }

    public void setDrawDivider(boolean draw) {
        drawDivider = draw;
        invalidate();
    }

    public void setTabAddWay(TabAddWay way) {
        addWay = way;
        // Tabs get their layout params when they are built, so they must be rebuilt.
        notifyDataSetChanged();
    }
}
