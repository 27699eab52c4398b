/*
 * Lists one row per TaxReportEntity with its tax name and four amounts: payable, paid, unpaid and
 * last-period unpaid. Each amount is formatted through getTaxSumText, whose scale depends on
 * unitYuan, and is coloured by whether it is zero. Changing the unit with setUnitYuan redraws
 * every row at once.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxReportEntity;
import com.dradarel.userclient.utils.CommonUtil;

public class TaxDetailAdaper extends BaseAdapterWithHF<TaxReportEntity> {

    /**
     * This defaults to false, so amounts are divided by 10000 until setUnitYuan(true) is called.
     */
    private boolean unitYuan;
    public void setUnitYuan(boolean unitYuan){
        this.unitYuan = unitYuan;
        // The list is redrawn so that rows already on screen switch scale at once.
        notifyDataSetChanged();
    }

    public TaxDetailAdaper(Context context){
        super(context);
    }

    @Override
    public BaseAdapterWithHF.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.activity_tax_detail_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        TaxReportEntity entity = getItemData(position);
        viewHolder.tvName.setText(entity.getTaxName());

        viewHolder.tvTaxPay.setText(getTaxSumText(entity.getPayTaxes()));
        // Zero amounts share one colour across all four columns, while non-zero amounts take a
        // column-specific colour, with the unpaid and last-period unpaid columns sharing one. The
        // zero test is exact equality on a double, so a tiny non-zero value counts as non-zero.
        viewHolder.tvTaxPay.setTextColor(entity.getPayTaxes() == 0 ? 0xff999999:0x8a000000);

        viewHolder.tvTaxPaid.setText(getTaxSumText(entity.getPaidTaxes()));
        viewHolder.tvTaxPaid.setTextColor(entity.getPaidTaxes() == 0 ? 0xff999999:0xffd9a95f);

        viewHolder.tvTaxUnpaid.setText(getTaxSumText(entity.getUnpaidTaxes()));
        viewHolder.tvTaxUnpaid.setTextColor(entity.getUnpaidTaxes() == 0 ? 0xff999999:0xfff63d52);

        viewHolder.tvTaxLast.setText(getTaxSumText(entity.getLastUnpaidTaxes()));
        viewHolder.tvTaxLast.setTextColor(entity.getLastUnpaidTaxes() == 0 ? 0xff999999:0xfff63d52);
    }

    private String getTaxSumText(double taxSum){
        // With unitYuan false, 25000 is passed on as 2.5; with it true, it is passed on as 25000.
        // CommonUtil.getMoneyFormat then formats the value.
        String sum = CommonUtil.getMoneyFormat(unitYuan ? taxSum:(taxSum/10000));
        return unitYuan?sum + "":sum + "";
    }




    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tax_pay)
        TextView tvTaxPay;
        @BindView(R.id.tv_tax_paid)
        TextView tvTaxPaid;
        @BindView(R.id.tv_tax_unpaid)
        TextView tvTaxUnpaid;
        @BindView(R.id.tv_tax_last)
        TextView tvTaxLast;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
}
