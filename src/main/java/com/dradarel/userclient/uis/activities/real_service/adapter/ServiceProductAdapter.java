/*
 * Shows product entries as a single-choice list. Tapping a row stores its adapter position in
 * selectedPos, reports it through OnCompanySelectedCallBack and rebinds every row. Each row then
 * checks itself against selectedPos, so only that row is drawn selected and in the accent color.
 * getSelectedData reads the entry at the stored position. Neither headers nor footers are
 * declared.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceProductEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceProductAdapter extends BaseAdapterWithHF<ServiceProductEntity> {

    /**
     * Starts at 0, so the first entry counts as selected, and is returned by getSelectedData,
     * before any tap.
     */
    private int selectedPos;
    private OnCompanySelectedCallBack onCompanySelectedCallBack;

    public int getSelectedPos() {
        return selectedPos;
    }

    public ServiceProductAdapter(Context context, OnCompanySelectedCallBack onCompanySelectedCallBack) {
        super(context);
        this.onCompanySelectedCallBack = onCompanySelectedCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialog_servici_choose_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ServiceProductEntity data = getItemData(position);

        // Holders are recycled, so both branches set the selected flag and the color; setting only
        // one side would leave a stale highlight on a reused row.
        if (position == selectedPos) {
            viewHolder.tvCompany.setSelected(true);
            viewHolder.tvCompany.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            viewHolder.tvCompany.setSelected(false);
            viewHolder.tvCompany.setTextColor(context.getResources().getColor(R.color.black_normal));
        }

        viewHolder.tvCompany.setText(data.getSpecification().getName());
        // Each branch sets all four margins, again because of recycling. The first row gets 16dp
        // on the left and the last row gets 16dp on the right; the rest get 8dp on both sides.
        // With a single entry, position 0 is also the last, but the first branch wins, so that row
        // gets 16dp left and 8dp right.
        if (position == 0) {
            ((RecyclerView.LayoutParams) viewHolder.tvCompany.getLayoutParams())
                    .setMargins(ScreenUtil.dp2px(16), ScreenUtil.dp2px(4), ScreenUtil.dp2px(8), ScreenUtil.dp2px(4));
        } else if (position == (getItemCount() - 1)) {
            ((RecyclerView.LayoutParams) viewHolder.tvCompany.getLayoutParams())
                    .setMargins(ScreenUtil.dp2px(8), ScreenUtil.dp2px(4), ScreenUtil.dp2px(16), ScreenUtil.dp2px(4));
        } else {
            ((RecyclerView.LayoutParams) viewHolder.tvCompany.getLayoutParams())
                    .setMargins(ScreenUtil.dp2px(8), ScreenUtil.dp2px(4), ScreenUtil.dp2px(8), ScreenUtil.dp2px(4));
        }
    }
    /**
     * Depends on selectedPos still being a valid index into the current data; the value is not
     * reset here when the data changes.
     */
    public ServiceProductEntity getSelectedData() {
        return getItemData(selectedPos);
    }
    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    public interface OnCompanySelectedCallBack {
        void onCompanySelected(int position);
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_company)
        TextView tvCompany;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // RecyclerView reports NO_POSITION when the holder's item has been removed or layout
            // is pending; returning keeps selectedPos from becoming -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The position is stored before the callback runs, so a callback that calls
            // getSelectedData already sees the new entry.
            selectedPos = position;
            if (onCompanySelectedCallBack != null) {
                onCompanySelectedCallBack.onCompanySelected(selectedPos);
            }
            // Rebinds every row so the previously selected row loses its highlight, not just the
            // tapped one.
            notifyDataSetChanged();
        }
    }
}
