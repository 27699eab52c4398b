/*
 * Lists tax-warning items, each comparing a current amount and percentage against a standard
 * amount and percentage, with one progress bar for each. The isBigUnit flag, changed through
 * setBigUnit with an immediate full refresh, decides whether amounts are divided by 10000 before
 * formatting. The current bar's drawable is chosen by how the current percentage compares with the
 * standard one, which gives red, yellow or green.
 */
package com.dradarel.userclient.uis.adapter.service;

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
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.utils.CommonUtil;

public class ServiceTaxWarnAdapter extends BaseAdapterWithHF<ServiceItemWarnEntity> {
    /**
     * Starts false, so amounts are shown unscaled until setBigUnit(true) is called.
     */
    private boolean isBigUnit;

    public void setBigUnit(boolean bigUnit) {
        // Refreshes even when the value is unchanged.
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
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
        ViewHolder viewHolder = (ViewHolder) holder;
        ServiceItemWarnEntity itemEntity = getItemData(position);
        viewHolder.tvName.setText(itemEntity.getTitle());
        // The standard amount is refreshed on every bind, whether or not the primary amount is
        // positive.
        if (itemEntity.getMoney() > 0) {
            if (isBigUnit) {
                // In big-unit mode 25000 becomes 2.5 before formatting; the double divisor keeps
                // the fraction.
                viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(itemEntity.getMoney() / 10000.0d));
                viewHolder.tvMoneyStandard.setText(CommonUtil.getMoneyFormat(itemEntity.getMoneyTwo() / 10000.0d));
            } else {
                viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(itemEntity.getMoney()));
                viewHolder.tvMoneyStandard.setText(CommonUtil.getMoneyFormat(itemEntity.getMoneyTwo()));
            }
            viewHolder.tvMoney.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMoney.setVisibility(View.GONE);
            if (isBigUnit) {
                viewHolder.tvMoneyStandard.setText(CommonUtil.getMoneyFormat(itemEntity.getMoneyTwo() / 10000.0d));
            } else {
                viewHolder.tvMoneyStandard.setText(CommonUtil.getMoneyFormat(itemEntity.getMoneyTwo()));
            }
        }

        viewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(itemEntity.getPercent()) + "%");
        viewHolder.tvPercentStandard.setText(CommonUtil.saveTwoFloat(itemEntity.getPercentTwo()) + "%");

        // Adds 1 before truncating, so 45.6 becomes 46 and 0 becomes 1.
        viewHolder.groupPlan.setProgress((int) (itemEntity.getPercent() + 1));
        viewHolder.groupPlanStandard.setProgress((int) (itemEntity.getPercentTwo() + 1));
        // Color thresholds, with a standard of 50: current 60 is red, 20 is yellow (above 15,
        // which is 30% of 50), 10 is green, and exactly 50 falls to the yellow test and shows
        // yellow.
        if (itemEntity.getPercent() > itemEntity.getPercentTwo()) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.service_progressbar_red_color);
            // Bounds are set to the drawable's minimum size before it is handed to the bar.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.groupPlan.setProgressDrawable(drawable);
        } else {
            if (itemEntity.getPercent() > itemEntity.getPercentTwo() * 0.3) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.service_progressbar_yellow_color);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.groupPlan.setProgressDrawable(drawable);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.service_progressbar_green_color);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.groupPlan.setProgressDrawable(drawable);
            }
        }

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
