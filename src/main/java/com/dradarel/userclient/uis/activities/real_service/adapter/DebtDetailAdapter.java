/*
 * Lists debt or credit detail rows under a header that shows the period and the summed total. It
 * builds on a multi-type adapter with two delegates: the header delegate formats the total and
 * time that setHead stores, and the content delegate formats each DataEntity row. isDebt picks the
 * header label. isShowBigUnit decides whether every amount is shown in 元 or divided by 10000 and
 * shown in 万元.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;

import com.leo.afbaselibrary.uis.adapters.ItemViewDelegate;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.DebetDetailEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.List;

public class DebtDetailAdapter extends MultiItemTypeAdapter<DebetDetailEntity.DataEntity> {

    private double total; //总额
    /**
     * Timestamp behind the header month text, which TimeUtil.getYmCh formats.
     */
    private long time;
    private boolean isDebt;
    private boolean isShowBigUnit;

    /**
     * Only changes the flag and requests no refresh, so rows show the new unit the next time they
     * are bound.
     */
    public void setShowBigUnit(boolean showBigUnit) {
        if(isShowBigUnit == showBigUnit){
            return;
        }

        isShowBigUnit = showBigUnit;

    }

    public DebtDetailAdapter(Context context, List datas, boolean isDebt, boolean isShowBigUnit) {
        super(context, datas);
        this.isDebt = isDebt;
        this.isShowBigUnit = isShowBigUnit;
        addItemViewDelegate(new HeadItemDelegate());
        addItemViewDelegate(new ContentItemDelegate());
    }

    /**
     * Stores the header values and rebinds adapter position 0 only, leaving the content rows
     * untouched.
     */
    public void setHead(double total, long time) {
        this.total = total;
        this.time = time;
        notifyItemChanged(0);
    }


    private class HeadItemDelegate implements ItemViewDelegate<DebetDetailEntity.DataEntity> {
        @Override
        public boolean isForViewType(DebetDetailEntity.DataEntity item, int position) {
            return false;
        }

        @Override
        public void convert(CommonHolder holder, DebetDetailEntity.DataEntity item, int position) {
            holder.setText(R.id.tv_debt_time, TimeUtil.getYmCh(time));
            String debtText;
            // isDebt is fixed at construction and picks the debt or credit wording for the header.
            if (isDebt) {
                debtText = "债务合计：";
            } else {
                debtText = "债权合计：";
            }

            // Example: a total of 1234500 becomes getMoneyFormat(123.45) followed by 万元; without
            // big units it is getMoneyFormat(1234500) followed by 元.
            if (isShowBigUnit) {
                holder.setText(R.id.tv_all_debt, debtText + CommonUtil.getMoneyFormat(total / 10000) + "万元");
            } else {
                holder.setText(R.id.tv_all_debt, debtText + CommonUtil.getMoneyFormat(total) + "元");
            }
        }

        @Override
        public int getItemViewLayoutId() {

            return R.layout.item_debt_detail_head;
        }
    }


    private class ContentItemDelegate implements ItemViewDelegate<DebetDetailEntity.DataEntity> {
        @Override
        public boolean isForViewType(DebetDetailEntity.DataEntity item, int position) {
            // Accepts every item, so every data row is bound with the cash-detail layout.
            return true;
        }

        @Override
        public void convert(CommonHolder holder, DebetDetailEntity.DataEntity item, int position) {
            holder.setText(R.id.answer_date, item.getDate());
            if (isShowBigUnit) {
                // Dividing by 10000.0 makes the result a floating value whatever numeric type
                // getMoney returns.
                holder.setText(R.id.response, CommonUtil.getMoneyFormat(item.getMoney() / 10000.0) + "万元");
            } else {
                holder.setText(R.id.response, CommonUtil.getMoneyFormat(item.getMoney()) + "元");
            }
            holder.setText(R.id.tv_cash_desc,item.getBusinessDescribe());
            holder.setText(R.id.tv_bank_name,item.getName());
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_cash_detail;
        }
    }

}
