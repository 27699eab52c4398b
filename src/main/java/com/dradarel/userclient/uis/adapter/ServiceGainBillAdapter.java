/*
 * Shows rows of income, profit, cost and net profit on top of BaseAdapterWithHF, with no header or
 * footer rows. Items are appended through refreshDatasWithUnit, which also sets whether amounts
 * are shown in ten-thousand-yuan units. Binding does not read the item data: each row gets fixed
 * text. Only the date depends on position, and the amounts depend on the unit flag.
 */
package com.dradarel.userclient.uis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceGainItemDetailEntity;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.List;

public class ServiceGainBillAdapter extends BaseAdapterWithHF<ServiceGainItemDetailEntity> {
    private boolean isBigUnit;

    public void refreshDatasWithUnit(boolean isBigUnit, List<ServiceGainItemDetailEntity> datas) {
        // A null or empty list returns early, leaving both the data and the unit flag unchanged,
        // so the unit only switches when new rows arrive.
        if (datas == null || datas.size() < 1) {
            return;
        }
        // Appends to the existing datas rather than replacing them, so repeated calls grow the
        // list.
        this.datas.addAll(datas);
        this.isBigUnit = isBigUnit;
        notifyDataSetChanged();
    }

    public ServiceGainBillAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_net_profit)
        TextView tvNetProfit;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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

    @Override
    public ServiceGainBillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_service_gain_bill_item_child, parent, false);
        return new ServiceGainBillAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder h, int position) {
        ServiceGainBillAdapter.ViewHolder holder = (ServiceGainBillAdapter.ViewHolder) h;
        // The day starts at 5 and advances by 3 per row: position 0 shows 12月5日 and position 2
        // shows 12月11日.
        holder.tvTime.setText("2016年\n12月" + (5+3*position)+"日");
        holder.tvInfo.setText("步行街门店-运动套装-天行公司");
        // With isBigUnit the float 15.6222 is formatted and labelled 万元; otherwise the whole
        // number 156222 is labelled 元. The same pair of values is used for all four amount lines.
        holder.tvIncome.setText("收入"+CommonUtil.getMoneyFormat(isBigUnit ? 15.6222f : 156222)+""+(isBigUnit ? "万元" : "元"));
        holder.tvProfit.setText("利润"+CommonUtil.getMoneyFormat(isBigUnit ? 15.6222f : 156222)+""+(isBigUnit ? "万元" : "元"));
        holder.tvCost.setText("成本"+CommonUtil.getMoneyFormat(isBigUnit ? 15.6222f : 156222)+""+(isBigUnit ? "万元" : "元"));
        holder.tvNetProfit.setText("净利"+CommonUtil.getMoneyFormat(isBigUnit ? 15.6222f : 156222)+""+(isBigUnit ? "万元" : "元"));
    }
}
