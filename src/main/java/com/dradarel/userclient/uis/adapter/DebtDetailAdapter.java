/*
 * Shows a debt or credit timeline in which entries without a description act as month headers and
 * entries with one act as detail rows, each drawn by its own delegate. The header prints the month
 * and a single grand total passed to the constructor, labelled as debt or credit according to
 * isDebt. Detail rows print the amount due, the amount paid and the closing balance, followed by a
 * log line and the description. Both delegates read isShowBigUnit at bind time to choose between
 * plain yuan and units of ten thousand.
 */
package com.dradarel.userclient.uis.adapter;

import android.content.Context;

import com.leo.afbaselibrary.uis.adapters.ItemViewDelegate;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceDebtDetailsEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.List;

public class DebtDetailAdapter extends MultiItemTypeAdapter<ServiceDebtDetailsEntity> {
    private boolean isDebt;
    private float total;
    private boolean isShowBigUnit;

    public void setShowBigUnit(boolean showBigUnit) {
        // Only stores the flag and does not notify the adapter, so rows already on screen keep
        // their old unit until the caller refreshes.
        if (isShowBigUnit == showBigUnit) {
            return;
        }
        isShowBigUnit = showBigUnit;
    }

    public DebtDetailAdapter(Context context, List datas, boolean isDebt, float total, boolean isShowBigUnit) {
        super(context, datas);
        this.isDebt = isDebt;
        this.total = total;
        this.isShowBigUnit = isShowBigUnit;
        // The two delegates test for a null and a non-null description, so each item matches
        // exactly one of them.
        addItemViewDelegate(new HeadItemDelegate());
        addItemViewDelegate(new ContentItemDelegate());
    }

    private class HeadItemDelegate implements ItemViewDelegate<ServiceDebtDetailsEntity> {
        @Override
        public boolean isForViewType(ServiceDebtDetailsEntity item, int position) {
            return item.getDesc() == null;
        }

        @Override
        public void convert(CommonHolder holder, ServiceDebtDetailsEntity entity, int position) {
            holder.setText(R.id.tv_debt_time, TimeUtil.getYmCh(entity.getTime()));
            // Every header shows the same total, because it comes from the constructor and not
            // from the entity.
            String title = isDebt ? "债务合计：" : "债权合计：";
            if (isShowBigUnit) {
                // Dividing by 10000 switches to the larger unit; for example, a total of 125000
                // passes 12.5 to getMoneyFormat, which is followed by the 万元 suffix.
                holder.setText(R.id.tv_all_debt, title + CommonUtil.getMoneyFormat(total / 10000.0F) + "万元");
            } else {
                holder.setText(R.id.tv_all_debt, title + CommonUtil.getMoneyFormat(total) + "元");
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_debt_detail_head;
        }
    }

    private class ContentItemDelegate implements ItemViewDelegate<ServiceDebtDetailsEntity> {
        @Override
        public boolean isForViewType(ServiceDebtDetailsEntity item, int position) {
            return item.getDesc() != null;
        }

        @Override
        public void convert(CommonHolder holder, ServiceDebtDetailsEntity entity, int position) {
            holder.setText(R.id.tv_debt_time, TimeUtil.getYmdDliverCh(entity.getTime()));
            if (isShowBigUnit) {
                // Here the amounts are divided by the double literal 10000.0, while the header
                // divides a float by 10000.0F.
                holder.setText(R.id.tv_should_pay, "应付:" + CommonUtil.getMoneyFormat(entity.getShouldPay() / 10000.0) + "万元");
                holder.setText(R.id.tv_actual_pay, "付款:" + CommonUtil.getMoneyFormat(entity.getActualPay() / 10000.0) + "万元");
                holder.setText(R.id.tv_end_balance, "期末余额:" + CommonUtil.getMoneyFormat(entity.getEndBalance() / 10000.0) + "万元");
            } else {
                holder.setText(R.id.tv_should_pay, "应付:" + CommonUtil.getMoneyFormat(entity.getShouldPay()) + "元");
                holder.setText(R.id.tv_actual_pay, "付款:" + CommonUtil.getMoneyFormat(entity.getActualPay()) + "元");
                holder.setText(R.id.tv_end_balance, "期末余额:" + CommonUtil.getMoneyFormat(entity.getEndBalance()) + "元");
            }
            holder.setText(R.id.tv_debt_customer, entity.getLog());
            holder.setText(R.id.tv_debt_desc, entity.getDesc());
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_debt_detail_content;
        }
    }
}
