/*
 * Shows progress rows for ServiceItemEntity items: a title, the percent as text and as a
 * ProgressBar, an amount that is hidden unless positive, and an optional age label. The
 * constructor's type picks the row layout once, while setBigUnit and setDebt switch how amounts
 * and ages are shown.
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

public class ServiceItemAdapter extends BaseAdapterWithHF<ServiceItemEntity> {


    /**
     * When true, amounts are shown divided by 10000 with the 万元 suffix, otherwise in full with 元.
     */
    private boolean isBigUnit = true;

    /**
     * Only 1 selects the alternative item layout; every other value uses the default one.
     */
    private int type = 0;


    private boolean isDebt;


    public ServiceItemAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }


    /**
     * Returns early when the unit is unchanged to avoid a needless full rebind.
     */
    public void setBigUnit(boolean bigUnit) {
        if (isBigUnit == bigUnit) {
            return;
        }
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the change shows only on rows bound afterwards.
     */
    public void setDebt(boolean debt) {
        isDebt = debt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (type == 1) {
            view = inflater.inflate(R.layout.activity_service_progress_item1, parent, false);
        } else {
            view = inflater.inflate(R.layout.activity_service_progress_item, parent, false);

        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ServiceItemEntity entity = getItemData(position);

        if (entity.getMoney() > 0) {
            if (isBigUnit) {
                double tenThousandYuan = entity.getMoney() / 10000;
                viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(tenThousandYuan) + "万元");
            } else {
                viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(entity.getMoney()) + "元");
            }
            viewHolder.tvMoney.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMoney.setVisibility(View.GONE);
        }
        viewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(entity.getPercent()) + "%");
        // The bar gets the percent plus one, truncated: 42.7 gives 43 and 0 gives 1.
        viewHolder.groupPlan.setProgress((int) (entity.getPercent() + 1));

        viewHolder.tvTitle.setText(entity.getTitle() + "：");

        if (isDebt) {

            viewHolder.tvAge.setVisibility(View.VISIBLE);
            // The age is computed from the row position, not the entity: row 0 shows 20 days, row
            // 2 shows 26.
            viewHolder.tvAge.setText("账龄" + (20 + (position * 3)) + "天");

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
