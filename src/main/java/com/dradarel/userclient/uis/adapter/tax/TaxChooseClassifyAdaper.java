/*
 * Lists tax classify entries, each with a text and four toggle views whose selected state mirrors
 * the pay, paid, unpaid and last flags of its TaxClassifyEntity. The adapter registers itself as
 * its own item click listener, and each ViewHolder hooks up the four toggles. A tap therefore
 * reaches onItemClick with the clicked view, which flips the matching flag, recomputes the chosen
 * flag and rebinds all rows. The list has no header or footer rows.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxClassifyEntity;

public class TaxChooseClassifyAdaper extends BaseAdapterWithHF<TaxClassifyEntity>
        implements BaseAdapterWithHF.OnItemClickListener<TaxClassifyEntity> {

    public TaxChooseClassifyAdaper(Context context){
        super(context);
        // Registering in the constructor means every instance handles its own toggle taps without
        // a caller wiring up a listener.
        setOnItemClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.dialog_tax_choose_classify_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder)holder;
        TaxClassifyEntity entity = getItemData(position);
        viewHolder.tvContent.setText(entity.getContent());

        // Selected state is read straight from the entity on every bind, so a recycled row never
        // keeps a previous item's toggles.
        viewHolder.tvShowPay.setSelected(entity.isShowPay());
        viewHolder.tvShowPaid.setSelected(entity.isShowPaid());
        viewHolder.tvShowUnpaid.setSelected(entity.isShowUnpaid());
        viewHolder.tvShowLast.setSelected(entity.isShowLast());
    }

    @Override
    public void onItemClick(View view, int pos, TaxClassifyEntity bean, BaseAdapterWithHF<TaxClassifyEntity> adapter) {
        // A null bean does nothing: no flag changes and no refresh.
        if(bean != null){
            // The view id picks the flag to flip. A view with any other id flips nothing but still
            // goes on to the chosen recompute and the refresh below.
            switch (view.getId()){
                case R.id.tv_show_pay:{
                    bean.setShowPay(!bean.isShowPay());
                }break;
                case R.id.tv_show_paid:{
                    bean.setShowPaid(!bean.isShowPaid());
                }break;
                case R.id.tv_show_unpaid:{
                    bean.setShowUnpaid(!bean.isShowUnpaid());
                }break;
                case R.id.tv_show_last:{
                    bean.setShowLast(!bean.isShowLast());
                }break;
            }

            // Chosen is true while any of the four flags is on. For example, with only pay on,
            // turning pay off leaves all four false and clears chosen, and turning paid on
            // afterwards sets it again.
            bean.setChoosed(bean.isShowPay() || bean.isShowPaid() || bean.isShowUnpaid() || bean.isShowLast());
            // The whole list is redrawn rather than one row, so every toggle's selected state
            // re-reads the flags that were just changed.
            notifyDataSetChanged();
        }
    }


    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_show_pay)
        TextView tvShowPay;
        @BindView(R.id.tv_show_paid)
        TextView tvShowPaid;
        @BindView(R.id.tv_show_unpaid)
        TextView tvShowUnpaid;
        @BindView(R.id.tv_show_last)
        TextView tvShowLast;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only these four toggles get the holder as click listener, so taps on tvContent do
            // not reach onItemClick this way.
            tvShowPay.setOnClickListener(this);
            tvShowPaid.setOnClickListener(this);
            tvShowUnpaid.setOnClickListener(this);
            tvShowLast.setOnClickListener(this);
        }
    }

    @Override
    public int getHeaderCount() {
        // No header rows are placed before the data.
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }
}
