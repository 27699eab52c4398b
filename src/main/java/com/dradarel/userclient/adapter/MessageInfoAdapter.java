/*
 * Renders message entries in a RecyclerView, each with a date header, a title, a body and an
 * optional link to another screen. The date shows on the first row and on any row whose minute is
 * earlier than the previous row's. Unread titles get an image prefix and a darker color. setPush
 * chooses between a two-line summary and the full content. The context and the image span come
 * from onCreateViewHolder and are reused by every bind.
 */
package com.dradarel.userclient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.MessageInfoEntity;
import com.dradarel.userclient.uis.activities.message.MessageDetailActivity;
import com.dradarel.userclient.uis.activities.mine.PasswordChangeActivity;
import com.dradarel.userclient.utils.CenterAlignImageSpan;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageInfoAdapter extends RecyclerView.Adapter<MessageInfoAdapter.ViewHolder> {

    private List<MessageInfoEntity> mData;

    private Context mContext;

    /**
     * Read at bind time, so a change made through setPush shows only after the rows are rebound.
     */
    private boolean isPush;

    private CenterAlignImageSpan mImageSpan;

    public MessageInfoAdapter() {
        mData = new ArrayList<>();
    }

    public void setPush(boolean isPush) {
        this.isPush = isPush;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        mImageSpan = new CenterAlignImageSpan(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_red_point));
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        MessageInfoEntity entity = mData.get(i);
        holder.tvDate.setText(TimeUtil.getAllTimeNoSecond(entity.getCreateTime()));
        if (i == 0) {
            holder.tvDate.setVisibility(View.VISIBLE);
        } else {
            // show the date only when the minute differs from the previous item
            if (mData.get(i - 1).getCreateTime() / 1000 / 60 - entity.getCreateTime() / 1000 / 60 > 0) {
                holder.tvDate.setVisibility(View.VISIBLE);
            } else {
                holder.tvDate.setVisibility(View.GONE);
            }
        }
        // && binds tighter than ||, so the link shows for a type 1 item only when its message type
        // is UPDATE_PWD, and for every type 2 item.
        if (entity.getPushMessageType() == 1 && "UPDATE_PWD".equals(entity.getMessageType()) || entity.getPushMessageType() == 2) {
            holder.tvToDetail.setVisibility(View.VISIBLE);
        } else {
            holder.tvToDetail.setVisibility(View.GONE);
        }
        // Type 1 UPDATE_PWD items open the password screen. Every other item gets a listener that
        // opens the detail screen with its object id, even when the link is hidden.
        if (entity.getPushMessageType() == 1 && "UPDATE_PWD".equals(entity.getMessageType())) {
            holder.tvToDetail.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, PasswordChangeActivity.class));
            });
        } else {
            holder.tvToDetail.setOnClickListener(v -> {
                mContext.startActivity(MessageDetailActivity.navigate(mContext, String.valueOf(entity.getObjectId())));
            });
        }
        if (isPush) {
            // The line limit and ellipsis are set only in this branch, so a recycled holder later
            // bound in content mode keeps them.
            holder.tvDetail.setMaxLines(2);
            holder.tvDetail.setEllipsize(TextUtils.TruncateAt.END);
            holder.tvDetail.setText(entity.getSummary());
        } else {
            holder.tvDetail.setText(entity.getContent());
        }
        if (entity.isRead()) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.common_color_999999));
            holder.tvTitle.setText(entity.getTitle());
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            // The string starts with two spaces: the span covers the first one with the bitmap,
            // and the second separates it from the title.
            SpannableString spannableString = new SpannableString("  " + entity.getTitle());
            spannableString.setSpan(mImageSpan, 0, 1, 1);
            holder.tvTitle.setText(spannableString);
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so setData must receive a non-null list, and addData also
        // needs that list to be mutable.
        return mData.size();
    }

    public void setData(List<MessageInfoEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<MessageInfoEntity> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_detail)
        TextView tvDetail;

        @BindView(R.id.tv_to_detail)
        TextView tvToDetail;

        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
