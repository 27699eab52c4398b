/*
 * Shows WaitSignListEntity rows, each with an image, the goods name and a "service type | product
 * name" line. Taps are reported through a PublishSubject. Callers supply data with setList and
 * subscribe through getItemClick; each tap emits the tapped row's order id as a string.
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

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.WaitSignListEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class DialogWaitSignAdapter extends RecyclerView.Adapter<DialogWaitSignAdapter.ViewHolder> {
    List<WaitSignListEntity> mList;
    /**
     * Hot subject created once per adapter. Subscribers get only the taps made after they
     * subscribe, and no tap is buffered.
     */
    private PublishSubject<String> itemClick = PublishSubject.create();

    @Override
    public DialogWaitSignAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DialogWaitSignAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wait_sign_dialog, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DialogWaitSignAdapter.ViewHolder viewHolder, int i) {
        WaitSignListEntity item = mList.get(i);
        GlideUtils.loadImage(item.getGoodsPicture(), R.drawable.default_pic, viewHolder.imgLogo);
        viewHolder.tvGoodsName.setText(item.getGoodsName());
         viewHolder.tvType.setText(item.getServiceType()+" | "+item.getProductName());
        // The order id becomes text by concatenation, so an id of 42 is emitted as "42".
        viewHolder.itemView.setOnClickListener(view -> itemClick.onNext(item.getOrderId() + ""));
    }

    public PublishSubject<String> getItemClick() {
        return itemClick;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the adapter can be attached before setList is
        // called.
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }

    public void setList(List<WaitSignListEntity> list) {
        // Keeps the caller's list reference itself and then redraws every row.
        this.mList = list;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_type)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
