/*
 * Fills a flow layout with TextViews from a TagProvider, replacing earlier children on each
 * setAdapter call. Every tag gets the provider's horizontal gap as a right margin and its vertical
 * gap as a bottom margin, which places gaps between neighbours and between rows.
 */
package com.dradarel.userclient.uis.widgets.taglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradarel.userclient.uis.widgets.CustomFlowLayout;

/**
 * Wrapping rows of tags taken from a TagProvider.
 */
public class TagLayout extends CustomFlowLayout {

    public TagLayout(Context context) {
        super(context);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the tags with the provider's.
     */
    public void setAdapter(TagProvider provider) {
        // Clearing first means a null provider leaves the layout empty.
        removeAllViews();
        if (provider == null) {
            return;
        }
        int horizontal = provider.getMarginHorizontal();
        int vertical = provider.getMarginVertical();
        for (int i = 0; i < provider.getCount(); i++) {
            TextView tag = provider.generateTextView(i);
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // With margins only on the right and bottom, the first tag sits flush with the left
            // and top edges.
            params.setMargins(0, 0, horizontal, vertical);
            addView(tag, params);
        }
    }
}
