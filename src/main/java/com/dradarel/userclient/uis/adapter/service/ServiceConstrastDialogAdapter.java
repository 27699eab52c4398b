/*
 * Works like ServiceConstrastAdapter, a single-selection tag list, but each row is inflated from
 * the dialog tag layout. The highlighted row is chosen only by setSelectedPosition from outside;
 * holders have no click listener.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceConstrastDialogAdapter extends BaseAdapterWithHF<ServiceConstrastTagEntity> {

    /**
     * Data index of the highlighted row, 0 by default; it is not checked against the list size, so
     * for example 5 on a three-item list highlights nothing.
     */
    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound so the previously highlighted row is cleared.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public ServiceConstrastDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_service_contrast_dialog_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ServiceConstrastTagEntity entity = getItemData(position);

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvServiceConstrastTag.setText(entity.getTag());

        // setSelected must be reset to false for other rows, since a recycled holder may still
        // carry true from its last row.
        if (selectedPosition == position)
            viewHolder.tvServiceConstrastTag.setSelected(true);
        else
            viewHolder.tvServiceConstrastTag.setSelected(false);


    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {

        @BindView(R.id.tv_service_constrast_tag)
        TextView tvServiceConstrastTag;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
