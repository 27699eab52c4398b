/*
 * Shows the cost lines given at construction, one item_sign_cost row each, with description,
 * amount and payment text exactly as the bean returns them. Rows take no clicks, and no method
 * replaces the list afterwards.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CostListBean;

import java.util.List;

import mlxy.utils.Lists;

/**
 * Cost lines of an order to sign: what is charged, how much and when it is paid.
 */
public class SignCostAdapter extends RecyclerView.Adapter<SignCostAdapter.ViewHolder> {

    private List<CostListBean> mData;

    public SignCostAdapter(List<CostListBean> data) {
        // The list is kept by reference, so changes to the caller's list appear only after the
        // adapter is notified, and nothing in this class notifies it.
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_cost, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CostListBean bean = mData.get(position);
        holder.tvDescription.setText(bean.getCostDescription());
        holder.tvMoney.setText(bean.getCostMoney());
        holder.tvPaidDesc.setText(bean.getCompletePaidDesc());
    }

    @Override
    public int getItemCount() {
        // RecyclerView binds only positions below this count, so onBindViewHolder stays inside the
        // list.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        TextView tvMoney;
        TextView tvPaidDesc;

        ViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvPaidDesc = itemView.findViewById(R.id.tv_paid_desc);
        }
    }
}
