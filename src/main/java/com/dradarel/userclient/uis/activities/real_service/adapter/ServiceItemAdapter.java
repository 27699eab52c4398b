/*
 * Renders RealServiceItemEntity rows as a titled entry with an amount, a percentage, a progress
 * bar and an optional age label. onBindViewHolder chooses a path per item. When cash display is
 * off, it writes placeholders and returns. Otherwise, it formats the money (in "万元" when isBigUnit
 * is set, or blank when gain display is on), prints the ratio as a percent and drives the bar.
 * tvAge is shown with the day count only when isDebt is set. type chooses the row layout when
 * holders are created.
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
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceItemAdapter extends BaseAdapterWithHF<RealServiceItemEntity> {
    /**
     * Starts as true, so amounts show divided by 10000 until setBigUnit(false) is called.
     */
    private boolean isBigUnit = true;
    private boolean isDebt;
    private int type = 0;

    public ServiceItemAdapter(Context context,int type) {
        super(context);
        this.type = type;
    }

    public void setBigUnit(boolean bigUnit) {
        // Returns early when the value is unchanged, which skips a redundant full rebind.
        if (isBigUnit == bigUnit)return;
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }

    /**
     * Unlike setBigUnit, this does not notify the adapter. Rows already bound keep their tvAge
     * state until the next rebind.
     */
    public void setDebt(boolean debt) {
        isDebt = debt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        // A type of 1 uses the item1 layout, and any other value uses the default layout. type is
        // fixed once the constructor has run.
        if (type == 1){
             convertView = inflater.inflate(R.layout.activity_real_service_progress_item1,parent,false);
        }else{
             convertView = inflater.inflate(R.layout.activity_real_service_progress_item,parent,false);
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
        ViewHolder childViewHolder = (ViewHolder) holder;
        RealServiceItemEntity item = getItemData(position);
        // This path resets every view, including zeroing the bar and hiding tvAge, because a
        // recycled holder could still show another item's values.
        if (!item.isCashShow()){
            childViewHolder.tvTitle.setText(item.getName() + "：");
            childViewHolder.tvMoney.setText("-");
            childViewHolder.tvPercent.setText("-");
            childViewHolder.groupPlan.setProgress(0);
            childViewHolder.tvAge.setVisibility(View.GONE);
            return;
        }
        Double money = item.getMoney();
        // A null money value is treated as 0. Without this, unboxing in money/10000 would throw a
        // NullPointerException.
        if (money == null){
            money = 0d;
        }
        if (!item.isGainShow()){
            if (isBigUnit){
                childViewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money/10000) + "万元");
            }else{
                childViewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money)+ "元");
            }
        }else{
            // The text is cleared explicitly so that a recycled view does not keep an earlier
            // row's amount.
            childViewHolder.tvMoney.setText("");
        }

        // Example: ratio 0.1234 prints through saveTwoFloat with a "% / " suffix and sets the bar
        // to 1234. A negative ratio is printed as negative but clamped to 0 for the bar, so -0.05
        // prints -5 and leaves the bar empty.
        float percent = item.getRatio() * 100;
        childViewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(percent) + "% / ");
        if (percent < 0){
            percent = 0;
        }
        ((ViewHolder) holder).groupPlan.setProgress((int) (percent * 100));
        ((ViewHolder) holder).tvTitle.setText(item.getName() + "：");

        // Visibility is set in both branches so that recycled rows follow the current isDebt
        // value. When isDebt is set, the label shows item.getDay() between a fixed prefix and
        // suffix.
        if (isDebt){
            ((ViewHolder) holder).tvAge.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvAge.setText("账龄" + item.getDay() + "天");
        }else{
            ((ViewHolder) holder).tvAge.setVisibility(View.GONE);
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
