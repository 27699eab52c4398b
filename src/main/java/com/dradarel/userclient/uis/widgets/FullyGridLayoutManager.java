package com.dradarel.userclient.uis.widgets;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager that measures the list to the full height of its rows, so a grid with
 * wrap_content inside a scrolling parent shows every row.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // Lets the RecyclerView size itself to its rows under wrap_content.
        setAutoMeasureEnabled(true);
    }
}
