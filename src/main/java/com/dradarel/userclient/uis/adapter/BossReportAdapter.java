/*
 * Shows a fixed list of three report cards. Each card takes its title, hint and gradient colours
 * from the arrays below at its own position. A tap on a card's use button is pushed, as that
 * card's title, through a PublishSubject. Callers get the subject from getPublishSubject and
 * subscribe to it.
 */
package com.dradarel.userclient.uis.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;

import io.reactivex.subjects.PublishSubject;

/**
 * Senior management report adapter
 */
public class BossReportAdapter extends RecyclerView.Adapter<BossReportAdapter.ViewHolder> {
    /**
     * The four arrays are parallel, so index 0, 1 and 2 each describe one card, and every array
     * must keep three entries to match getItemCount.
     */
    private final String[] gradientStartColors = {"#6599FE", "#4BCEAF", "#D8B277"};
    private final String[] gradientEndColors = {"#8FB6FB", "#95D9C6", "#DBC59B"};
    private final String[] hints = {"企业经营数据尽在掌握", "财务数据披露更合规合法", "纳税光荣，争做纳税大户"};
    private final String[] title = {"经营报表", "财务报表", "税务报表"};
    private PublishSubject<String> useClickListener = PublishSubject.create();


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mType.setText(title[position]);
        holder.mHint.setText(hints[position]);
        // The background is a horizontal gradient with 12-unit corners, running from the start
        // colour to the end colour at this position; the use text reuses the end colour.
        Drawable bg = new DrawableCreator.Builder()
                .setCornersRadius(12)
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor(gradientStartColors[position]), Color.parseColor(gradientEndColors[position]))
                .build();
        holder.mLlBg.setBackground(bg);
        holder.mUse.setTextColor(Color.parseColor(gradientEndColors[position]));
        // The listener captures the position at bind time, so title[position] names the tapped
        // card; a PublishSubject does not replay, so subscribers that attach after a tap never
        // receive it.
        holder.mUse.setOnClickListener(v -> useClickListener.onNext(title[position]));
    }

    public PublishSubject<String> getPublishSubject() {
        return useClickListener;
    }

    @Override
    public int getItemCount() {
        // Fixed at the array length; raising it above three would make onBindViewHolder index past
        // the end of the arrays.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hint)
        TextView mHint;
        @BindView(R.id.tv_type)
        TextView mType;
        @BindView(R.id.tv_use)
        TextView mUse;
        @BindView(R.id.ll_bg)
        LinearLayout mLlBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
