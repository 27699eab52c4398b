/*
 * Lists the services of an order, with each row showing the service name and, for services that
 * need confirmation, a confirm button. Taps on that button and taps on the whole row go out
 * through two PublishSubjects. After the caller handles a confirmation, it calls setEnsure with
 * the service id. setEnsure marks the matching entries confirmed in the shared list and redraws,
 * so the button becomes a plain confirmed label.
 */
package com.dradarel.userclient.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemListEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class OrderServiceAdapter extends RecyclerView.Adapter<OrderServiceAdapter.ViewHolder> {

    /**
     * The list is held by reference, so setEnsure changes the caller's own entity objects.
     */
    private List<ServiceItemListEntity> mServiceItemListEntity;


    private PublishSubject<ServiceItemListEntity> ensureClick = PublishSubject.create();
    private PublishSubject<ServiceItemListEntity> itemClick = PublishSubject.create();

    public OrderServiceAdapter(List<ServiceItemListEntity> serviceItemListEntities) {
        this.mServiceItemListEntity = serviceItemListEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ServiceItemListEntity entity = mServiceItemListEntity.get(position);

        holder.tvTitle.setText(entity.getServiceName());

        // Services that need no confirmation hide the button with INVISIBLE, which keeps its space
        // in the layout.
        if (entity.isNeedConfirm()) {

            holder.tvEnsure.setVisibility(View.VISIBLE);

            if (!entity.isHasConfirm()) {

                // Unconfirmed services get a rounded blue outline with matching blue text. The
                // drawable is built anew on each bind, using the row's context for the colour.
                Drawable bg = new DrawableCreator.Builder()
                        .setCornersRadius(45)
                        .setStrokeColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.blue_4d8ffe))
                        .setStrokeWidth(1.0F)
                        .build();

                holder.tvEnsure.setBackground(bg);

                holder.tvEnsure.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.blue_4d8ffe));
                holder.tvEnsure.setText("确认");
            } else {
                // Confirmed services get a cleared background and black text. Each branch sets the
                // text, background and colour, so a recycled holder carries nothing over from its
                // previous row.
                holder.tvEnsure.setText("已确认");
                holder.tvEnsure.setBackground(null);
                holder.tvEnsure.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.new_black));
            }

        } else {
            holder.tvEnsure.setVisibility(View.INVISIBLE);

        }



        // The listener is set on every row, even when the button is hidden. The check reads the
        // entity at tap time, so once setEnsure marks it confirmed, further taps emit nothing.
        holder.tvEnsure.setOnClickListener(v -> {
            if (!entity.isHasConfirm()) {
                ensureClick.onNext(entity);
            }
        });

        // Row taps emit the entity whether or not it needs or has confirmation.
        holder.itemView.setOnClickListener(v -> itemClick.onNext(entity));

    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mServiceItemListEntity) ? 0 : mServiceItemListEntity.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ensure)
        TextView tvEnsure;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Marks every entry whose service id equals serviceId as confirmed; this covers all matches if
     * ids repeat and none if there is no match. It then redraws the whole list.
     */
    public void setEnsure(int serviceId) {

        for (ServiceItemListEntity entity : mServiceItemListEntity) {
            if (entity.getServiceId() == serviceId) {
                entity.setHasConfirm(true);
            }
        }

        // The redraw is needed because the flag is changed inside the entity objects, which the
        // adapter cannot observe; without it, the button keeps its unconfirmed look until the row
        // is rebound.
        notifyDataSetChanged();

    }

    public PublishSubject<ServiceItemListEntity> getEnsureClick() {
        return ensureClick;
    }

    public PublishSubject<ServiceItemListEntity> getItemClick() {
        return itemClick;
    }
}
