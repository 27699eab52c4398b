/*
 * Shows each category from the list given to setData in an item_hometools cell, with its name and
 * icon. Callers subscribe to getIconClick to receive the objectId of each tapped cell. setData
 * keeps the list by reference, without copying it, and redraws every cell.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.shop.GoodsTypeEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

/**
 * Grid of goods categories (icon and name); a tap publishes the category id.
 */
public class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.ViewHolder> {

    private List<GoodsTypeEntity> mData;

    /**
     * A PublishSubject replays nothing, so only subscribers already present at the moment of a tap
     * receive its id.
     */
    private PublishSubject<Long> iconClick = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hometools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsTypeEntity entity = mData.get(position);
        holder.tvToolName.setText(entity.getName());
        GlideUtils.loadImage(entity.getIcon(), R.mipmap.default_pic, holder.iconTool);
        // The listener is set again on each bind, so a recycled cell reports the entity it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> iconClick.onNext(entity.getObjectId()));
    }

    @Override
    public int getItemCount() {
        // RecyclerView binds only positions below this count, so onBindViewHolder never reads past
        // the end of the list.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<GoodsTypeEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public PublishSubject<Long> getIconClick() {
        return iconClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconTool;
        TextView tvToolName;

        ViewHolder(View itemView) {
            super(itemView);
            iconTool = itemView.findViewById(R.id.icon_tool);
            tvToolName = itemView.findViewById(R.id.tv_tool_name);
        }
    }
}
