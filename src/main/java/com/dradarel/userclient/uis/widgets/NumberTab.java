package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Sliding tabs that show an order count as a badge on a tab.
 */
public class NumberTab extends SlidingTabLayout {

    public NumberTab(Context context) {
        super(context);
    }

    public NumberTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the count on tab index; an empty, zero or non-numeric count hides the badge.
     */
    public void setNumber(int index, String number) {
        // An index outside the tabs is ignored rather than throwing.
        if (index < 0 || index >= getTabCount()) {
            return;
        }
        int count;
        try {
            // Null becomes "", which fails to parse. " 3 " shows 3.
            count = Integer.parseInt(number == null ? "" : number.trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        // Negative counts hide the badge as well.
        if (count > 0) {
            showMsg(index, count);
        } else {
            hideMsg(index);
        }
    }
}
