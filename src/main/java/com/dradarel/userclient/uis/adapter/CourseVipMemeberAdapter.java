/*
 * Renders membership plans from a list given through setData and keeps a single selection among
 * them. Each bind paints a row in the selected or plain colour scheme according to the entity's
 * own select flag. A tap first emits the entity through the productClick subject, then clears
 * every flag, sets the tapped entity's flag and redraws the whole list. The selection lives in the
 * entity objects themselves, so the entities in the caller's list are changed in place.
 */
package com.dradarel.userclient.uis.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CourseMemberEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class CourseVipMemeberAdapter extends RecyclerView.Adapter<CourseVipMemeberAdapter.ViewHolder> {
    private List<CourseMemberEntity> mData;
    private PublishSubject<CourseMemberEntity> productClick = PublishSubject.create();
    /**
     * Position of the most recently tapped item; a tap clears every item's selection first.
     */
    private int lastSelectIndex = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_vip, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseMemberEntity courseMemberEntity = mData.get(position);
        holder.tvDate.setText(courseMemberEntity.getDescription());
        holder.tvPrice.setText(courseMemberEntity.getPrice());
        holder.tvType.setText(courseMemberEntity.getProductName());

        // Both branches set every text colour and both backgrounds, so a recycled holder never
        // keeps the other state's look.
        if (courseMemberEntity.isSelect()) {
            holder.tvDate.setTextColor(ContextCompat.getColor(holder.tvType.getContext(), R.color.yellow_ffefaa));
            holder.tvUnit.setTextColor(ContextCompat.getColor(holder.tvType.getContext(), R.color.yellow_ffefaa));
            holder.tvType.setTextColor(ContextCompat.getColor(holder.tvType.getContext(), R.color.black_666666));
            holder.tvPrice.setTextColor(ContextCompat.getColor(holder.tvType.getContext(), R.color.yellow_ffefaa));
            holder.tvType.setBackground(ContextCompat.getDrawable(holder.tvType.getContext(), R.drawable.bg_yellow_radius_4));
            holder.llLayout.setBackground(ContextCompat.getDrawable(holder.tvType.getContext(), R.drawable.bg_black_radius_6));
        } else {
            holder.tvDate.setTextColor(ContextCompat.getColor(holder.tvType.getContext(), R.color.black_333333));
            holder.tvUnit.setTextColor(ContextCompat.getColor(holder.tvType.getContext(), R.color.new_black));
            holder.tvType.setTextColor(ContextCompat.getColor(holder.tvType.getContext(), R.color.new_black));
            holder.tvPrice.setTextColor(ContextCompat.getColor(holder.tvType.getContext(), R.color.new_black));
            holder.tvType.setBackground(ContextCompat.getDrawable(holder.tvType.getContext(), R.drawable.bg_gray_radius_4));
            holder.llLayout.setBackground(ContextCompat.getDrawable(holder.tvType.getContext(), R.drawable.bg_gray_radius_6));
        }

        // The subject is notified before the flags change, so a subscriber that reads isSelect on
        // the entities still sees the previous choice.
        holder.itemView.setOnClickListener(v -> {
            //吐出
            productClick.onNext(courseMemberEntity);
            //同时改变状态
            for (CourseMemberEntity entity : mData) {
                // Clearing every flag before setting one keeps at most one entity selected; for
                // example, with three plans where the first was selected and the third is tapped,
                // the flags go from true, false, false to false, false, true.
                entity.setSelect(false);
            }
            // The entity captured at bind time is marked selected.
            courseMemberEntity.setSelect(true);
            lastSelectIndex = position;
            //刷新布局
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public PublishSubject<CourseMemberEntity> getProductClick() {
        return productClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the given list reference as is and redraws all rows, so the selection shown comes
     * from the new entities' flags; lastSelectIndex is not reset.
     */
    public void setData(List<CourseMemberEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
