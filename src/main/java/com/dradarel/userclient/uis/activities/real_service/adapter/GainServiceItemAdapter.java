/*
 * Binds RealServiceItemEntity rows as labelled lines with an amount, a percentage and a progress
 * bar, controlled by per-row and adapter-wide switches. For each row, isCashShow chooses between
 * placeholders and real values, and isGainShow blanks the amount. Across the adapter, isBigUnit
 * scales amounts, isDebt shows an aging label, and isNetProfit replaces the percent with --% and
 * hides the bar. type, given at construction, picks one of two row layouts.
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

public class GainServiceItemAdapter extends BaseAdapterWithHF<RealServiceItemEntity> {

	private boolean isBigUnit = true;
	private boolean isDebt;
	private int type = 0;
	private boolean isNetProfit;

    /**
     * Requests no refresh, so the setting only reaches rows bound afterwards.
     */
    public void setNetProfit(boolean netProfit) {
        isNetProfit = netProfit;
    }

    /**
     * Skips a redundant refresh when the unit is unchanged; otherwise every row is redrawn.
     */
    public void setBigUnit(boolean bigUnit) {
		if(isBigUnit == bigUnit){
			return;
		}

		isBigUnit = bigUnit;
		notifyDataSetChanged();
	}

	public void setDebt(boolean debt){
		isDebt = debt;
	}

	public GainServiceItemAdapter(Context context,int type) {
		super(context);
		this.type = type;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
        // type 1 selects the alternate layout; any other value uses the default one.
        if(type == 1){
            view = inflater.inflate(R.layout.activity_real_service_progress_item1, parent, false);
        }else {
            view = inflater.inflate(R.layout.activity_real_service_progress_item, parent, false);
        }
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		RealServiceItemEntity itemEntity = getItemData(position);
		// When isCashShow is false, placeholders are shown with an empty visible bar and the
		// method returns before the amount or ratio is read. The age view is hidden.
		if(!itemEntity.isCashShow()){
			viewHolder.tvTitle.setText(itemEntity.getName() + "：");
			viewHolder.tvAge.setVisibility(View.GONE);
			viewHolder.tvMoney.setText("-");
			viewHolder.tvPercent.setText("-");
			viewHolder.groupPlan.setVisibility(View.VISIBLE);
			viewHolder.groupPlan.setProgress(0);
			return;
		}

		Double money = itemEntity.getMoney();
		// A null amount is shown as zero.
		if (money == null) {
			money = 0d;
		}

		// isGainShow true clears the amount. Otherwise, in big-unit mode, 250000 shows as
		// getMoneyFormat(25.0) followed by 万元.
		if(!itemEntity.isGainShow()){
			if (isBigUnit) {
				viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money / 10000) + "万元");
			}else {
				viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money) + "元");
			}
		}else {
			viewHolder.tvMoney.setText("");
		}


		// Converts the fraction to a percent. For example, 0.125 becomes 12.5, is shown as
		// saveOneFloat(12.5) followed by %, and gives a progress value of 1250 below.
		float ratio = itemEntity.getRatio() * 100;
		// An exact zero ratio and every net-profit row both show --% instead of a number.
		if(ratio == 0){
            viewHolder.tvPercent.setText("--%");
        }else if(isNetProfit){
			viewHolder.tvPercent.setText("--%");
		}else{
            viewHolder.tvPercent.setText(CommonUtil.saveOneFloat(ratio) + "%");
        }

		// A negative ratio keeps its signed label, but the bar value is clamped to zero.
		if(ratio < 0){
			ratio = 0;
		}
		// Net-profit rows drop the bar, and other rows make it visible again, since a recycled
		// holder may have had it hidden.
		if(isNetProfit){
			viewHolder.groupPlan.setVisibility(View.GONE);
		}else {
            viewHolder.groupPlan.setVisibility(View.VISIBLE);
            viewHolder.groupPlan.setProgress((int)(ratio*100));
        }

		viewHolder.tvTitle.setText(itemEntity.getName() + "：");

		// The aging label uses 天, and visibility is set both ways because holders are recycled.
		if(isDebt){
			viewHolder.tvAge.setVisibility(View.VISIBLE);
			viewHolder.tvAge.setText("账龄"+itemEntity.getDay()+"天");
		}else {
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
