package com.dradarel.userclient.uis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with optional header and footer rows around its data rows. View type 1 is a
 * header, 2 a footer and 0 a data row; positions passed to getItemData and to the click listeners
 * are adapter positions, headers included.
 */
public abstract class BaseAdapterWithHF<T> extends RecyclerView.Adapter<BaseAdapterWithHF.ViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> datas = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseAdapterWithHF(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Number of header rows before the data. Together with getFooterCount it fixes view types and
     * the position-to-index mapping, so it should only change together with a notify call.
     */
    public abstract int getHeaderCount();

    public abstract int getFooterCount();

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // Total positions. For example, 1 header, 5 rows and 1 footer give 7.
        return getHeaderCount() + datas.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // Every position from headers plus rows onward is a footer. With 1 header and 5 rows,
        // position 6 is the footer.
        if (position >= getHeaderCount() + datas.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * Data of the row at an adapter position, or null for a header, footer or out-of-range position.
     */
    public T getItemData(int position) {
        // Turns an adapter position into a list index. With 1 header, position 3 is index 2.
        int index = position - getHeaderCount();
        if (index < 0 || index >= datas.size()) {
            return null;
        }
        return datas.get(index);
    }

    public List<T> getDatas() {
        // Returns the live list, not a copy. Changes made through it show only after a notify
        // call.
        return datas;
    }

    /**
     * Replaces all rows; null clears the list.
     */
    public void refreshDatas(List<T> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<T> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        // A null page still triggers a full redraw.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Routes taps on the row to the adapter's listeners; a subclass holder may set its own click
     * listener on the row after this constructor, which then replaces this one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION while a layout update is pending or the holder
                // is being removed. Such taps are dropped.
                int position = getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(position);
                }
            });
            itemView.setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                if (onItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemLongClickListener.onItemLongClick(position);
                    // Returning true consumes the long press. Returning false, when no listener
                    // handled it, lets the ordinary tap follow on release.
                    return true;
                }
                return false;
            });
        }
    }
}
