/*
 * Shows each string of a list as one text row, in list order.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;

import java.util.List;

import mlxy.utils.Lists;

/**
 * Plain list of text lines, e.g. the chapter names of a course.
 */
public class SingleTextAdapter extends RecyclerView.Adapter<SingleTextAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied. A null list gives zero rows because getItemCount checks
     * Lists.isEmpty first.
     */
    private List<String> mData;

    public SingleTextAdapter(List<String> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvContent.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // Both null and empty lists give zero rows.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
