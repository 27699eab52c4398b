/*
 * Renders RealServiceConstrastEntity rows with a date, a formatted amount, a ratio progress bar
 * and a detail view that can be hidden. Two flags control binding, and both setters rebind the
 * whole list. isShowBigUnit divides the amount by 10000 and appends "万元" instead of "元". showNext
 * shows or hides tvDetail. type is read only when holders are created, where it chooses between
 * two row layouts.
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
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceContrastAdapter extends BaseAdapterWithHF<RealServiceConstrastEntity> {
    private boolean isShowBigUnit = false;
    private boolean showNext = true;
    private int type = 0;

    public ServiceContrastAdapter(Context context,boolean isShowBigUnit) {
        super(context);
        this.isShowBigUnit = isShowBigUnit;
        type = 0;
    }

    public ServiceContrastAdapter(Context context,boolean isShowBigUnit,boolean showNext) {
        super(context);
        this.isShowBigUnit = isShowBigUnit;
        this.showNext = showNext;
        type = 0;
    }

    public int getType() {
        return type;
    }

    /**
     * This does not notify the adapter, and type is read only in onCreateViewHolder. Holders that
     * already exist keep their layout, so set this before rows are created.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setShowNext(boolean showNext) {
        this.showNext = showNext;
        notifyDataSetChanged();
    }

    public void setShowBigUnit(boolean showBigUnit) {
        // Returns early when the value is unchanged, which avoids a needless full rebind.
        if (isShowBigUnit == showBigUnit)return;
        isShowBigUnit = showBigUnit;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        // A type of 1 uses the item1 layout, and any other value uses the default layout.
        if (type == 1){
             convertView = inflater.inflate(R.layout.activity_real_service_contrast_item1,parent,false);
        }else{
             convertView = inflater.inflate(R.layout.activity_real_service_contrast_item,parent,false);
        }
        return new ViewHolder(convertView);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder sViewHolder = (ViewHolder)holder;
        RealServiceConstrastEntity entity = getItemData(position);
        sViewHolder.tvTime.setText(entity.getDate());
        double amount = entity.getMoney();
        if (isShowBigUnit){
            // Example: a money value of 1,250,000 becomes 125 before being passed to
            // getMoneyFormat with the "万元" suffix.
            sViewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(amount / 10000) + "万元");
        }else{
            sViewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(amount)+ "元");
        }
        // The ratio is scaled twice, first to a percent and then by 100 again for the bar.
        // Example: ratio 0.256 gives percent 25.6, which gives progress 2560. Because of abs, a
        // ratio of -0.1 draws the same as 0.1, giving progress 1000. The int cast truncates any
        // fraction.
        float percent = Math.abs(entity.getRatio() * 100);
        sViewHolder.groupPlan.setProgress((int) (percent * 100));
        // Visibility is set in both branches so that recycled rows follow the current showNext
        // value.
        if (showNext){
            sViewHolder.tvDetail.setVisibility(View.VISIBLE);
        }else{
            sViewHolder.tvDetail.setVisibility(View.GONE);
        }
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

}
