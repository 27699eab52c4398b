/*
 * Offers a list of companies, each as one text row, with exactly one position marked as selected.
 * Tapping a row stores its adapter position, tells the optional callback and redraws every row, so
 * the selected state moves to the tapped item. The selection starts at position 0 and is kept as a
 * plain index when new data arrives. refreshDatas shows a hint when a logged-in user gets an empty
 * list.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.ToastUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceBuyCompanyEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

import java.util.List;

public class ServiceCompanyAdapter extends BaseAdapterWithHF<ServiceBuyCompanyEntity> {
    /**
     * Index into the data list. It defaults to 0 and is written only by row clicks. It is not
     * reset when data is replaced.
     */
    private int selectedPos;
    private OnCompanySelectedCallBack onCompanySelectedCallBack;

    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * The callback may be null. Clicks then only update the selection.
     */
    public ServiceCompanyAdapter(Context context, OnCompanySelectedCallBack onCompanySelectedCallBack) {
        super(context);
        this.onCompanySelectedCallBack = onCompanySelectedCallBack;
    }

    @Override
    public void refreshDatas(List<ServiceBuyCompanyEntity> datas) {
        // The hint appears only when the list is null or empty and ZZNet holds a non-empty token.
        if((datas==null || datas.size()<1) && !TextUtils.isEmpty(ZZNet.getInstance().getToken()) ){
            ToastUtils.toast(context,"您还没有已通过的认证，可以点击新增进行认证");
        }
        // The data is handed on in every case, including null or empty lists.
        super.refreshDatas(datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialog_servici_choose_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ServiceBuyCompanyEntity itemData = getItemData(position);
        // The selected state on the text view lets state-based drawables or colors in the row
        // layout mark the chosen company.
        if (position == selectedPos) {
            viewHolder.tvCompany.setSelected(true);
        } else {
            viewHolder.tvCompany.setSelected(false);
        }
        viewHolder.tvCompany.setText(itemData.getCompanyName());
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
     * Returns the item at the stored index. Until any click, that is the first item.
     */
    public ServiceBuyCompanyEntity getSelectedData() {
        return getItemData(selectedPos);
    }

    /**
     * Non-static, so onClick can write the adapter's selectedPos and call its
     * notifyDataSetChanged.
     */
    public class ViewHolder extends BaseAdapterWithHF.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_company)
        TextView tvCompany;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position is read at click time so it stays right after items move; a tap while it
            // is NO_POSITION (-1) during layout changes is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The position is kept before the callback runs, so the callback sees the same index
            // that getSelectedPos returns.
            selectedPos = getAdapterPosition();
            if (onCompanySelectedCallBack != null)
                onCompanySelectedCallBack.onCompanySelected(selectedPos);
            // A full redraw clears the old selection highlight and sets the new one in one pass.
            notifyDataSetChanged();
        }
    }

    public interface OnCompanySelectedCallBack {
        void onCompanySelected(int position);
    }
}
