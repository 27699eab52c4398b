/*
 * Delegates live in a SparseArray keyed by view type. getItemViewType scans them and returns the
 * key of the first match; onCreateViewHolder inflates that delegate's layout and wires the click
 * listeners; onBindViewHolder hands the item to the delegate registered under the holder's view
 * type. Click callbacks look the item up by the holder's position at click time, so they follow
 * inserts and removals.
 */
package com.leo.afbaselibrary.uis.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list whose rows come in several kinds: each added ItemViewDelegate
 * is one view type, and the first delegate whose isForViewType accepts an item shows it. The list
 * is the caller's own, so changes to it show after a notify call.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<CommonHolder> {
    protected Context mContext;
    protected List<T> mItems;
    /**
     * SparseArray iterates keys in ascending order, so among several matching delegates the one
     * with the lowest view type wins, not the one added first.
     */
    private final SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();
    protected OnItemClickListener<T> mOnItemClickListener;
    protected OnItemLongClickListener<T> mOnItemLongClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mItems = datas;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mItems.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.valueAt(i).isForViewType(item, position)) {
                return mDelegates.keyAt(i);
            }
        }
        // Every item must be accepted by some delegate; an uncovered item fails here during
        // layout.
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = mDelegates.get(viewType);
        CommonHolder holder = CommonHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        setListener(holder);
        return holder;
    }

    private void setListener(final CommonHolder holder) {
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION, reported while the row is being removed or the adapter has pending
                // changes, skips the callback instead of reading a wrong item.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, holder, mItems.get(position), position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                    return mOnItemLongClickListener.onItemLongClick(v, holder, mItems.get(position), position);
                }
                // Returning false leaves the long press unconsumed, so the view may still treat it
                // as a normal click.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // The holder's view type selects the same delegate that created it in onCreateViewHolder.
        mDelegates.get(holder.getItemViewType()).convert(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; getItemData and the click callbacks would throw on it.
        return mItems == null ? 0 : mItems.size();
    }

    public List<T> getDatas() {
        return mItems;
    }

    /**
     * Returns the same live list as getDatas; edits to it show only after a notify call.
     */
    public List<T> getItems() {
        return mItems;
    }

    public T getItemData(int position) {
        return mItems.get(position);
    }

    /**
     * Adds a row kind under the lowest free view type.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // Takes the lowest free key: with delegates at 0 and 2, the new one gets 1.
        int viewType = 0;
        while (mDelegates.get(viewType) != null) viewType++;
        return addItemViewDelegate(viewType, delegate);
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // A taken view type throws instead of silently replacing its delegate.
        if (mDelegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for viewType " + viewType);
        }
        mDelegates.put(viewType, delegate);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder holder, T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        /**
         * True consumes the long press.
         */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, T item, int position);
    }
}
