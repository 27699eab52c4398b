/*
 * Shows review rows with a circular avatar, the reviewer's name, a formatted time and the review
 * text. setData replaces the list and addData appends further entries; each is followed by a full
 * redraw.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.leo.afbaselibrary.utils.GlideCircleTransform;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.EvaluateEntity;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.List;

import mlxy.utils.Lists;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    private List<EvaluateEntity> mData;

    @NonNull
    @Override
    public EvaluateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluateAdapter.ViewHolder holder, int i) {
        EvaluateEntity entity = mData.get(i);
        // Loads the avatar through Glide with a circular transform. The imag_wode drawable shows
        // while loading and again if the load fails.
        Glide.with(holder.imgHead.getContext()).load(entity.getHeadUrl())
                .placeholder(R.drawable.imag_wode)
                .error(R.drawable.imag_wode).transform(new GlideCircleTransform(holder.imgHead.getContext())).into(holder.imgHead);
        holder.tvName.setText(entity.getName());
        // createDate is parsed with Long.valueOf, so it must be a numeric timestamp string, or
        // NumberFormatException is thrown. It is shown as month, day, hour and minute. When it is
        // null, tvTime keeps whatever a recycled holder last showed.
        if (entity.getCreateDate() != null) {
            holder.tvTime.setText(TimeUtil.formatData(Long.valueOf(entity.getCreateDate()), "MM月dd日 HH:mm"));
        }
        holder.tvContent.setText(entity.getContent());
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows, so the adapter may be attached before setData is
        // called.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<EvaluateEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<EvaluateEntity> data) {
        // Appends to the list reference kept by setData, so setData must have been called first
        // with a modifiable list.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.course_evaluate_rating)
        RatingBarView courseEvaluateRating;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
