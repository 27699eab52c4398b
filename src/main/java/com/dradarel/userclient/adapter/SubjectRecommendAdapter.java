/*
 * Lists recommended goods and reports taps through an RxJava stream. setData swaps in a list of
 * response entries and redraws. Each row shows the goods object nested in its entry: cover image,
 * price and name. Tapping a row emits that goods object on the PublishSubject that getItemClick
 * exposes.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FeatureEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class SubjectRecommendAdapter extends RecyclerView.Adapter<SubjectRecommendAdapter.ViewHolder> {

    private List<FeatureEntity.ResponselistBean> mData;

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private PublishSubject<FeatureEntity.ResponselistBean.RestGoodsResponseBean> itemClick = PublishSubject.create();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_recommend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row reads from the entry's nested goods object, not from the entry itself.
        FeatureEntity.ResponselistBean.RestGoodsResponseBean data = mData.get(position).getRestGoodsResponse();
        GlideUtils.loadImage(data.getCoverImg(), R.mipmap.def_banner, holder.img);
        // The type label is hidden on every row. tvUnit is bound but never set here.
        holder.tvType.setVisibility(View.GONE);
        holder.tvPrice.setText("¥" + data.getPrice());
        holder.tvTitle.setText(data.getName());
        // The listener is replaced on every bind, so a recycled view emits the goods of the row it
        // now shows.
        holder.itemView.setOnClickListener(v -> itemClick.onNext(data));
    }

    public void setData(List<FeatureEntity.ResponselistBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public PublishSubject<FeatureEntity.ResponselistBean.RestGoodsResponseBean> getItemClick() {
        return itemClick;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 0, which lets the adapter be attached before
        // setData is called.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_recommend_item_type)
        TextView tvType;
        @BindView(R.id.shop_recommend_item_img)
        ImageView img;
        @BindView(R.id.shop_recommend_item_price)
        TextView tvPrice;
        @BindView(R.id.shop_recommend_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
