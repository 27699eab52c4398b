/*
 * Binds RealServiceItemEntity rows as labelled lines with an amount, a percentage and a progress
 * bar, plus an optional aging label for debts. type, fixed at construction, picks one of two row
 * layouts, while showNull, isBigUnit and isDebt are read each time a row is bound. When showNull
 * is set, rows show dashes and an empty bar, and the entity's amount and ratio are never read. The
 * row named 营业收入 always gets a full bar and no visible percentage.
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

public class FirstServiceItemAdapter extends BaseAdapterWithHF<RealServiceItemEntity> {

	private boolean isBigUnit = true;
	private boolean isDebt;
	private int type = 0;
	private boolean showNull = false;

	/**
	 * Requests no refresh, so the setting only reaches rows bound after the call.
	 */
	public void setShowNull(boolean showNull) {
		this.showNull = showNull;
	}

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

	public FirstServiceItemAdapter(Context context, int type) {
		super(context);
		this.type = type;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		// type 1 selects the alternate row layout; any other value uses the default one.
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
		// Placeholder mode returns before the amount and ratio are read, and it hides the age
		// label.
		if(showNull){
			viewHolder.tvTitle.setText(itemEntity.getName() + "：");
			viewHolder.tvMoney.setText("-");
			viewHolder.tvPercent.setText("-");
			viewHolder.groupPlan.setProgress(0);
			viewHolder.tvAge.setVisibility(View.GONE);
			return;
		}
		Double money = itemEntity.getMoney();
		if (money == null) {
			money = 0d;
		}

		// When isGainShow is true the amount text is cleared; otherwise it is shown in 万元 or 元
		// according to isBigUnit.
		if(!itemEntity.isGainShow()){
			if (isBigUnit) {
				viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money / 10000) + "万元");
			}else {
				viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money) + "元");
			}
		}else {
			viewHolder.tvMoney.setText("");
		}

		// getRatio is scaled from a fraction to a percent. For example, 0.25 becomes 25, is shown
		// as saveTwoFloat(25) followed by %, and drives a progress value of 2500.
		float ratio = itemEntity.getRatio() * 100;
		viewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(ratio) + "%");

		// Clamped after the label is set, so a negative percent still appears in the text while
		// the bar stays empty.
		if(ratio < 0){
			ratio = 0;
		}
        // 10000 equals the progress value that a ratio of 1.0 yields below, so this row's bar is
        // full, and its percent label is hidden.
        if("营业收入".equals(itemEntity.getName())){
            viewHolder.groupPlan.setProgress(10000);
            viewHolder.tvPercent.setVisibility(View.GONE);
        }else {
            // Multiplying the percent by 100 before the int cast keeps two decimal places of the
            // percent in the progress value.
            viewHolder.groupPlan.setProgress((int)(ratio*100));
            viewHolder.tvPercent.setVisibility(View.VISIBLE);
        }
		viewHolder.tvTitle.setText(itemEntity.getName() + "：");

		// Both branches set visibility because a recycled holder may come from a debt or a
		// non-debt binding.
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
