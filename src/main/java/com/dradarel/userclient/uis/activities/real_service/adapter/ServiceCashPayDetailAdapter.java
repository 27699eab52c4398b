/*
 * Displays RealCashPayEntity.DataEntity rows, titled by each entry's digest, with an amount, a
 * percent value and a progress bar. The amount unit follows isBigUnit, which redraws at once when
 * changed. isDebt only shows or hides the age view, and it is read when rows are bound. The type
 * given at construction picks between two row layouts for all holders.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealCashPayEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceCashPayDetailAdapter extends BaseAdapterWithHF<RealCashPayEntity.DataEntity> {


    /**
     * Defaults to true, so amounts first appear in 万元, ten thousand yuan each.
     */
    private boolean isBigUnit = true;

    private boolean isDebt;

    public void setBigUnit(boolean bigUnit) {
        // Returning on an unchanged value spares a full redraw.
        if (this.isBigUnit == bigUnit)
            return;
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }


    private int type = 0;

    public ServiceCashPayDetailAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public void setDebt(boolean debt) {
        // Read in onBindViewHolder only, so visible rows update when they are next bound.
        isDebt = debt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 1 picks the alternative layout. All other values pick the default one. Both need
        // every id bound by ViewHolder.
        if (type == 1) {
            view = inflater.inflate(R.layout.activity_real_service_progress_item1, parent, false);
        } else {
            view = inflater.inflate(R.layout.activity_real_service_progress_item, parent, false);
        }
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ServiceCashPayDetailAdapter.ViewHolder viewHolder = (ServiceCashPayDetailAdapter.ViewHolder) holder;
        RealCashPayEntity.DataEntity capitalEntity = getItemData(position);

        // Example: 8000 in big units is formatted as 0.8 and followed by 万元. Otherwise it is
        // formatted as 8000 and followed by 元.
        double money = capitalEntity.getMoney();
        if (isBigUnit) {
            viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money / 10000d) + "万元");
        } else {
            viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money)+"元");
        }


        // A ratio of 0.25 gives 25 for the text and 2500 for the bar below.
        float percent = capitalEntity.getRatio()*100f;
        viewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(percent) + "%");
        // Clamped after the text is written, so only the bar hides a negative value.
        if(percent<0)
            percent = 0f;

        // Hundredths of a percent, cast to int with truncation. ProgressBar clamps anything beyond
        // its own maximum.
        viewHolder.groupPlan.setProgress((int) (percent * 100));

        viewHolder.tvTitle.setText(capitalEntity.getDigest() + "：");

        // Only visibility changes here. This adapter sets no age text.
        if (isDebt) {
            viewHolder.tvAge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvAge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    /**
     * Inner class, so each holder is tied to its adapter instance. ButterKnife fills the fields
     * during construction.
     */
    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_percent)
        TextView tvPercent;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.group_plan)
        ProgressBar groupPlan;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
