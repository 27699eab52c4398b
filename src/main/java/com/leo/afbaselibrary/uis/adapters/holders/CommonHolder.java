/*
 * Wraps one inflated row view and caches child views by id in a SparseArray, so rebinding a
 * recycled row skips repeated findViewById searches. Setters return the holder for chaining; image
 * setters load through GlideUtils with the holder's context.
 */
package com.leo.afbaselibrary.uis.adapters.holders;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.utils.GlideUtils;

/**
 * Row holder of the base adapters: finds the row's views by id once and keeps them.
 */
public class CommonHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    public CommonHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    public static CommonHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id is stored as null, which get also returns for an absent key, so it is
            // searched again on each call and the setters then fail with a NullPointerException.
            mViews.put(viewId, view);
        }
        // The cast is unchecked; asking for the wrong view type fails with a ClassCastException at
        // the caller's assignment.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ImageView getImge(int viewId) {
        return getView(viewId);
    }

    /**
     * Shows the text; an empty or null text hides the view (see setTextNotHide).
     */
    public CommonHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        // For example, text "" sets GONE and "abc" sets VISIBLE, so a reused row shows again once
        // it gets text.
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Sets the text and leaves the view's visibility as it is.
     */
    public CommonHolder setTextNotHide(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public CommonHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, not INVISIBLE, so the view gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonHolder setImage(int viewId, String url) {
        GlideUtils.loadImage(mContext, url, getImge(viewId));
        return this;
    }

    public CommonHolder setCircleImage(int viewId, String url) {
        GlideUtils.loadCircleImage(mContext, url, getImge(viewId));
        return this;
    }

    public CommonHolder setImageResource(int viewId, int resId) {
        getImge(viewId).setImageResource(resId);
        return this;
    }

    public CommonHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public CommonHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
