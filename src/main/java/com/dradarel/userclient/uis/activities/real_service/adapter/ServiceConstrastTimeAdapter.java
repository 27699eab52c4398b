/*
 * Keeps the tick state of comparison periods inside the entities themselves, so ticks survive row
 * recycling. Binding reads isChoosed and isCanEdit, and a row tap flips isChoosed and rebinds that
 * row. getChoosedItems gathers the ticked entities in list order. getChoosedIds turns them into
 * the comma-joined date string that the picker screen passes on.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

import java.util.ArrayList;

/**
 * Periods offered for a comparison, each with a tick; tapping a row that can be edited toggles its
 * tick.
 */
public class ServiceConstrastTimeAdapter extends BaseAdapterWithHF<RealServiceConstrastTimeEntity> {

    public ServiceConstrastTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_service_contrast_time, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RealServiceConstrastTimeEntity entity = getItemData(position);
        viewHolder.tvTime.setText(entity.getDate());
        // The checked state comes from the entity on every bind, so a recycled view never keeps
        // the tick of the row it showed before.
        viewHolder.cbChoose.setChecked(entity.isChoosed());
        // Disabling only greys out the box; the row tap in the ViewHolder applies the same rule by
        // checking isCanEdit itself.
        viewHolder.cbChoose.setEnabled(entity.isCanEdit());
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    /**
     * Walks datas in order and returns a new list, so callers can count or read it without
     * touching the adapter's data; the list is empty when nothing is ticked.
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

    /**
     * Ticked dates joined by commas, e.g. "2017-06,2017-07"; "" when none is ticked.
     */
    public String getChoosedIds() {
        StringBuilder builder = new StringBuilder();
        // Example: with "2017-06" and "2017-08" ticked, the comma is added only before the second
        // date, giving "2017-06,2017-08".
        for (RealServiceConstrastTimeEntity entity : getChoosedItems()) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(entity.getDate());
        }
        return builder.toString();
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        TextView tvTime;
        CheckBox cbChoose;

        ViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            cbChoose = view.findViewById(R.id.cb_choose);
            view.setOnClickListener(v -> {
                // getAdapterPosition can be out of date while the list is changing; a null item
                // means there is nothing to toggle.
                RealServiceConstrastTimeEntity entity = getItemData(getAdapterPosition());
                if (entity == null || !entity.isCanEdit()) {
                    return;
                }
                entity.setChoosed(!entity.isChoosed());
                // Rebinding just this row redraws its checkbox from the changed entity.
                notifyItemChanged(getAdapterPosition());
            });
        }
    }
}
