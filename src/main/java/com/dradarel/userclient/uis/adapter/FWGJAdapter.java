/*
 * Shows a list of orders. Each row holds order number, company name, goods name and a nested list
 * built from the entity's service manager model list. Each ViewHolder creates one child adapter
 * and one layout manager that live as long as the holder. onBindViewHolder fills the texts from
 * the FWGJContentEntity at that position, hands the nested list to the child adapter and attaches
 * it. Tapping the title area opens ServiceManagerActivity with that nested list and index 0.
 * setData replaces the whole list and redraws every row.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FWGJContentEntity;
import com.dradarel.userclient.entity.ServiceManagerModelListEntity;
import com.dradarel.userclient.uis.activities.new_service.ServiceManagerActivity;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class FWGJAdapter extends RecyclerView.Adapter<FWGJAdapter.ViewHolder> {

    private List<FWGJContentEntity> mData;

    @NonNull
    @Override
    public FWGJAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fwgj, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FWGJContentEntity entity = mData.get(position);
        holder.tvCompanyName.setText(entity.getCompanyName());
        holder.tvGoodsName.setText(entity.getGoodsName());
        holder.tvOrderNumber.setText(entity.getOrderId());

        // The holder's own layout manager and child adapter are reused on every rebind.
        // FWGJChildAdapter.setData does not notify anyone, so setAdapter is called after it to
        // make the nested list lay out again from the new entries.
        holder.rvList.setLayoutManager(holder.mLinearLayoutManager);
        holder.mFWGJChildAdapter.setData(entity.getServiceManagerModelList());
        holder.rvList.setAdapter(holder.mFWGJChildAdapter);
        // The listener reads mData again at this bound position when tapped, instead of using the
        // captured entity.
        holder.clTitle.setOnClickListener(view -> {
            holder.clTitle.getContext().startActivity(ServiceManagerActivity.navigate(holder.clTitle.getContext(),
                    (ArrayList<ServiceManagerModelListEntity>) mData.get(position).getServiceManagerModelList(), 0));
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 when Lists.isEmpty judges mData empty; otherwise it reports the list size.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }


    public void setData(List<FWGJContentEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.rv_list)
        RecyclerView rvList;
        @BindView(R.id.img_left_down)
        ImageView imgLeftDown;
        @BindView(R.id.img_right_down)
        ImageView imgRightDown;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.cl_title)
        ConstraintLayout clTitle;
        /**
         * Both objects are built once in the constructor, so a recycled row keeps its nested
         * adapter and just receives new data.
         */
        FWGJChildAdapter mFWGJChildAdapter;
        LinearLayoutManager mLinearLayoutManager;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mFWGJChildAdapter = new FWGJChildAdapter();
            mLinearLayoutManager = new LinearLayoutManager(itemView.getContext());
        }
    }
}
