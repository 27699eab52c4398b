package com.dradarel.userclient.uis.widgets.taglayout;

import android.widget.TextView;

/**
 * Supplies the tags of a TagLayout and the gaps between them (in pixels).
 */
public abstract class TagProvider {

    /**
     * Called once for each position from 0 to getCount() - 1. Each returned view is added to the
     * layout, so it must not already have a parent.
     */
    public abstract TextView generateTextView(int position);

    public abstract int getCount();

    public abstract int getMarginHorizontal();

    public abstract int getMarginVertical();
}
