/*
 * Shows each to-do entity's name in one row. setData swaps the whole list and redraws it. A tap
 * emits the entity bound to that row on itemClick, and subscribers decide where it leads. A null
 * or empty list shows no rows.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.BackLogEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

/**
 * The user's to-do rows; a tap publishes the tapped item, whose type decides where it leads.
 */
public class BacklogAdapter extends RecyclerView.Adapter<BacklogAdapter.ViewHolder> {

    private List<BackLogEntity> mData;

    /**
     * PublishSubject does not replay, so a subscriber receives only taps made after it subscribed.
     */
    private PublishSubject<BackLogEntity> itemClick = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_backlog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BackLogEntity entity = mData.get(position);
        holder.tvName.setText(entity.getName());
        // The lambda captures this bind's entity. Rebinding a recycled row replaces the listener,
        // so a tap never reports a stale item.
        holder.itemView.setOnClickListener(v -> itemClick.onNext(entity));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<BackLogEntity> data) {
        // The list is held by reference. Changing it elsewhere needs another setData or a notify
        // call before the rows change.
        mData = data;
        notifyDataSetChanged();
    }

    public PublishSubject<BackLogEntity> getItemClick() {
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
