/*
 * Shows service products as a row of selectable text chips, with at most one highlighted position
 * held in the shared selectedPos field. A tap in a ViewHolder stores that row's adapter position,
 * reports it through the callback, then refreshes the whole list so onBindViewHolder repaints both
 * the old and the new chip. Callers read the choice back through getSelectedPos or
 * getSelectedData.
 */
package com.dradarel.userclient.uis.adapter.service;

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

    private OnCompanySelectedCallBack onCompanySelectedCallBack;
    /**
     * Index of the highlighted row; it starts at 0, so the first item shows as selected before any
     * tap.
     */
    private int selectedPos;


    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * With no header or footer rows, adapter positions equal data indices, which
     * getItemData(position) and selectedPos rely on.
     */
    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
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
        ServiceProductEntity entity = getItemData(position);
        // Both selected state and text color are set in each branch because a recycled holder
        // keeps whatever state its previous row left.
        if (position == selectedPos) {
            viewHolder.tvCompany.setSelected(true);
            viewHolder.tvCompany.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            viewHolder.tvCompany.setSelected(false);
            viewHolder.tvCompany.setTextColor(context.getResources().getColor(R.color.black_normal));
        }


        viewHolder.tvCompany.setText(entity.getSpecification().getName());
        // The first chip gets a 16dp left margin and the last a 16dp right margin, with 8dp
        // elsewhere; with a single item only the position-0 branch runs, so its right margin stays
        // 8dp. The cast holds only while tvCompany is the root view of the inflated row, since
        // only direct RecyclerView children carry RecyclerView.LayoutParams.
        if (position == 0) {
            ((RecyclerView.LayoutParams) viewHolder.tvCompany.getLayoutParams()).setMargins(ScreenUtil.dp2px(16),
                    ScreenUtil.dp2px(4), ScreenUtil.dp2px(8), ScreenUtil.dp2px(4));
        } else if (position == getItemCount() - 1) {
            ((RecyclerView.LayoutParams) viewHolder.tvCompany.getLayoutParams()).setMargins(ScreenUtil.dp2px(8),
                    ScreenUtil.dp2px(4), ScreenUtil.dp2px(16), ScreenUtil.dp2px(4));
        } else {
            ((RecyclerView.LayoutParams) viewHolder.tvCompany.getLayoutParams()).setMargins(ScreenUtil.dp2px(8),
                    ScreenUtil.dp2px(4), ScreenUtil.dp2px(8), ScreenUtil.dp2px(4));
        }
    }

    /**
     * selectedPos is 0 until a tap, so this returns the first item by default.
     */
    public ServiceProductEntity getSelectedData() {
        return getItemData(selectedPos);
    }

    public interface OnCompanySelectedCallBack {
        void onCompanySelected(int pos);
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_company)
        TextView tvCompany;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The adapter position is stored before the callback, so the listener sees the new
            // index. A tap while it is NO_POSITION (the holder is not bound) is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            selectedPos = getAdapterPosition();
            if (onCompanySelectedCallBack != null) {
                onCompanySelectedCallBack.onCompanySelected(selectedPos);
            }
            // A full refresh rebinds the previously highlighted row as well as the new one, so the
            // old highlight is cleared.
            notifyDataSetChanged();
        }
    }
}
