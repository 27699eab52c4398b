/*
 * Shows one card per TaxCompareHelpEntity: a title built from the tax name and the comparison
 * type, and an inner list of monthly TaxReportEntity rows drawn by a TaxCompareItemAdaper. Each
 * ViewHolder owns its inner adapter, which is created once and handed to rvData with a
 * FullyLinearLayoutManager. On bind, the card passes its total, type and available width to that
 * adapter, sorts the entity's reports newest first and hands them over, so the inner rows scale
 * against this card's own total.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxCompareHelpEntity;
import com.dradarel.userclient.entity.tax.TaxReportEntity;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.DealScrollRecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaxCompareAdaper extends BaseAdapterWithHF<TaxCompareHelpEntity> {

    public TaxCompareAdaper(Context context){
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.activity_tax_compare_compare_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        TaxCompareHelpEntity entity = getItemData(position);
        viewHolder.tvTitle.setText(getDealedName(entity));

        // The params are set before refreshDatas so that rows bound from the new data use this
        // card's total and type. The width is the screen width less 32dp converted to pixels,
        // which is the most an inner amount may span.
        viewHolder.itemAdaper.setParams(entity.getTotal(), entity.getType(), ScreenUtil.getScreenWidth(context)
                - ScreenUtil.dp2px(32.0F));
        List<TaxReportEntity> datas = entity.getData();
        // newest first: by year, then by month
        Collections.sort(datas, new Comparator<TaxReportEntity>() {
            @Override
            public int compare(TaxReportEntity o1, TaxReportEntity o2) {
                if (o1.getYear() > o2.getYear()) {
                    return -1;
                }
                if (o1.getYear() == o2.getYear()) {
                    // For example, within one year, with o1 in month 3 and o2 in month 7, neither
                    // test matches, so 1 is returned and month 7 is placed first.
                    if (o1.getMonth() > o2.getMonth()) {
                        return -1;
                    }
                    if (o1.getMonth() == o2.getMonth()) {
                        return 0;
                    }
                    return 1;
                }
                return 1;
            }
        });
        viewHolder.itemAdaper.refreshDatas(datas);
    }

    /**
     * Maps types 1 to 4 to a title suffix naming the compared amount: this period's payable, paid
     * and unpaid amounts, then the previous period's unpaid amount. Any other type yields an empty
     * title, not the tax name alone.
     */
    private String getDealedName(TaxCompareHelpEntity entity){
        String name = "";
        switch (entity.getType()){
            case 1:
                name = entity.getTaxName() + "-本期应缴额对比";break;

            case 2:
                name = entity.getTaxName() + "-本期已缴额对比";break;

            case 3:
                name = entity.getTaxName() + "-本期欠缴额对比";break;

            case 4:
                name = entity.getTaxName() + "-上期欠缴额对比";break;
        }

        return name;
    }


    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_data)
        RecyclerView rvData;

        TaxCompareItemAdaper itemAdaper;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // There is one inner adapter per holder, reused across binds, so a recycled holder
            // only receives new params and data.
            itemAdaper = new TaxCompareItemAdaper(TaxCompareAdaper.this.context);
            // DealScrollRecyclerView gets the inner adapter, rvData and a FullyLinearLayoutManager
            // to set up the nested list once per holder.
            DealScrollRecyclerView.getInstance()
                    .dealAdapter(itemAdaper, rvData, new FullyLinearLayoutManager(TaxCompareAdaper.this.context));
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
