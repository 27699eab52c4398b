/*
 * Shows a list of invoice entries in a RecyclerView and reports taps on a row's email view through
 * an RxJava subject. setList swaps in a whole list and redraws. Each bind copies one entry's
 * description, price and serial into the row, then wires the email tap to emit that entry.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.InvoiceEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class InvoiceDownAdapter extends RecyclerView.Adapter<InvoiceDownAdapter.ViewHolder> {

    /**
     * Subscribers receive only the taps that happen after they subscribe; earlier taps are not
     * replayed.
     */
    private PublishSubject<InvoiceEntity> emailClick = PublishSubject.create();

    private List<InvoiceEntity> mList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_down_invoice, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        InvoiceEntity invoiceEntity = mList.get(i);
        holder.tvName.setText(invoiceEntity.getPriceDesc());
        // Appending an empty string turns the price into its text form before it reaches setText.
        holder.tvPrice.setText(invoiceEntity.getPrice() + "");
        holder.tvDetail.setText(invoiceEntity.getInvoiceSn());
        // The listener is replaced on every bind, so a recycled row emits the entry it shows now,
        // not the one it showed before.
        holder.tvEmail.setOnClickListener(v->{
            emailClick.onNext(invoiceEntity);
        });
    }

    @Override
    public int getItemCount() {
        // The count is 0 whenever Lists.isEmpty(mList) holds, so onBindViewHolder only indexes
        // mList below a real size.
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }

    public PublishSubject<InvoiceEntity> getEmailClick() {
        return emailClick;
    }

    public void setList(List<InvoiceEntity> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_detail)
        TextView tvDetail;

        @BindView(R.id.tv_email)
        TextView tvEmail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
