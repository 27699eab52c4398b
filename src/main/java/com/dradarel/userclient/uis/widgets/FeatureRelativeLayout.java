/*
 * A RelativeLayout subclass with no behaviour of its own. Its three constructors pass the context,
 * XML attributes and default style straight to RelativeLayout, so it can be inflated from layouts.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FeatureRelativeLayout extends RelativeLayout {

    public FeatureRelativeLayout(Context context) {
        super(context);
    }

    public FeatureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeatureRelativeLayout(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }
}
