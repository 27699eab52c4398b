package com.dradarel.userclient.uis.widgets;

import android.graphics.Bitmap;

import com.dradarel.userclient.utils.CenterAlignImageSpan;

/**
 * An image span centred on its text line; the same span as CenterAlignImageSpan.
 */
public class CenterImageSpan extends CenterAlignImageSpan {

    public CenterImageSpan(Bitmap bitmap) {
        super(bitmap);
    }
}
