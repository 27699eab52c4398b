/*
 * Shows a list of service-message entries and reports taps on them. setData replaces the list and
 * redraws every row. onBindViewHolder fills the company name, date, unread badge and title from
 * the entry at that position. Each row's click pushes its entry into a PublishSubject that callers
 * reach through getAdapterClick, and subscribers receive only clicks made after they subscribe.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.MessageServiceEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ServiceMessageAdapter extends RecyclerView.Adapter<ServiceMessageAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private List<MessageServiceEntity> mData = new ArrayList<>();
    private PublishSubject<MessageServiceEntity> adapterClick = PublishSubject.create();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageServiceEntity entity = mData.get(position);

        holder.tvCompanyName.setText(entity.getCustomerName());
        holder.tvDate.setText(entity.getCreatedDate());

        // The count is compared as text, so only the exact string "0" hides the badge; a null
        // count throws here.
        if (!entity.getNoReadCount().equals("0")){
            // For a count of "3", the badge reads [3待处理] and the title gets the 最新. prefix.
            holder.tvUnread.setText("[" + entity.getNoReadCount() + "待处理]");
            holder.tvUnread.setVisibility(View.VISIBLE);
            holder.tvTitle.setText("最新." +entity.getTitle());
        }else {
            holder.tvUnread.setVisibility(View.GONE);
            holder.tvTitle.setText(entity.getTitle());
        }

        // The new marker is hidden on every bind, whatever the entry holds.
        holder.tvNew.setVisibility(View.GONE);
        // The lambda captures this position's entity, so a recycled holder gets a new listener for
        // its current entry on each bind.
        holder.itemView.setOnClickListener(view -> adapterClick.onNext(entity));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public PublishSubject<MessageServiceEntity> getAdapterClick() {
        return adapterClick;
    }

    public void setData(List<MessageServiceEntity> mData) {
        // The caller's list is stored as given, not copied, so both sides share it; passing null
        // makes getItemCount throw.
        this.mData = mData;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_unread)
        TextView tvUnread;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_head)
        ImageView imgHead;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
