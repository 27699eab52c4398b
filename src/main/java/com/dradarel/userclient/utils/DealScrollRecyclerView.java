package com.dradarel.userclient.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a list that sits inside another scrolling view: it lets the outer view scroll and
 * sizes itself to its content.
 */
public class DealScrollRecyclerView {

    private static final DealScrollRecyclerView INSTANCE = new DealScrollRecyclerView();

    public static DealScrollRecyclerView getInstance() {
        return INSTANCE;
    }

    public void dealAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // Auto-measure lets a wrap_content list grow with its items.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off, so scroll gestures go to the outer view.
        recyclerView.setNestedScrollingEnabled(false);
        // Not fixed, so item changes can resize the list.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }
}
