/*
 * Left column of category names, with the current one marked by its entity's select flag.
 * lastIndex tracks which entry is current. A tap on another row clears the old flag, sets the new
 * one, redraws everything and emits the new category's id on childItem. Tapping the current row
 * emits nothing.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.shop.GoodsTypeEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

/**
 * Left column of the goods category page; picking another category publishes its id.
 */
public class GoodsLeftNavAdatper extends RecyclerView.Adapter<GoodsLeftNavAdatper.ViewHolder> {

    private List<GoodsTypeEntity> mData;

    /**
     * Position of the current category. setData sets it and a tap on a different row updates it.
     * It tells a tap which entry's flag to clear.
     */
    private int lastIndex;

    private PublishSubject<Long> childItem = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_nav, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsTypeEntity entity = mData.get(position);
        holder.tvName.setText(entity.getName());
        holder.tvName.setSelected(entity.isSelect());
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // Tapping the current row, or a row no longer bound (NO_POSITION), does nothing and
            // emits nothing.
            if (index == lastIndex || index == RecyclerView.NO_POSITION) {
                return;
            }
            // Guards against an index from setData that lies past the list. For example, index 5
            // with 3 categories clears nothing.
            if (lastIndex < mData.size()) {
                mData.get(lastIndex).setSelect(false);
            }
            entity.setSelect(true);
            lastIndex = index;
            // Both the old and the new row change style, so all rows are redrawn.
            notifyDataSetChanged();
            // Emits only after the flags and lastIndex are updated, so subscribers see the new
            // state.
            childItem.onNext(entity.getObjectId());
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    /**
     * Shows the categories with the one at index marked as current.
     */
    public void setData(List<GoodsTypeEntity> data, int index) {
        // Select flags are not set here. The caller's flags decide which row is highlighted, and
        // index only records which entry the next tap should clear.
        mData = data;
        lastIndex = index;
        notifyDataSetChanged();
    }

    public PublishSubject<Long> getChildItem() {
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
