/*
 * Passes an inner adapter's rows through unchanged: count, view types, holder creation and binding
 * are all delegated to it. The RecyclerView only observes this wrapper, so an observer registered
 * on the inner adapter in the constructor repeats each change it reports as the same notification
 * here. Positions mean the same thing in both adapters because the wrapper adds no rows of its
 * own.
 */
package com.chanven.lib.cptr.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps another adapter and passes its rows and the changes it reports on. The library could add
 * header and footer views around them; no screen of the app does, so that part is left out.
 */
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        inner = adapter;
        // Without this observer, updates that the inner adapter announces would never reach the
        // RecyclerView, which listens only to the wrapper. Every range passes through unshifted.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves become a full refresh. notifyItemMoved takes a single position pair, while
                // itemCount here may be greater than one; a full refresh covers any count, but the
                // move is not animated.
                notifyDataSetChanged();
            }
        });
    }

    /** Redraws the inner adapter's row at position. */
    public void notifyItemChangedHF(int position) {
        // Because the wrapper adds no rows, the position needs no offset to reach the inner row.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    /**
     * The inner adapter is raw, so binding is unchecked. The holder passed in was created by the
     * inner adapter's onCreateViewHolder, so its type matches what the inner adapter expects.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }
}
