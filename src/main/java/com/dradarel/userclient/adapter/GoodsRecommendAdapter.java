/*
 * Shows recommended goods, each with a cover image, a price and a name. The type label in the
 * layout is hidden on every bind. A tap emits the goods id as a string on itemClick. setData swaps
 * the whole list, and a null or empty list shows nothing.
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

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

/**
 * Two-column grid of recommended goods; a tap publishes the goods id.
 */
public class GoodsRecommendAdapter extends RecyclerView.Adapter<GoodsRecommendAdapter.ViewHolder> {

    private List<GoodsRecommendEntity> mData;

    /**
     * Does not replay; only taps made after subscribing are received.
     */
    private PublishSubject<String> itemClick = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_recommend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsRecommendEntity data = mData.get(position);
        // def_banner is the placeholder while the cover loads or when it fails.
        GlideUtils.loadImage(data.getCoverImg(), R.mipmap.def_banner, holder.img);
        // Hidden on every bind, so recycled rows never show the type label.
        holder.tvType.setVisibility(View.GONE);
        // The price gets a yuan sign in front; a price that prints as 8 shows as ¥8.
        holder.tvPrice.setText("¥" + data.getPrice());
        holder.tvTitle.setText(data.getName());
        // The lambda captures this bind's entity, and a rebind replaces it. The id is converted to
        // a String for the subject.
        holder.itemView.setOnClickListener(v -> itemClick.onNext(String.valueOf(data.getObjectId())));
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<GoodsRecommendEntity> data) {
        // The list is held by reference, so changes made to it elsewhere appear only after another
        // setData or a notify call.
        mData = data;
        notifyDataSetChanged();
    }

    public PublishSubject<String> getItemClick() {
        return itemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        ImageView img;
        TextView tvPrice;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.shop_recommend_item_type);
            img = itemView.findViewById(R.id.shop_recommend_item_img);
            tvPrice = itemView.findViewById(R.id.shop_recommend_item_price);
            tvTitle = itemView.findViewById(R.id.shop_recommend_item_title);
        }
    }
}
