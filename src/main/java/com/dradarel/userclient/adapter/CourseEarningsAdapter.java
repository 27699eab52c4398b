/*
 * Shows sales earnings rows, each with a title, the amount prefixed by a plus sign, and a detail
 * line of date and masked buyer phone number. setData replaces the list and addData appends a
 * further batch to it, each followed by a full refresh.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.EarningItemEntity;

import java.util.List;

import mlxy.utils.Lists;

public class CourseEarningsAdapter extends RecyclerView.Adapter<CourseEarningsAdapter.ViewHolder> {

    private List<EarningItemEntity> mData;

    public CourseEarningsAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_earings, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EarningItemEntity earningItemEntity = mData.get(position);
        holder.tvTitle.setText(earningItemEntity.getTitle());
        // The plus sign is prepended to whatever getMoney returns, e.g. 12.5 shows as "+12.5".
        holder.tvPrice.setText("+" + earningItemEntity.getMoney());

        String mobile;
        if (earningItemEntity.getMobile() != null) {
            // Every digit with at least three digits before it and four after becomes an asterisk,
            // e.g. 13812345678 becomes 138****5678; a run of seven digits or fewer stays
            // unchanged.
            mobile = earningItemEntity.getMobile().replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*");
        } else {
            // A missing number shows as "--" so the detail line keeps its form.
            mobile = "--";
        }
        holder.tvDetail.setText(earningItemEntity.getCreateDate() + "   购买人" + mobile);

    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<EarningItemEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<EarningItemEntity> data) {
        // addData needs setData to have supplied a mutable list first; with mData null this
        // throws.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_detail)
        TextView tvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
