/*
 * Shows ServiceConstrastTagEntity tags as single TextView rows, with one row marked as selected
 * and no headers or footers. setSelectedPosition stores an index and rebinds the whole list.
 * onBindViewHolder then sets each row's text from its entity and compares the row position with
 * that index to set the view's selected state. After that, the row at position 5 has its text
 * replaced by a fixed label.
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

public class ServiceConstrastAdapter1 extends BaseAdapterWithHF<ServiceConstrastTagEntity> {
    /**
     * This starts at 0, so the first row shows as selected until a caller picks another. A
     * negative or out-of-range index leaves no row selected.
     */
    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole list is rebound because the previously selected row also has to lose its
        // selected state, not just the new one.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public ServiceConstrastAdapter1(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.activity_service_real_contrast_tag,parent,false);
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
        // Both branches are needed because holders are recycled. A reused view that was selected
        // would otherwise keep that state on its new row.
        if (selectedPosition == position){
            ((ViewHolder)holder).tvServiceConstrastTag.setSelected(true);
        }else{
            ((ViewHolder)holder).tvServiceConstrastTag.setSelected(false);
        }
        // The text set above is overwritten only for the sixth row (position 5), so that row never
        // shows its entity's tag. Its selected state still follows the comparison above.
        if (position == 5){
            ((ViewHolder)holder).tvServiceConstrastTag.setText("更多");
        }
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_service_constrast_tag)
        TextView tvServiceConstrastTag;

        ViewHolder(View view) {
            super(view);
            // Fills tvServiceConstrastTag through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

}
