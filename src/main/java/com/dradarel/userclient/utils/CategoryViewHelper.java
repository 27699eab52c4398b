/*
 * Tracks a group of TextViews and switches selection among them, keyed by Holder records that
 * carry each view's colors and selection flag. addView chooses the unselected text color by
 * comparing the view's text with fixed labels from string resources. selectView clears every view
 * and then marks the chosen one with white text.
 */
package com.dradarel.userclient.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dradarel.userclient.R;
import com.dradarel.userclient.application.App;

import java.util.HashMap;
import java.util.Map;

public class CategoryViewHelper {

    protected Context mContext;
    /**
     * Holder uses identity equality, so each addView call adds a new entry, even for a view that
     * was already added.
     */
    protected Map<Holder, TextView> map = new HashMap<>();

    /**
     * Labels resolved from App's resources when the class loads; addView compares view text
     * against them.
     */
    public static final String TAXATION = App.getInstance().getString(R.string.tax);
    public static final String PROPERTY = App.getInstance().getString(R.string.property);
    public static final String FINANCE = App.getInstance().getString(R.string.financial);
    public static final String ALL = App.getInstance().getString(R.string.all);

    private class Holder {
        int unSelectColor;
        int selectColor;
        boolean isSelected;
    }


    public CategoryViewHelper(Context mContext) {
        this.mContext = mContext;
        init();
    }

    /**
     * Empty hook called from the constructor after mContext is set, for subclasses to override.
     */
    protected void init() {
    }


    /**
     * Returns the view of the first holder flagged selected, in HashMap iteration order, or null
     * if none is.
     */
    public TextView getSelectedView() {
        for (Holder holder : map.keySet()) {
            if (holder.isSelected) {
                return map.get(holder);
            }
        }
        return null;
    }

    public void addView(TextView textView) {
        // The cast needs the text to be a String; other CharSequence types, such as spanned text,
        // throw ClassCastException.
        String text = (String) textView.getText();
        Holder holder = new Holder();
        if (text.equals(TAXATION)) {
            holder.unSelectColor = ContextCompat.getColor(mContext, R.color.colorTax);
            holder.isSelected = textView.isSelected();
        } else if (text.equals(PROPERTY)) {
            holder.unSelectColor = ContextCompat.getColor(mContext, R.color.colorProperty);
            holder.isSelected = textView.isSelected();
        } else if (text.equals(FINANCE)) {
            holder.unSelectColor = ContextCompat.getColor(mContext, R.color.colorFinance);
            holder.isSelected = textView.isSelected();
        } else {
            holder.unSelectColor = ContextCompat.getColor(mContext, R.color.colorAll);
            holder.isSelected = textView.isSelected();
        }

        holder.selectColor = Color.WHITE;
        map.put(holder, textView);
    }

    public void addViews(TextView... textviews) {
        for (TextView I : textviews) {
            addView(I);
        }
    }

    public void unSelectAll() {
        for (Holder holder : map.keySet()) {
            unSelectView(holder);
        }
    }

    /**
     * Only the selected state and text color change; the background is not touched.
     */
    private void unSelectView(Holder holder) {
        map.get(holder).setSelected(false);
        map.get(holder).setTextColor(holder.unSelectColor);
        holder.isSelected = false;
    }

    private void selectView(Holder holder) {
        map.get(holder).setSelected(true);
        map.get(holder).setTextColor(holder.selectColor);
        holder.isSelected = true;
    }

    public void selectView(TextView textView) {
        // A view outside the group is ignored and the current selection kept. Otherwise every
        // holder is cleared first, then each holder mapped to this view is selected.
        if (map.values().contains(textView)) {
            unSelectAll();

            for (Holder holder : map.keySet()) {
                if (map.get(holder).equals(textView))
                    selectView(holder);
            }
        }
    }


}
