/*
 * Shows evaluation labels as selectable text views, with selection kept in each label's own flag.
 * A tap flips that flag and redraws just that row, but only once setCanClick has been called.
 * Before then rows look disabled and taps are ignored. getSelectLabels reads the flags back as a
 * comma-joined id string.
 */
package com.dradarel.userclient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CourseEvaluateLabels;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * Evaluation labels to tick; taps do nothing until setCanClick is called (after a star rating).
 */
public class CourseEvaluateLabelAdapter extends RecyclerView.Adapter<CourseEvaluateLabelAdapter.ViewHolder> {

    private List<CourseEvaluateLabels> mData;

    /**
     * Starts false. Only setCanClick changes it, and only from false to true; nothing here sets it
     * back.
     */
    private boolean canClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_evaluate_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseEvaluateLabels entity = mData.get(position);
        holder.tvLabel.setText(entity.getName());
        holder.tvLabel.setSelected(entity.isSelect());
        // Rows look disabled until clicking is unlocked, and setCanClick redraws them all to
        // enable them.
        holder.tvLabel.setEnabled(canClick);
        holder.itemView.setOnClickListener(v -> {
            // A listener is attached either way, so this guard is what ignores taps before
            // unlocking.
            if (!canClick) {
                return;
            }
            entity.setSelect(!entity.isSelect());
            // Redraws by the holder's current position rather than the bound one, so the right row
            // updates even if rows have shifted since binding.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<CourseEvaluateLabels> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public boolean getCanClick() {
        return canClick;
    }

    public void setCanClick() {
        // Only the first call redraws; later calls change nothing.
        if (!canClick) {
            canClick = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Ids of the ticked labels joined by commas, e.g. "3,7"; empty when none is ticked.
     */
    public String getSelectLabels() {
        List<String> ids = new ArrayList<>();
        // Before setData the list is null, and this guard makes the result an empty string instead
        // of failing.
        if (mData != null) {
            for (CourseEvaluateLabels entity : mData) {
                if (entity.isSelect()) {
                    ids.add(String.valueOf(entity.getId()));
                }
            }
        }
        return TextUtils.join(",", ids);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;

        ViewHolder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }
    }
}
