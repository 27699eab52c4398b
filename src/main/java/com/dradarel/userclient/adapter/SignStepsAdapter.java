/*
 * Shows a fixed three-step sign-up progress bar in a RecyclerView. Each row has a numbered circle,
 * a title and a connecting line on each side. A single int `step` marks the current stage.
 * onBindViewHolder compares each row's position with `step` to style it as done, current or
 * pending. Callers move the bar forward with nextStep or setStep, and each of these rebinds every
 * row.
 */
package com.dradarel.userclient.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;

public class SignStepsAdapter extends RecyclerView.Adapter<SignStepsAdapter.ViewHolder> {
    /**
     * Zero-based index of the current step. Rows before it are drawn as done and rows after it as
     * pending.
     */
    private int step = 0;

    /**
     * Solid blue circle for done and current steps. unSignBg below uses the same corner radius and
     * differs only in its grey fill.
     */
    private Drawable signBg = new DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#4D8FFE"))
            .setCornersRadius(2.1314277E09F)
            .build();

    private Drawable unSignBg = new DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#DDDDDD"))
            .setCornersRadius(2.1314277E09F)
            .build();

    /**
     * Titles are read by adapter position, so this array must hold at least getItemCount()
     * entries.
     */
    private String[] titles = new String[]{"确认订单", "协议查看", "完成签约"};

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_step, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(titles[position]);
        // Example with step = 1: row 0 takes the last branch (blue lines, dark title), row 1 takes
        // the middle branch (blue title), and row 2 takes this one (grey circle, dashed lines,
        // grey title). Every branch sets colours, line height and margins, because a recycled
        // holder keeps whatever the previous row set.
        if (position > step) {
            holder.tvStep.setBackground(unSignBg);
            holder.lineLeft.setBackgroundResource(R.mipmap.ddqd_xuxian);
            holder.lineRight.setBackgroundResource(R.mipmap.ddqd_xuxian);
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.base_color_999999));
            // Both lines get the same LayoutParams object with a height of 2 px, thinner than the
            // 6 px used for done and current steps.
            LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) holder.lineLeft.getLayoutParams();
            params.height = 2;
            holder.lineLeft.setLayoutParams(params);
            holder.lineRight.setLayoutParams(params);
            LinearLayout.LayoutParams  params2=(LinearLayout.LayoutParams) holder.lineLeft.getLayoutParams();
            // Only the pending state gives the left line an 8 px start margin; the other two
            // branches reset it to 0.
            params2.setMargins(8,0,0,0);
            holder.lineLeft.setLayoutParams(params2);
        } else if (position == step) {
            holder.tvStep.setBackground(signBg);
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.blue_4d8ffe));
            holder.lineLeft.setBackgroundColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.blue_4d8ffe));
            holder.lineRight.setBackgroundColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.blue_4d8ffe));
            LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) holder.lineLeft.getLayoutParams();
            params.height = 6;
            holder.lineLeft.setLayoutParams(params);
            holder.lineRight.setLayoutParams(params);
            LinearLayout.LayoutParams  params2=(LinearLayout.LayoutParams) holder.lineLeft.getLayoutParams();
            params2.setMargins(0,0,0,0);
            holder.lineLeft.setLayoutParams(params2);
        } else {
            holder.tvStep.setBackground(signBg);
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.black_333333));
            holder.lineLeft.setBackgroundColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.blue_4d8ffe));
            holder.lineRight.setBackgroundColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.blue_4d8ffe));
            LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) holder.lineLeft.getLayoutParams();
            params.height = 6;
            holder.lineLeft.setLayoutParams(params);
            holder.lineRight.setLayoutParams(params);
            LinearLayout.LayoutParams  params2=(LinearLayout.LayoutParams) holder.lineLeft.getLayoutParams();
            params2.setMargins(0,0,0,0);
            holder.lineLeft.setLayoutParams(params2);
        }
        // Circle label is one-based, so position 0 shows "1".
        holder.tvStep.setText((position+1)+"");
    }

    /**
     * Advances by one and redraws all rows. There is no upper bound, so past the last index every
     * row is styled as done. Returns the new step.
     */
    public int nextStep() {
        step++;
        notifyDataSetChanged();
        return step;
    }

    public int getStep() {
        return step;
    }

    /**
     * Accepts any int. For example, 0 makes only the first row current, and -1 makes all three
     * rows pending.
     */
    public void setStep(int step) {
        this.step = step;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Hard-coded to match the three titles rather than derived from the array's length.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line_left)
        View lineLeft;
        @BindView(R.id.line_right)
        View lineRight;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_step)
        TextView tvStep;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
