package com.dradarel.userclient.uis.adapter.tax;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tax adapters: a list of rows after getHeaderCount() header rows and before
 * getFooterCount() footer rows. A holder that sets itself as the click listener of one of its views
 * reports the click, with that view, the adapter position and the row's data, to the adapter's
 * OnItemClickListener.
 */
public abstract class BaseAdapterWithHF<T> extends RecyclerView.Adapter<BaseAdapterWithHF.ViewHolder> {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Final and private, so subclasses change rows only through refreshDatas, deleteItemData or
     * the list returned by getDatas.
     */
    private final List<T> datas = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapterWithHF(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract int getHeaderCount();

    public abstract int getFooterCount();

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return getHeaderCount() + datas.size() + getFooterCount();
    }

    /**
     * Number of data rows, headers and footers left out.
     */
    public int getItemRealCount() {
        // Counts data rows only. getItemCount adds headers and footers, so with 2 headers and 3
        // rows the two give 3 and 5.
        return datas.size();
    }

    /**
     * Data of the row at an adapter position; null for a header, a footer or a position out of range.
     */
    public T getItemData(int position) {
        int index = position - getHeaderCount();
        // With 2 headers, position 2 is index 0 and positions 0 and 1 give null.
        return index >= 0 && index < datas.size() ? datas.get(index) : null;
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * Shows the given rows in place of the old ones; null leaves the list empty.
     */
    public void refreshDatas(List<T> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void deleteItemData(T data) {
        // Removes the first element equal to data. The view is not refreshed here, so the caller
        // must notify.
        datas.remove(data);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data, BaseAdapterWithHF<T> adapter);
    }

    /**
     * The holder reports only for views that have been given this holder as their click listener.
     * Nothing is wired by default.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // Passes the tapped view, so a listener can tell which child was hit. The data is
                // null for header and footer rows.
                onItemClickListener.onItemClick(v, position, getItemData(position), BaseAdapterWithHF.this);
            }
        }
    }
}
