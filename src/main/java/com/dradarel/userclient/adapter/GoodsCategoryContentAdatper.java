/*
 * Right pane of a goods category page. Each outer row is one sub-category, with its name and a
 * nested list of goods. Each outer ViewHolder owns a GoodsAdapter for that nested list, and
 * binding swaps that adapter's data. Because GoodsAdapter is a non-static inner class, taps on
 * nested goods rows from every block go into this adapter's single itemClick subject as the goods
 * id string. The outer list is null-safe, and so is each block's goods list.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.GoodsFirstEntity;
import com.dradarel.userclient.entity.GoodsSecondEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

/**
 * Right pane of the goods category page: one block per sub-category with its goods; a tap on a
 * goods row publishes that goods id.
 */
public class GoodsCategoryContentAdatper extends RecyclerView.Adapter<GoodsCategoryContentAdatper.ViewHolder> {

    private List<GoodsFirstEntity> mData;

    /**
     * Shared by all blocks' nested adapters, so one subscription receives taps from every
     * sub-category.
     */
    private PublishSubject<String> itemClick = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_category_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsFirstEntity entity = mData.get(position);
        holder.tvName.setText(entity.getName());
        // Only the nested adapter's data changes on bind. A recycled block keeps its RecyclerView,
        // layout manager and adapter.
        holder.goodsAdapter.setData(entity.getGoodsList());
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<GoodsFirstEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public PublishSubject<String> getItemClick() {
        return itemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RecyclerView rvGoods;
        /**
         * Created once per holder, together with it, and attached to rv_goods in the constructor
         * below.
         */
        GoodsAdapter goodsAdapter = new GoodsAdapter();

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            rvGoods.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The inner list does not take part in nested scrolling, which leaves the scrolling to
            // the outer list.
            rvGoods.setNestedScrollingEnabled(false);
            rvGoods.setAdapter(goodsAdapter);
        }
    }

    /**
     * Goods rows of one sub-category.
     */
    class GoodsAdapter extends RecyclerView.Adapter<GoodsHolder> {
        private List<GoodsSecondEntity> goods;

        void setData(List<GoodsSecondEntity> goods) {
            this.goods = goods;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_simple, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
            GoodsSecondEntity item = goods.get(position);
            GlideUtils.loadImage(item.getCoverImg(), R.mipmap.def_banner, holder.img);
            holder.tvName.setText(item.getName());
            holder.tvOutline.setText(item.getOutline());
            // The price is shown with a yuan sign in front. For example, a price that prints as
            // 12.5 shows as ¥12.5.
            holder.tvPrice.setText("¥" + item.getPrice());
            // The id is converted to a String before emission, matching the subject's type.
            holder.itemView.setOnClickListener(v -> itemClick.onNext(String.valueOf(item.getObjectId())));
        }

        @Override
        public int getItemCount() {
            // A sub-category whose goods list is null or empty shows an empty block under its
            // name.
            return Lists.isEmpty(goods) ? 0 : goods.size();
        }
    }

    /**
     * Static because it only holds the row's views and needs nothing from the outer adapter.
     */
    static class GoodsHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvOutline;
        TextView tvPrice;

        GoodsHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvOutline = itemView.findViewById(R.id.tv_outline);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
