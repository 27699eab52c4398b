/*
 * Lists ServiceConstrastTagEntity tags in rows of the dialog tag layout, with one row marked as
 * selected and no headers or footers. setSelectedPosition stores an index and rebinds every row.
 * onBindViewHolder then writes each entity's tag and sets the view's selected state only on the
 * row whose position equals that index. Unlike ServiceConstrastAdapter1, every row shows its own
 * tag.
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

public class ServiceConstrastDialogAdapter extends BaseAdapterWithHF<ServiceConstrastTagEntity> {
    /**
     * The default is 0, so the first row is selected until changed. A value outside the data range
     * selects nothing.
     */
    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is used because both the old and the new selected row must be redrawn.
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
        View convertView = inflater.inflate(R.layout.activity_service_contrast_dialog_tag,parent,false);
        return new ViewHolder(convertView);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ServiceConstrastTagEntity entity = getItemData(position);
        ((ViewHolder)holder).tvServiceConstrastTag.setText(entity.getTag());
        // Selected state is set in both branches so that a recycled view does not carry over the
        // previous row's state.
        if (selectedPosition == position){
            ((ViewHolder)holder).tvServiceConstrastTag.setSelected(true);
        }else{
            ((ViewHolder)holder).tvServiceConstrastTag.setSelected(false);
        }
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_service_constrast_tag)
        TextView tvServiceConstrastTag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
