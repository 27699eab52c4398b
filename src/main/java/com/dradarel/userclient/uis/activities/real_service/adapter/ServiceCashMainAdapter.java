/*
 * Lists CapitalEntity rows with a type name, an amount, a percent value with a progress bar, and
 * an optional account-age label. Rows are drawn in one of two modes. With showNull set, each row
 * keeps only its name and shows dashes and an empty bar. Otherwise the real figures are shown.
 * isBigUnit switches the amount unit and redraws immediately. showNull and isDebt are read only
 * when a row is bound. The constructor's type picks the row layout.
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
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceCashMainAdapter extends BaseAdapterWithHF<CapitalEntity> {


    /**
     * Starts true, so amounts begin in 万元, units of ten thousand yuan.
     */
    private boolean isBigUnit = true;

    private boolean isDebt;

    public void setBigUnit(boolean bigUnit) {
        // Setting the current value again is a no-op and triggers no redraw.
        if (this.isBigUnit == bigUnit)
            return;
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }


    private int type = 0;
    private boolean showNull =false;  // 默认展示 元素,为空的时候就展示空

    public ServiceCashMainAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * Does not redraw. The new mode shows only on rows bound afterwards, such as after a later
     * refresh.
     */
    public void setShowNull(boolean showNull) {
        this.showNull = showNull;
    }

    public void setDebt(boolean debt) {
        isDebt = debt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 1 uses the alternative row layout, and every other value uses the default one.
        if (type == 1) {
            view = inflater.inflate(R.layout.activity_real_service_progress_item1, parent, false);
        } else {
            view = inflater.inflate(R.layout.activity_real_service_progress_item, parent, false);
        }
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ServiceCashMainAdapter.ViewHolder viewHolder = (ServiceCashMainAdapter.ViewHolder) holder;
        CapitalEntity capitalEntity = getItemData(position);

        // Placeholder mode also resets the bar and hides the age. Recycled holders therefore never
        // show leftover values from an earlier real row.
        if (showNull){
            viewHolder.tvTitle.setText(capitalEntity.getTypeName() + "：");
            viewHolder.tvMoney.setText("-");

            viewHolder.tvPercent.setText( "-");
            viewHolder.groupPlan.setProgress(0);
            viewHolder.tvAge.setVisibility(View.GONE);
        }else {

            Double money = capitalEntity.getMoney();
            // A null amount is shown as zero instead of failing when the division or formatting
            // unboxes it.
            if(money == null){
                money = 0d;
            }
            if (isBigUnit) {
                // Example: money 30000.0 becomes 3.0 before formatting and is followed by 万元. In
                // small units it is formatted as 30000.0 and followed by 元.
                viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money / 10000d) + "万元");
            } else {
                viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money) + "元");
            }


            // The ratio is a fraction scaled to percent, so 0.5 gives 50.
            float percent = capitalEntity.getRatio() * 100f;
                viewHolder.tvPercent.setText( CommonUtil.saveTwoFloat(percent) + "%");

            // Only the bar is clamped. The text set just above still shows a negative percent.
            if (percent < 0)
                percent = 0f;

            // The progress value is percent times 100, truncated, so 50 percent gives 5000 and
            // 12.345 gives 1234.
            viewHolder.groupPlan.setProgress((int) (percent * 100));

            viewHolder.tvTitle.setText(capitalEntity.getTypeName() + "：");

            if (isDebt) {
                viewHolder.tvAge.setVisibility(View.VISIBLE);
                // In this adapter the age comes from the entity's own day count.
                viewHolder.tvAge.setText("账龄" + capitalEntity.getDay() + "天");
            } else {
                viewHolder.tvAge.setVisibility(View.GONE);
            }
        }



    }

    @Override
    public int getHeaderCount() {
        // No header or footer rows are declared to BaseAdapterWithHF.
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    /**
     * Non-static, so holders belong to one adapter instance. ButterKnife fills the five fields in
     * the constructor.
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
