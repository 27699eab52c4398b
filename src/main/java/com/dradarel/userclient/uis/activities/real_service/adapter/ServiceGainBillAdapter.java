/*
 * Lists ServiceGainItemDetailEntity rows, each with a date, an info line and four amounts (income,
 * profit, cost, net profit). refreshDatasWithUnit appends entries to the data list, records the
 * unit flag and rebinds. onBindViewHolder does not read the entity at all. It builds the date text
 * from the row position, writes a fixed info string, and fills all four amount views with the same
 * figure. isBigUnit decides whether that figure is shown as is or multiplied by 10000.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceGainItemDetailEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

import java.util.List;

public class ServiceGainBillAdapter extends BaseAdapterWithHF<ServiceGainItemDetailEntity> {
    /**
     * Defaults to false, so amounts are shown multiplied by 10000 until refreshDatasWithUnit sets
     * the flag.
     */
    private boolean isBigUnit;

    public void refreshDatasWithUnit(boolean isBigUnit,List<ServiceGainItemDetailEntity> details){
        // A null or empty list returns before the flag is stored, so a unit change that comes with
        // no details is not applied.
        if (details == null || details.size() < 1)return;
        // Entries are appended rather than replacing existing ones, so repeated calls add to the
        // rows already present.
        datas.addAll(details);
        this.isBigUnit = isBigUnit;
        notifyDataSetChanged();
    }

    public ServiceGainBillAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.activity_service_gain_bill_item_child,parent,false);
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
        // The day is 5 + position * 3: position 0 gives 5, position 2 gives 11, and position 9
        // gives 32. The "\n" puts the year and the month on separate lines.
        sViewHolder.tvTime.setText("2016年\n12月"+(5 + position * 3)+"日");
        sViewHolder.tvInfo.setText("步行街门店-运动套装-天行公司");
        // The multiplication happens in float before the result widens to double, so amount is
        // about 156222 with float rounding.
        double amount = 15.6222f * 10000;
        // The same conditional feeds all four labels. Each gets a fixed prefix and no unit suffix.
        sViewHolder.tvIncome.setText("收入" + CommonUtil.getMoneyFormat(isBigUnit ? 15.6222f : amount));
        sViewHolder.tvProfit.setText("利润" + CommonUtil.getMoneyFormat(isBigUnit ? 15.6222f : amount));
        sViewHolder.tvCost.setText("成本" + CommonUtil.getMoneyFormat(isBigUnit ? 15.6222f : amount));
        sViewHolder.tvNetProfit.setText("净利" + CommonUtil.getMoneyFormat(isBigUnit ? 15.6222f : amount));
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
}
