/*
 * Maps a boolean bound through the "visibleGone" attribute onto a view, showing it or removing it
 * from layout.
 */
package com.dradarel.userclient.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {
    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show) {
        // False uses GONE rather than INVISIBLE, so a hidden view also gives up its space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
