/*
 * Shows a list of RealServiceItemEntity rows. Each row has a name, an amount, a ratio shown as
 * percent text and as a progress bar, and an optional age label. isBigUnit picks amounts in
 * ten-thousand-yuan or in yuan and redraws at once when it changes. isDebt affects only rows bound
 * after it is set. The type passed to the constructor picks the row layout for every holder this
 * adapter creates.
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
import com.dradarel.userclient.entity.ResourceRealEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceBottomItemAdapter extends BaseAdapterWithHF<ResourceRealEntity.RealServiceItemEntity> {

    /**
     * True by default, so amounts start in 万元, that is units of ten thousand yuan.
     */
    private boolean isBigUnit = true;

    private boolean isDebt;

    public void setBigUnit(boolean bigUnit) {
        // An unchanged value returns early and avoids redrawing every row.
        if (this.isBigUnit == bigUnit)
            return;
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }


    private int type = 0;

    public ServiceBottomItemAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public void setDebt(boolean debt) {
        // No redraw happens here, so rows already on screen keep their age label until they are
        // rebound.
        isDebt = debt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only type 1 selects the alternative layout. Any other value, including the default 0,
        // uses the standard one.
        if (type == 1) {
            view = inflater.inflate(R.layout.activity_real_service_progress_item1, parent, false);
        } else {
            view = inflater.inflate(R.layout.activity_real_service_progress_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ServiceBottomItemAdapter.ViewHolder viewHolder = (ServiceBottomItemAdapter.ViewHolder) holder;
        ResourceRealEntity.RealServiceItemEntity itemEntity = getItemData(position);

        if (isBigUnit) {
            // Example: money 125000 is passed as 12.5 to getMoneyFormat and shown with 万元. With
            // small units the raw 125000 is formatted and shown with 元.
            viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(itemEntity.getMoney() / 10000d) + "万元");
        } else {
            viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(itemEntity.getMoney()) + "元");
        }


        // The ratio is taken as a fraction, so 0.1234 becomes 12.34 for the percent text.
        float percent = itemEntity.getRatio() * 100f;
        viewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(percent) + "%");

        // The clamp comes after the text is set. A negative ratio therefore still reads as
        // negative while the bar shows empty.
        if (percent < 0)
            percent = 0f;

        // The bar receives hundredths of a percent, truncated toward zero, so 12.34 gives 1234.
        // ProgressBar itself clamps values above its maximum.
        viewHolder.groupPlan.setProgress((int) (percent * 100));


        viewHolder.tvTitle.setText(itemEntity.getName() + "：");

        if (isDebt) {
            viewHolder.tvAge.setVisibility(View.VISIBLE);
            // The age comes from the row position, not the entity. Position 0 shows 20 days and
            // position 2 shows 26.
            viewHolder.tvAge.setText("账龄" + ((position * 3) + 20) + "天");
        } else {
            viewHolder.tvAge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getHeaderCount() {
        // Reports no header or footer rows to BaseAdapterWithHF.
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
            // The fields are filled here, so they are set before onBindViewHolder ever receives
            // this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
