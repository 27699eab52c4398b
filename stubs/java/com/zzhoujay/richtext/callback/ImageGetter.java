// Stand-in for RichText's ImageGetter: supplies the drawable shown for an image of the text.
package com.zzhoujay.richtext.callback;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

public interface ImageGetter {
    /** Returns a drawable with its bounds set; it may change later, and then the text view is redrawn. */
    Drawable getDrawable(ImageHolder holder, RichText config, TextView textView);
}
