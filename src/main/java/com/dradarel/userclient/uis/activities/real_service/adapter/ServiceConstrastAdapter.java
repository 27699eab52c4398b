/*
 * Shows ServiceConstrastTagEntity tags as text rows with one position marked as selected.
 * Selection is set from outside through setSelectedPosition, which redraws all rows. This adapter
 * handles no clicks. The index starts at 0, so the first tag is marked before any call.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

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
     * Plain index with no range check. A value outside the list simply leaves no row selected.
     */
    private int selectedPosition ;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole list is redrawn so the previously selected row is cleared too.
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
        View view = inflater.inflate(R.layout.activity_service_real_contrast_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ServiceConstrastTagEntity constrastTagEntity = getItemData(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvServiceConstrastTag.setText(constrastTagEntity.getTag());
        // Both branches set the state, so a recycled holder never keeps a stale selection.
        if (selectedPosition == position) {
            viewHolder.tvServiceConstrastTag.setSelected(true);
        } else {
            viewHolder.tvServiceConstrastTag.setSelected(false);
        }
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
     * ButterKnife fills the tag field in the constructor, before any bind.
     */
    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_service_constrast_tag)
        TextView tvServiceConstrastTag;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
