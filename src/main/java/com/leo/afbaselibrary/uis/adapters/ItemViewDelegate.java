package com.leo.afbaselibrary.uis.adapters;

import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;

/**
 * One kind of row of a MultiItemTypeAdapter: its layout, which items it shows and how it binds
 * them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    /**
     * Delegates are asked in ascending view type, and the first true wins.
     */
    boolean isForViewType(T item, int position);

    /**
     * Called on each rebind. A recycled holder still shows its previous item's values.
     */
    void convert(CommonHolder holder, T t, int position);
}
