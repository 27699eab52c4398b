/*
 * Lists service items as rows with a title, a percentage with a matching progress bar, an optional
 * amount in yuan and, in debt mode, an age label. The isDebt flag chooses whether the age line
 * shows during onBindViewHolder, and setBigUnit refreshes the list only when its value actually
 * changes.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.utils.CommonUtil;

public class ServiceStockAdapter extends BaseAdapterWithHF<ServiceItemEntity> {

    /**
     * Starts true, so a call to setBigUnit(true) on a new adapter returns early without a refresh.
     */
    private boolean isBigUnit = true;
    private boolean isDebt;

    public void setBigUnit(boolean bigUnit) {
        if (isBigUnit == bigUnit) {
            return;
        }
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

    public void setDebt(boolean debt) {
        // Takes effect on the next bind; no refresh is started here.
        isDebt = debt;
    }

    public ServiceStockAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_service_progress_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ServiceItemEntity itemEntity = getItemData(position);
        // Zero or negative amounts hide the amount view; setting visibility in both branches keeps
        // recycled rows from showing a stale amount.
        if (itemEntity.getMoney() > 0) {
            viewHolder.tvMoney.setText(CommonUtil.saveNoFloat(itemEntity.getMoney()) + "元");
            viewHolder.tvMoney.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMoney.setVisibility(View.GONE);
        }
        viewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(itemEntity.getPercent()) + "%");
        // Adds 1 before truncating, so 45.6 gives 46 and 0 gives 1, keeping a sliver of the bar
        // visible for zero.
        viewHolder.groupPlan.setProgress((int) (itemEntity.getPercent() + 1));
        viewHolder.tvTitle.setText(itemEntity.getTitle() + "：");

        if (isDebt) {
            viewHolder.tvAge.setVisibility(View.VISIBLE);
            // The age comes from the row position, not the entity: position 0 shows 20 days and
            // position 2 shows 20 + 2*3 = 26.
            viewHolder.tvAge.setText("账龄" + (20 + position * 3) + "天");
        } else {
            viewHolder.tvAge.setVisibility(View.GONE);
        }

    }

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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
