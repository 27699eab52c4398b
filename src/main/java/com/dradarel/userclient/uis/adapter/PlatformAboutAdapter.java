/*
 * Shows a fixed set of title-and-text cards from two constant arrays. It takes no data from
 * outside and never changes.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;

/**
 * Fixed grid of the platform's service promises shown on goods and shop detail pages.
 */
public class PlatformAboutAdapter extends RecyclerView.Adapter<PlatformAboutAdapter.ViewHolder> {

    /**
     * Titles and contents pair up by index, so both arrays must keep the same length and order;
     * the row count comes from TITLES alone.
     */
    private static final String[] TITLES = {"专业团队", "流程透明", "进度可查", "资料安全"};
    private static final String[] CONTENTS = {"资深顾问一对一服务", "明码标价 无隐形收费", "办理进度随时查看", "企业资料加密保管"};

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_platform_about, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes both arrays directly, so it must be valid in CONTENTS as well as in
        // TITLES.
        holder.tvTitle.setText(TITLES[position]);
        holder.tvContent.setText(CONTENTS[position]);
    }

    @Override
    public int getItemCount() {
        // Four rows, one for each title.
        return TITLES.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
