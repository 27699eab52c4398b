/*
 * Shows a list of amounts over time. Each row has its time, an amount in yuan or in units of ten
 * thousand yuan, a progress bar and an optional detail label. It builds on BaseAdapterWithHF,
 * reporting no header or footer rows and reading items through getItemData. Three settings shape
 * the rows: type picks the row layout when holders are created, isShowBigUnit picks the money
 * unit, and showNext toggles the detail label.
 */
package com.dradarel.userclient.uis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastEntity;
import com.dradarel.userclient.utils.CommonUtil;

public class ServiceContrastAdapter extends BaseAdapterWithHF<ServiceConstrastEntity> {
    /**
     * Defaults to true, and the two-argument constructor keeps that default.
     */
    private boolean showNext = true;
    private boolean isShowBigUnit;

    /**
     * Read only in onCreateViewHolder, so it affects only holders made after it changes. setType
     * does not refresh the list, so set it before rows are created.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShowNext(boolean showNext) {
        this.showNext = showNext;
        notifyDataSetChanged();
    }

    public ServiceContrastAdapter(Context context, boolean isShowBigUnit, boolean showNext) {
        super(context);
        this.isShowBigUnit = isShowBigUnit;
        this.showNext = showNext;
        type = 0;
    }

    public void setShowBigUnit(boolean isShowBigUnit) {
        // Skips the full refresh when the unit is unchanged; setShowNext has no such check.
        if (this.isShowBigUnit == isShowBigUnit) {
            return;
        }
        this.isShowBigUnit = isShowBigUnit;
        notifyDataSetChanged();
    }

    public ServiceContrastAdapter(Context context, boolean isShowBigUnit) {
        super(context);
        this.isShowBigUnit = isShowBigUnit;
        type = 0;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.group_plan)
        ProgressBar groupPlan;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * No header or footer rows are reported to the base adapter.
     */
    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public ServiceContrastAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // type 1 selects the alternate row layout. Any other value, including the default 0, uses
        // the standard one.
        if (type == 1) {
            view = inflater.inflate(R.layout.activity_service_contrast_item1, parent, false);
        } else {
            view = inflater.inflate(R.layout.activity_service_contrast_item, parent, false);
        }
        return new ServiceContrastAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder h, int position) {
        // onCreateViewHolder here returns this subclass, so the cast matches the holders it
        // created.
        ServiceContrastAdapter.ViewHolder holder = (ServiceContrastAdapter.ViewHolder) h;
        ServiceConstrastEntity entity = getItemData(position);
        holder.tvTime.setText(entity.getTime());
        if (isShowBigUnit) {
            // The big unit divides by 10000.0 in floating point and labels the result 万元. A money
            // value of 156222 is formatted as 15.6222 before the suffix; otherwise the raw value
            // is formatted and labelled 元.
            holder.tvMoney.setText(CommonUtil.getMoneyFormat(entity.getMoney() / 10000.0)+"万元");
        } else {
            holder.tvMoney.setText(CommonUtil.getMoneyFormat(entity.getMoney())+"元");
        }
        holder.groupPlan.setProgress(entity.getPercent());
        // Both branches set visibility, so a recycled row never keeps the state of an earlier
        // item.
        if (showNext) {
            holder.tvDetail.setVisibility(View.VISIBLE);
        } else {
            holder.tvDetail.setVisibility(View.GONE);
        }
    }
}
