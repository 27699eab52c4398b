/*
 * Lists feedback entries, each row showing a status badge and the feedback content.
 * onBindViewHolder chooses one of two rounded backgrounds, a label and a text color from the
 * entity's isHandled flag. A row tap passes the entity's objectId, as a string, to the listener
 * set through setOnItemClickListener. setData swaps in a new list and redraws all rows.
 */
package com.dradarel.userclient.uis.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FeedbackEntity;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is first called.
     */
    private List<FeedbackEntity> mData = new ArrayList<>();
    /**
     * Both badge backgrounds are built once, with a corner radius of 20, and shared by every row
     * instead of being created per bind.
     */
    private Drawable notReadBg = new DrawableCreator.Builder()
            .setCornersRadius(20)
            .setSolidColor(Color.parseColor("#E1EBFF")).build();
    private Drawable readBg = new DrawableCreator.Builder()
            .setCornersRadius(20)
            .setSolidColor(Color.parseColor("#FFF6D8")).build();
    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public FeedBackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackAdapter.ViewHolder holder, int position) {
        FeedbackEntity entity = mData.get(position);
        // Every bound row sets background, label and color in both branches, so a recycled holder
        // never keeps the other state's look.
        if (entity.isHandled()) {
            holder.mStatus.setBackground(readBg);
            holder.mStatus.setText("已回复");
            holder.mStatus.setTextColor(Color.parseColor("#F4770D"));

        } else {
            holder.mStatus.setBackground(notReadBg);
            holder.mStatus.setText("未回复");
            holder.mStatus.setTextColor(Color.parseColor("#3176FF"));
        }
        holder.mContent.setText(entity.getContent());
        holder.itemView.setOnClickListener(view -> {
            // The objectId is turned into a String here, which is the form the OnItemClickListener
            // callback takes.
            mOnItemClickListener.onItemClick(String.valueOf(entity.getObjectId()));
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<FeedbackEntity> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView mStatus;
        @BindView(R.id.tv_content)
        TextView mContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Implemented by the screen that owns the list, to react to a tap on one feedback entry.
     */
    public interface OnItemClickListener {
        void onItemClick(String objectId);
    }
}
