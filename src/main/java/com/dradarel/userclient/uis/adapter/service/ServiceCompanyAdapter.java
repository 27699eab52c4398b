/*
 * Shows companies as a single-choice list. selectedPos holds the chosen data index: refreshDatas
 * resets it to 0, a row tap replaces it, and getSelectedData reads it back. Each change is
 * reported through OnCompanySelectedCallBack, and the rows are rebound so only the row at
 * selectedPos is marked selected. The callback can fire several times for one change, since
 * binding the selected row reports it again.
 */
package com.dradarel.userclient.uis.adapter.service;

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


    public interface OnCompanySelectedCallBack {
        void onCompanySelected(int selectedPos);
    }

    private OnCompanySelectedCallBack onCompanySelectedCallBack;

    /**
     * Index into the data list, not an adapter position; it starts at 0 and is 0 after every
     * refresh.
     */
    private int selectedPos;

    public int getSelectedPos() {
        return selectedPos;
    }

    public ServiceCompanyAdapter(Context context, OnCompanySelectedCallBack onCompanySelectedCallBack) {
        super(context);
        this.onCompanySelectedCallBack = onCompanySelectedCallBack;
    }


    @Override
    public void refreshDatas(List<ServiceBuyCompanyEntity> collections) {
        // An empty or null list only shows the hint toast when ZZNet holds a non-empty token.
        if ((collections == null || collections.size() < 1)
                && !TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
            ToastUtils.toast(context, "您还没有已通过的认证，可以点击新增进行认证");
        }

        // The first company becomes the selection on every refresh, and the callback is told
        // before super.refreshDatas runs; a null or empty list resets the index but sends no
        // callback.
        selectedPos = 0;
        if (collections != null && collections.size() > 0 && onCompanySelectedCallBack != null) {
            onCompanySelectedCallBack.onCompanySelected(0);
        }

        super.refreshDatas(collections);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialog_servici_choose_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ServiceBuyCompanyEntity item = getItemData(position);
        // Binding the selected row also reports it, so after a tap, a refresh or scrolling that
        // row back into view, the listener gets the same index again.
        if (position == selectedPos) {
            viewHolder.tvCompany.setSelected(true);
            if (onCompanySelectedCallBack != null) {
                onCompanySelectedCallBack.onCompanySelected(selectedPos);
            }
        } else {
            viewHolder.tvCompany.setSelected(false);
        }

        viewHolder.tvCompany.setText(item.getCompanyName());

    }


    /**
     * Returns the item at selectedPos, which is 0 right after a refresh even before any tap.
     */
    public ServiceBuyCompanyEntity getSelectedData() {

        return getItemData(this.selectedPos);

    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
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
        public void onClick(View v) {

            // Without headers the adapter position is the data index; after a tap the callback
            // fires here and again when the selected row rebinds. A tap while it is NO_POSITION
            // (-1) during layout changes is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            selectedPos = getAdapterPosition();
            if (onCompanySelectedCallBack != null) {
                onCompanySelectedCallBack.onCompanySelected(selectedPos);
            }
            notifyDataSetChanged();

        }
    }
}
