/*
 * Holds a growing list of recommended goods for a paged feed: setData replaces the list and
 * addData appends a page. Each row shows cover, name, outline and price. A tap turns the goods
 * objectId into a string, builds the detail-page intent from it and starts it from the row's own
 * context. mData is never null, so addData can append without a check.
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
import com.dradarel.userclient.entity.shop.GoodsRecommendEntity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * Rows of recommended goods; a tap opens the goods detail page.
 */
public class RecommandProductAdapter extends RecyclerView.Adapter<RecommandProductAdapter.ViewHolder> {

    /**
     * Starts empty so that addData works even before any setData call.
     */
    private List<GoodsRecommendEntity> mData = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsRecommendEntity entity = mData.get(position);
        GlideUtils.loadImage(entity.getCoverImg(), R.mipmap.def_banner, holder.img);
        holder.tvName.setText(entity.getName());
        holder.tvOutline.setText(entity.getOutline());
        // The yuan sign is put in front of whatever getPrice returns; e.g. a price of 12.5 shows
        // as ¥12.5.
        holder.tvPrice.setText("¥" + entity.getPrice());
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                GoodsdetailActivity.navegate(v.getContext(), String.valueOf(entity.getObjectId()))));
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<GoodsRecommendEntity> data) {
        // A null list becomes a new empty list, which keeps the non-null rule that addData relies
        // on. A non-null list is kept by reference, so later addData calls also add to the
        // caller's list.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of goods.
     */
    public void addData(List<GoodsRecommendEntity> data) {
        if (data != null) {
            mData.addAll(data);
        }
        // The whole list is redrawn even when the page was null or empty.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvOutline;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvOutline = itemView.findViewById(R.id.tv_outline);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
