/*
 * Fits MultiItemTypeAdapter to lists with one row layout. It registers one delegate that accepts
 * every item, so each row gets view type 0 and is bound by the subclass's convert.
 */
package com.leo.afbaselibrary.uis.adapters;

import android.content.Context;

import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;

import java.util.List;

/**
 * Adapter whose rows all share one layout; subclasses bind each item in convert.
 */
public abstract class BaseAdapter<T> extends MultiItemTypeAdapter<T> {
    protected final int mLayoutId;

    public BaseAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepting every item means a delegate added later, under a higher view type, is
                // never chosen.
                return true;
            }

            @Override
            public void convert(CommonHolder holder, T t, int position) {
                BaseAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(CommonHolder holder, T t, int position);
}
