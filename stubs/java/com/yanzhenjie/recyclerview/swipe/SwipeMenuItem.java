// Stand-in for SwipeRecyclerView's SwipeMenuItem: text, colours and size of one swipe menu button.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {
    private final Context context;
    private String text;
    private int textColor;
    private int backgroundColor;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColorResource(int colorId) {
        textColor = ContextCompat.getColor(context, colorId);
        return this;
    }

    public SwipeMenuItem setBackgroundColorResource(int colorId) {
        backgroundColor = ContextCompat.getColor(context, colorId);
        return this;
    }

    /** Height in pixels; -1 means as tall as the row. */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    /** Width in pixels. */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }
}
