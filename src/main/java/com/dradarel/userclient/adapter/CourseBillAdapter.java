/*
 * Lists invoice titles, each with a checkbox mirroring the entity's select flag. A row tap
 * rewrites the flags on every entity so that exactly that one is selected, then redraws all rows.
 * getSelectData later scans the flags for the choice. Selection lives only in the entities, not in
 * the adapter.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.course.CourseBillEntity;

import java.util.List;

import mlxy.utils.Lists;

/**
 * Single-choice list of invoice titles; the chosen one is read back through getSelectData.
 */
public class CourseBillAdapter extends RecyclerView.Adapter<CourseBillAdapter.ViewHolder> {

    private List<CourseBillEntity> mData;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseBillEntity entity = mData.get(position);
        holder.tvName.setText(entity.getInvoiceName());
        holder.tvTaxNumber.setText(entity.getTaxNumber());
        // The checkbox is set on every bind, so a recycled row never keeps the previous row's
        // tick.
        holder.cbSelect.setChecked(entity.isSelect());
        // Tapping a row sets its flag and clears all others, for example tapping the second of
        // three gives false, true, false. Tapping the selected row again keeps it selected. The
        // comparison is by identity, so two equal entities still count as separate rows.
        holder.itemView.setOnClickListener(v -> {
            for (CourseBillEntity item : mData) {
                item.setSelect(item == entity);
            }
            // Any row may have changed its tick, so all rows are redrawn.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<CourseBillEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The selected invoice title, or null when the list is empty or nothing is selected.
     */
    public CourseBillEntity getSelectData() {
        if (Lists.isEmpty(mData)) {
            return null;
        }
        // Returns the first flagged entity. A list passed to setData with several flags already
        // set yields the earliest one.
        for (CourseBillEntity entity : mData) {
            if (entity.isSelect()) {
                return entity;
            }
        }
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTaxNumber;
        CheckBox cbSelect;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTaxNumber = itemView.findViewById(R.id.tv_tax_number);
            cbSelect = itemView.findViewById(R.id.cb_select);
        }
    }
}
