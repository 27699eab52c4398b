/*
 * Shows a list of categories and marks the chosen row through setSelected on its TextView, driven
 * by each entity's select flag. A tap on a different row clears the old entity's flag, sets the
 * new one, stores the new index in lastIndex and redraws. It then pushes the new entity's
 * sub-category list through childItem. setData takes the list and the index to treat as already
 * chosen, but changes no entity's flag, so which row looks selected comes from the flags the
 * caller set.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceContentNavEntity;
import com.dradarel.userclient.entity.ServiceLeftNavEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * Left column of the service page; picking another category publishes its sub-categories for the
 * right pane. The picked index is kept so a reload can select it again.
 */
public class ServiceLeftNavAdapter extends RecyclerView.Adapter<ServiceLeftNavAdapter.ViewHolder> {

    private List<ServiceLeftNavEntity> mData;

    /**
     * The index of the currently chosen row; a tap on this index is ignored.
     */
    private int lastIndex;

    private PublishSubject<List<ServiceContentNavEntity>> childItem = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_nav, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceLeftNavEntity entity = mData.get(position);
        holder.tvName.setText(entity.getName());
        holder.tvName.setSelected(entity.isSelect());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind position, because
            // rows may have moved since binding. NO_POSITION means the row is being removed or the
            // layout is still pending.
            int index = holder.getAdapterPosition();
            if (index == lastIndex || index == RecyclerView.NO_POSITION) {
                return;
            }
            // The bound check covers an index from setData that lies past the end of the list;
            // e.g. index 5 with a 3-item list would otherwise throw when the old flag is cleared.
            if (lastIndex < mData.size()) {
                mData.get(lastIndex).setSelect(false);
            }
            entity.setSelect(true);
            lastIndex = index;
            // Redraws every row, so the old row loses its selected look and the new row gains it.
            notifyDataSetChanged();
            // RxJava does not pass nulls on, so a category without sub-items sends an empty list.
            List<ServiceContentNavEntity> list = entity.getSmallTabList();
            childItem.onNext(list == null ? new ArrayList<>() : list);
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<ServiceLeftNavEntity> data, int index) {
        mData = data;
        lastIndex = index;
        notifyDataSetChanged();
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public PublishSubject<List<ServiceContentNavEntity>> getChildItem() {
        return childItem;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
