/*
 * Renders one row per tax report entry, showing its tax name, amount due, amount paid, amount
 * unpaid and a progress bar. setData swaps the list and setPriceUnit switches every amount between
 * two formats; both redraw all rows. With priceUnit false, amounts are divided by 10000 and
 * formatted by CommonUtil.saveTwoFloat. With it true, the raw value is shown as a string.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxReportEntity;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.List;

import mlxy.utils.Lists;

public class TaxDetailAdapter extends RecyclerView.Adapter<TaxDetailAdapter.ViewHolder> {

    List<TaxReportEntity> mData;
    private boolean priceUnit;

    @NonNull
    @Override
    public TaxDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tax_report_detail,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaxDetailAdapter.ViewHolder viewHolder, int i) {
        TaxReportEntity taxReportEntity = mData.get(i);
        viewHolder.tvType.setText(taxReportEntity.getTaxName());
        // For example, with priceUnit false a due amount of 25000 reaches saveTwoFloat as 2.5.
        // With priceUnit true it is appended to an empty string unchanged.
        viewHolder.tvShouldPay.setText(!priceUnit?CommonUtil.saveTwoFloat(taxReportEntity.getPayTaxesBefore()/10000f):taxReportEntity.getPayTaxesBefore()+"");
        viewHolder.tvHadPay.setVisibility(View.VISIBLE);
        // Only the paid amount carries the trailing " | " separator.
        viewHolder.tvHadPay.setText((!priceUnit?CommonUtil.saveTwoFloat(taxReportEntity.getPaidTaxes()/10000f):taxReportEntity.getPaidTaxes()+"")+" | ");
        viewHolder.tvNotPay.setText(!priceUnit?CommonUtil.saveTwoFloat(taxReportEntity.getUnpaidTaxesBefore()/10000f):taxReportEntity.getUnpaidTaxesBefore()+"");
        viewHolder.tvHadPay.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.black_333333));
        viewHolder.tvShouldPay.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.black_333333));
        viewHolder.tvHadPay.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.black_333333));
        viewHolder.tvType.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.black_333333));
        viewHolder.pb.setVisibility(View.VISIBLE);
        // Progress is the unpaid amount divided by the due amount, times 100, and the cast to int
        // truncates the result toward zero.
        viewHolder.pb.setProgress((int) ((taxReportEntity.getUnpaidTaxesBefore()/taxReportEntity.getPayTaxesBefore())*100));

    }

    @Override
    public int getItemCount() {
        // Rows are counted only when Lists.isEmpty reports the list non-empty, since
        // onBindViewHolder reads mData without a check of its own.
        return Lists.isEmpty(mData)?0:mData.size();
    }

    public void setData(List<TaxReportEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_should_pay)
        TextView tvShouldPay;
        @BindView(R.id.tv_had_pay)
        TextView tvHadPay;
        @BindView(R.id.pb)
        ProgressBar pb;
        @BindView(R.id.tv_not_pay)
        TextView tvNotPay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Redraws all rows because every amount in every row depends on this flag.
     */
    public void setPriceUnit(boolean priceUnit) {
        this.priceUnit = priceUnit;
        notifyDataSetChanged();
    }
}
