package com.dradarel.userclient.uis.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager that measures the list to the full height of its rows, so a list with
 * wrap_content inside a scrolling parent shows every row.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // Auto-measure lets a wrap_content list take the height of all its rows.
        setAutoMeasureEnabled(true);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Same auto-measure as the single-argument constructor.
        setAutoMeasureEnabled(true);
    }
}
