/*
 * Shows the sub-rows of a statement line with a name, an amount and a share. isBigUnit picks
 * between 万元, where the amount is divided by 10000, and plain 元. setBigUnit redraws every row, but
 * only when the value actually changes. The share is stored as a fraction and shown times 100,
 * both as percentage text and as a progress value.
 */
package com.dradarel.userclient.uis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.new_service.NewServiceEntity2;
import com.dradarel.userclient.utils.CommonUtil;

/**
 * Sub-rows of a statement line: name, amount in 元 or 万元, and its share (0-1) as a percentage
 * and a bar.
 */
public class NewServiceItemAdapter extends BaseAdapterWithHF<NewServiceEntity2> {

    /**
     * Starts true, so amounts show in 万元 until setBigUnit(false) is called.
     */
    private boolean isBigUnit = true;

    public NewServiceItemAdapter(Context context) {
        super(context);
    }

    public void setBigUnit(boolean bigUnit) {
        // Skips the full redraw when the requested unit is already in use.
        if (isBigUnit == bigUnit) {
            return;
        }
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_new_service_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        NewServiceEntity2 entity = getItemData(position);
        viewHolder.tvName.setText(entity.getName());
        if (isBigUnit) {
            // Example: a money value of 30000 becomes 3 before formatting and then gets the 万元
            // suffix.
            viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(entity.getMoney() / 10000) + "万元");
        } else {
            viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(entity.getMoney()) + "元");
        }
        // Turns the fraction into a percent, so 0.1234 becomes 12.34.
        double percent = entity.getPercent() * 100;
        viewHolder.tvPercent.setText(CommonUtil.saveTwoFloat(percent) + "%");
        // The cast drops the decimals, and abs lets a negative share still draw a bar: -0.057
        // gives text built from -5.7 and a bar of 5.
        viewHolder.progress.setProgress((int) Math.abs(percent));
    }

    @Override
    public int getHeaderCount() {
        // No header or footer rows are added around the data rows.
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        TextView tvName;
        TextView tvMoney;
        TextView tvPercent;
        ProgressBar progress;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvMoney = view.findViewById(R.id.tv_money);
            tvPercent = view.findViewById(R.id.tv_percent);
            progress = view.findViewById(R.id.progress);
        }
    }
}
