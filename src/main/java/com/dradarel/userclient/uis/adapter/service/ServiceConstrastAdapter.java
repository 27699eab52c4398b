/*
 * Shows a list of tag texts with at most one row marked selected. The selection is set only from
 * outside through setSelectedPosition, which rebinds every row; the rows take no clicks of their
 * own.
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

public class ServiceConstrastAdapter extends BaseAdapterWithHF<ServiceConstrastTagEntity> {

    /**
     * Starts at 0, so the first row shows as selected before any call; a value outside the data
     * range, such as -1, leaves no row selected.
     */
    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind clears the old row's mark as well as setting the new one.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public ServiceConstrastAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_service_contrast_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ServiceConstrastTagEntity entity = getItemData(position);

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvServiceConstrastTag.setText(entity.getTag());

        // Both branches are needed because recycled holders keep the selected state from the row
        // they showed before.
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
