/*
 * Draws one row per TaxReportEntity: its year and month, and one amount chosen by type, with the
 * amount view's minimum width set in proportion to its share of a total. The parent calls
 * setParams with total, type and maxWidth before supplying data. Until then all three are zero, so
 * amounts read 0 and widths are 0.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxReportEntity;
import com.dradarel.userclient.utils.CommonUtil;

public class TaxCompareItemAdaper extends BaseAdapterWithHF<TaxReportEntity> {

    public TaxCompareItemAdaper(Context context){
        super(context);
    }

    private double total;
    private int type;
    private double maxWidth;

    /**
     * This only stores the values without refreshing, so they take effect at the next bind.
     */
    public void setParams(double total, int type, double maxWidth){
        this.total = total;
        this.type = type;
        this.maxWidth = maxWidth;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.activity_tax_compare_item_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        TaxReportEntity entity = getItemData(position);
        viewHolder.tvTime.setText(entity.getYear() + "年" + entity.getMonth() + "月");

        // For example, with type 2, a paid amount of 500, a total of 2000 and a maxWidth of 1000,
        // the ratio is 0.25 and the minimum width is 250 pixels.
        double money = getDealedMoney(entity);
        viewHolder.tvMoney.setText(CommonUtil.getMoneyFormat(money) + "元");
        int width = getMinWidth(calculateMoney(money, total));

        viewHolder.tvMoney.setMinWidth(width);
    }

    private int getMinWidth(double ratio){
        // The cast truncates toward zero. Nothing caps the ratio, so an amount above the total
        // gives a ratio above 1 and a width beyond maxWidth.
        return (int)(maxWidth * ratio);
    }

    private double getDealedMoney(TaxReportEntity entity){
        double res = 0;
        // Types 1 to 4 pick the payable, paid, unpaid or last-period unpaid amount; any other type
        // leaves 0.
        switch (type){
            case 1:
                res = entity.getPayTaxes();break;

            case 2:
                res = entity.getPaidTaxes();break;

            case 3:
                res = entity.getUnpaidTaxes();break;

            case 4:
                res = entity.getLastUnpaidTaxes();break;
        }
        // Negative amounts are shown and scaled by their magnitude.
        return Math.abs(res);
    }

    private double calculateMoney(double money, double total){
        // This guards the division: a zero or negative total, or a zero amount, gives a ratio of 0
        // and so a zero minimum width.
        if(money <= 0 || total <= 0) return 0;

        return money/total;
    }




    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.pb_progress)
        ProgressBar pbProgress;
        @BindView(R.id.tv_money)
        TextView tvMoney;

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
