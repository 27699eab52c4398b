/*
 * Lists one level of a multi-level choice as text rows and keeps at most one of them selected. The
 * selected position lives in selectIndex and is drawn through each row's selected state in
 * onBindViewHolder. A tap moves it, redraws every row and then emits the new position on itemClick
 * for the caller to react to.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.SelectMutipleBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

/**
 * One level of a multi-level choice; a tap marks the row and publishes its position.
 */
public class MutipleSelectAdapter extends RecyclerView.Adapter<MutipleSelectAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list show at the next redraw.
     */
    private List<SelectMutipleBean> mData;

    /**
     * -1 means no row is selected, so no row starts highlighted.
     */
    private int selectIndex = -1;

    private PublishSubject<Integer> itemClick = PublishSubject.create();

    public MutipleSelectAdapter(List<SelectMutipleBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mutiple_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getName());
        // Set on every bind, so a recycled row never keeps a stale highlight.
        holder.tvName.setSelected(position == selectIndex);
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition gives the row's current place at tap time rather than the
            // position it was first bound at.
            selectIndex = holder.getAdapterPosition();
            // Redraws all rows so the old row loses its highlight and the new one gains it.
            notifyDataSetChanged();
            // Emitted after the redraw, so subscribers receive the index that is now highlighted.
            itemClick.onNext(selectIndex);
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public PublishSubject<Integer> getItemClick() {
        return itemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
