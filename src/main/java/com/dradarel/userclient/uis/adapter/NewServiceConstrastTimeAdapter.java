/*
 * Shows comparison dates as rows, each with the date text and a tick box that mirrors the entity's
 * chosen flag. Binding only reads the flag; whatever handles the click must flip it and refresh
 * the row. getChoosedItems then collects the flagged dates in list order.
 */
package com.dradarel.userclient.uis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;

import java.util.ArrayList;

/**
 * Dates offered for comparison, each with a tick; the caller toggles an item's chosen flag on click
 * and reads the ticked ones through getChoosedItems.
 */
public class NewServiceConstrastTimeAdapter extends BaseAdapterWithHF<RealServiceConstrastTimeEntity> {

    public NewServiceConstrastTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_new_service_contrast_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RealServiceConstrastTimeEntity entity = getItemData(position);
        // The date string is the row text.
        viewHolder.tvName.setText(entity.getDate());
        // Set again on every bind, so a recycled row never keeps the previous item's tick.
        viewHolder.cbChoose.setChecked(entity.isChoosed());
    }

    @Override
    public int getHeaderCount() {
        // No header or footer rows are added around the data rows.
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    /**
     * Walks the whole list in order and returns a new list of the dates whose chosen flag is set;
     * it is empty when nothing is ticked.
     */
    public ArrayList<RealServiceConstrastTimeEntity> getChoosedItems() {
        ArrayList<RealServiceConstrastTimeEntity> choosed = new ArrayList<>();
        for (RealServiceConstrastTimeEntity entity : datas) {
            if (entity.isChoosed()) {
                choosed.add(entity);
            }
        }
        return choosed;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        TextView tvName;
        CheckBox cbChoose;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            cbChoose = view.findViewById(R.id.cb_choose);
        }
    }
}
