/*
 * Shows the nested list inside one FWGJAdapter row, one row per ServiceManagerModelListEntity. It
 * shows name, a circular head image, type name and mobile phone. onBindViewHolder fills each row
 * and hides the down-arrow images on the last row only. It also wires three taps: message, call
 * and open ServiceManagerActivity at that index. setData only stores the list, so the parent
 * adapter must make the list redraw.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceManagerModelListEntity;
import com.dradarel.userclient.uis.activities.new_service.ServiceManagerActivity;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class FWGJChildAdapter extends RecyclerView.Adapter<FWGJChildAdapter.ViewHolder> {

    private List<ServiceManagerModelListEntity> mData;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fwgj_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceManagerModelListEntity entity = mData.get(position);
        holder.tvName.setText(entity.getName());
        // GlideUtils loads the sign photo as a circle into imgHead, using that view's context.
        GlideUtils.loadCircleImage(holder.imgHead.getContext(), entity.getSignPhoto(), holder.imgHead);
        holder.tvTypeName.setText(entity.getTypeName());
        holder.tvPhoneNumber.setText(entity.getMobilePhone());
        // For three entries, positions 0 and 1 show both down images and position 2 hides them.
        // The else branch is needed because holders are recycled: a row once bound as last would
        // otherwise keep its images hidden.
        if (position == mData.size() - 1) {
            holder.imgLeftDown.setVisibility(View.GONE);
            holder.imgRightDown.setVisibility(View.GONE);
        } else {
            holder.imgLeftDown.setVisibility(View.VISIBLE);
            holder.imgRightDown.setVisibility(View.VISIBLE);
        }
        // The message and call taps both use the entity captured at bind time, so they act on that
        // row's mobile phone number.
        holder.llMessage.setOnClickListener(view -> {
            AFUtil.sendMessage(holder.llMessage.getContext(), entity.getMobilePhone());
        });
        holder.llPhone.setOnClickListener(view -> {
            AFUtil.toCall(holder.llMessage.getContext(), entity.getMobilePhone());
        });
        holder.itemView.setOnClickListener(view -> {
            // The whole list and this row's position are passed, so the screen can start at the
            // tapped entry; for example, a tap on the second row passes position 1.
            holder.itemView.getContext().startActivity(ServiceManagerActivity.navigate(holder.itemView.getContext(),
                    (ArrayList<ServiceManagerModelListEntity>) mData, position));
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }


    /**
     * Nothing is notified here. Drawing the new list depends on the caller, as FWGJAdapter does by
     * calling setAdapter after this.
     */
    public void setData(List<ServiceManagerModelListEntity> data) {
        mData = data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.ll_phone)
        LinearLayout llPhone;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.ll_message)
        LinearLayout llMessage;
        @BindView(R.id.img_left_down)
        ImageView imgLeftDown;
        @BindView(R.id.img_right_down)
        ImageView imgRightDown;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_phone_number)
        TextView tvPhoneNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
