/*
 * Each row compares an item's own amount and percentage (getMoney, getPercent) with a standard
 * amount and percentage (getMoneyTwo, getPercentTwo). Both pairs are shown as formatted text and
 * as two progress bars. The first bar's drawable is chosen from the item percentage relative to
 * the standard percentage. setBigUnit switches all amounts to being divided by 10000 and rebinds
 * every row.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemWarnEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceTaxWarnAdapter extends BaseAdapterWithHF<ServiceItemWarnEntity> {

    /**
     * Defaults to false, so amounts are shown unscaled until setBigUnit(true) is called.
     */
    private boolean isBigUnit;

    /**
     * Rebinds every row, even when the value is unchanged.
     */
    public void setBigUnit(boolean bigUnit) {
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }

    public ServiceTaxWarnAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tax_warn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final ServiceItemWarnEntity data = getItemData(position);

        viewHolder.tvName.setText(data.getTitle());
        // A zero or negative amount hides tvMoney. tvMoneyStandard is still set from this row's
        // standard amount.
        if (data.getMoney() > 0) {
            if (isBigUnit) {
                // Scales both amounts the same way; a floating-point amount of 25000.0 reaches
                // getMoneyFormat as 2.5.
                viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000));
                viewHolder.tvMoneyStandard.setText(CommonUtil.getMoneyFormat(data.getMoneyTwo() / 10000));
            } else {
                viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(data.getMoney()));
                viewHolder.tvMoneyStandard.setText(CommonUtil.getMoneyFormat(data.getMoneyTwo()));
            }
            // Shown again here because a recycled holder may carry GONE from an earlier
            // non-positive row.
            viewHolder.tvMoney.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMoney.setVisibility(View.GONE);
            // Applies the same scaling as the positive branch, so the standard amount reads the
            // same whichever branch runs.
            viewHolder.tvMoneyStandard.setText(CommonUtil.getMoneyFormat(isBigUnit ? data.getMoneyTwo() / 10000 : data.getMoneyTwo()));
        }
        viewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(data.getPercent()) + "%");
        viewHolder.tvPercentStandard.setText(CommonUtil.saveTwoFloat(data.getPercentTwo()) + "%");
        // Adds one, then truncates toward zero: 42.7 becomes 43, and 0 becomes 1, so a zero
        // percentage still sets progress 1.
        viewHolder.groupPlan.setProgress((int) (data.getPercent() + 1));
        viewHolder.groupPlanStandard.setProgress((int) (data.getPercentTwo() + 1));

        Drawable drawableGreen;
        // red above the standard, yellow above 30% of it, green otherwise
        if (data.getPercent() > data.getPercentTwo()) {
            drawableGreen = context.getResources().getDrawable(R.drawable.service_progressbar_red_color);
            // Sizes the drawable to its own minimum dimensions before it is handed to the bar.
            drawableGreen.setBounds(0, 0, drawableGreen.getMinimumWidth(), drawableGreen.getMinimumHeight());
            viewHolder.groupPlan.setProgressDrawable(drawableGreen);
        } else if (data.getPercent() > data.getPercentTwo() * 0.3) {
            drawableGreen = context.getResources().getDrawable(R.drawable.service_progressbar_yellow_color);
            drawableGreen.setBounds(0, 0, drawableGreen.getMinimumWidth(), drawableGreen.getMinimumHeight());
            viewHolder.groupPlan.setProgressDrawable(drawableGreen);
        } else {
            drawableGreen = context.getResources().getDrawable(R.drawable.service_progressbar_green_color);
            drawableGreen.setBounds(0, 0, drawableGreen.getMinimumWidth(), drawableGreen.getMinimumHeight());
            viewHolder.groupPlan.setProgressDrawable(drawableGreen);
        }
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_percent)
        TextView tvPercent;
        @BindView(R.id.group_plan)
        ProgressBar groupPlan;
        @BindView(R.id.group_plan_standard)
        ProgressBar groupPlanStandard;
        @BindView(R.id.tv_title_standard)
        TextView tvTitleStandard;
        @BindView(R.id.tv_money_standard)
        TextView tvMoneyStandard;
        @BindView(R.id.tv_percent_standard)
        TextView tvPercentStandard;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.data_layout)
        LinearLayout dataLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
