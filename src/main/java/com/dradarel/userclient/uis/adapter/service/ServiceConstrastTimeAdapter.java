/*
 * Shows comparison periods as rows, each with text and a tick box. Unlike the NewServiceConstrast
 * adapters, it toggles the tick itself: the click listener registered in the constructor flips the
 * entity's chosen flag and redraws only that row. The state lives in the entities, and
 * getChoosedItems reads it back in list order.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

import java.util.ArrayList;

/**
 * Periods offered for a comparison, each with a tick; a tap on the row toggles its tick.
 */
public class ServiceConstrastTimeAdapter extends BaseAdapterWithHF<ServiceConstrastTimeEntity> {

    public ServiceConstrastTimeAdapter(Context context) {
        super(context);
        // Registered in the constructor, so every instance toggles on tap without any wiring by
        // the caller.
        setOnItemClickListener(position -> {
            ServiceConstrastTimeEntity entity = getItemData(position);
            // Does nothing when no entity is found for the tapped position.
            if (entity != null) {
                entity.setChoosed(!entity.isChoosed());
                // Redraws only the tapped row, and its bind resets the box from the new flag.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_new_service_contrast_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ServiceConstrastTimeEntity entity = getItemData(position);
        // The period's content text is the row text.
        viewHolder.tvName.setText(entity.getContent());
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
     * The ticked periods, in list order.
     */
    public ArrayList<ServiceConstrastTimeEntity> getChoosedItems() {
        ArrayList<ServiceConstrastTimeEntity> choosed = new ArrayList<>();
        for (ServiceConstrastTimeEntity entity : datas) {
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
            // The box takes no taps of its own; the whole row toggles it.
            cbChoose.setClickable(false);
        }
    }
}
