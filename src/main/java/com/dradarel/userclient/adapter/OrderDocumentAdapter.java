/*
 * Shows a list of attachment records as rows, each with a name, a dotted year-month-day creation
 * date and a download icon. The caller's list is held as given, and each row is bound from its
 * position. A tap on the icon is pushed into a PublishSubject that callers subscribe to through
 * getDownClick; the adapter itself does nothing with the tap beyond emitting it.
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
import com.dradarel.userclient.entity.tax.AttachmentEntity;
import com.dradarel.userclient.utils.TimeUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class OrderDocumentAdapter extends RecyclerView.Adapter<OrderDocumentAdapter.ViewHolder> {

    private List<AttachmentEntity> mData;

    /**
     * Emits the row's AttachmentEntity on each icon tap; as with any PublishSubject, subscribers
     * added after a tap do not receive it.
     */
    private PublishSubject<AttachmentEntity> downClick = PublishSubject.create();

    public OrderDocumentAdapter(List<AttachmentEntity> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_document, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttachmentEntity mEntity = mData.get(position);

        holder.tvDate.setText(TimeUtil.getYmdWithDot(mEntity.getCreateDate()));
        holder.tvName.setText(mEntity.getName());

        // The listener is replaced on every bind, so a recycled holder emits the entity it
        // currently shows rather than the one it first displayed.
        holder.imgDown.setOnClickListener(v -> downClick.onNext(mEntity));
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever Lists.isEmpty reports the list empty, and the list size otherwise.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_down)
        ImageView imgDown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PublishSubject<AttachmentEntity> getDownClick() {
        return downClick;
    }
}
