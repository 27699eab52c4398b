/*
 * Lists withdrawal records in a RecyclerView, each row showing the amount as a negative figure,
 * the creation date and a status tag. setData replaces the backing list and addData appends to it,
 * each redrawing everything. onBindViewHolder picks the tag's text and look from the record's
 * status code.
 */
package com.dradarel.userclient.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.EarningItemEntity;

import java.util.List;

import mlxy.utils.Lists;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {
    private List<EarningItemEntity> mData;

    /**
     * One rounded background per adapter, reused by every row whose status is neither null, 0 nor
     * 1.
     */
    private Drawable withdrawBg = new DrawableCreator.Builder()
            .setCornersRadius(5)
            .setSolidColor(Color.parseColor("#CFD7E6"))
            .build();

    /**
     * A rounded background reused by every row with status 1.
     */
    private Drawable ingBg = new DrawableCreator.Builder()
            .setCornersRadius(5)
            .setSolidColor(Color.parseColor("#FF9C1B"))
            .build();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EarningItemEntity item = mData.get(position);
        // Null is tested first so the later 1 == comparison never unboxes a null. Status null or 0
        // hides the tag, 1 shows 审核中, and any other value, such as 2, shows 已提现.
        if (item.getStatus() == null || item.getStatus() == 0) {
            holder.tvTag.setVisibility(View.GONE);
        } else if (1 == item.getStatus()) {
            // Visibility is set again in both visible branches because a recycled row may still
            // have the tag hidden from an earlier null or 0 record.
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setBackground(ingBg);
            holder.tvTag.setText("审核中");
            holder.tvTag.setTextColor(Color.WHITE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setBackground(withdrawBg);
            holder.tvTag.setText("已提现");
            holder.tvTag.setTextColor(Color.parseColor("#848FB3"));
        }
        // A money value of 50 displays as -50.
        holder.tvPrice.setText("-" + item.getMoney());
        holder.tvDate.setText(item.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<EarningItemEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<EarningItemEntity> data) {
        // Requires setData to have run first with a modifiable list, since the new items are
        // appended into that stored list.
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
