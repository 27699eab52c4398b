/*
 * Binds RealServiceItemEntity rows into one fixed layout that shows a name, an amount and, for
 * debts, an aging label. Two flags steer binding: isBigUnit, on by default, divides amounts by
 * 10000, and isDebt shows or hides the aging view. The adapter reports no header or footer rows.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class DebtServiceItemAdapter extends BaseAdapterWithHF<RealServiceItemEntity> {

	private boolean isBigUnit = true;
	private boolean isDebt;
	private int type = 0;

	/**
	 * Returns early when the unit is unchanged; otherwise every row is redrawn so all amounts
	 * switch scale at once.
	 */
	public void setBigUnit(boolean bigUnit) {
		if(isBigUnit == bigUnit){
			return;
		}

		isBigUnit = bigUnit;
		notifyDataSetChanged();
	}

	/**
	 * Unlike setBigUnit, this requests no refresh; the flag applies only to rows bound after the
	 * call.
	 */
	public void setDebt(boolean debt){
		isDebt = debt;
	}

	public DebtServiceItemAdapter(Context context, int type) {
		super(context);
		this.type = type;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		// The same layout is used whatever viewType or type is.
		view = inflater.inflate(R.layout.item_debt_new_service, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		RealServiceItemEntity itemEntity = getItemData(position);
		Double money = itemEntity.getMoney();
		// A null amount is shown as zero instead of failing when it is unboxed for the division.
		if (money == null) {
			money = 0d;
		}
		if (isBigUnit) {
			// Only the number is set, with no unit suffix; for example, 56000 shows as
			// getMoneyFormat(5.6).
			viewHolder.money.setText(CommonUtil.getMoneyFormat(money / 10000));
		} else {
			viewHolder.money.setText(CommonUtil.getMoneyFormat(money));
		}

		viewHolder.name.setText(itemEntity.getName());

		if(isDebt){
			// Visibility is set on both branches because holders are recycled and may still carry
			// the other state. For example, day 30 gives 账龄30日.
			viewHolder.time.setVisibility(View.VISIBLE);
			viewHolder.time.setText("账龄"+itemEntity.getDay()+"日");
		}else {
			viewHolder.time.setVisibility(View.GONE);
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

		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.money)
		TextView money;
		@BindView(R.id.time)
		TextView time;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
