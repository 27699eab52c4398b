/*
 * Shows a list of orders awaiting signing in a RecyclerView and reports which order the user taps.
 * setList supplies or replaces the backing list and addList appends a page to it, each triggering
 * a full redraw. onBindViewHolder copies one WaitSignListEntity into a recycled row and wires a
 * click that pushes that entity's order id into a PublishSubject. Callers subscribe through
 * getSignClick; because a PublishSubject only delivers to current subscribers, clicks made before
 * subscribing are not received.
 */
package com.dradarel.userclient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.WaitSignListEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class WaitSignAdapter extends RecyclerView.Adapter<WaitSignAdapter.ViewHolder> {
    private List<WaitSignListEntity> mList;
    /**
     * Created once per adapter and never replaced, so a subscription taken via getSignClick stays
     * valid across list changes.
     */
    private PublishSubject<Integer> signClick=PublishSubject.create();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WaitSignListEntity entity=mList.get(position);
        holder.myOrderCompany.setText(entity.getCustomerName());
        holder.myOrderStatus.setTextColor(ContextCompat.getColor(holder.myOrderStatus.getContext(), R.color.black_666666));
        // A null or empty consumer name gives blank text. Otherwise the suffix is appended to the
        // name, so name A becomes A发起.
        holder.myOrderStatus.setText(TextUtils.isEmpty(entity.getConsumerName())?"":entity.getConsumerName()+"发起");
        GlideUtils.loadImage(entity.getGoodsPicture(), R.drawable.default_pic, holder.myOrderProductImg);
        holder.myOrderProductName.setText(entity.getGoodsName());
        // Joins two fields with a separator: service type X and product name Y show as X | Y.
        holder.myOrderPrice.setText(entity.getServiceType()+" | "+ entity.getProductName());
        holder.myOrderTime.setText("创建于" + TimeUtil.getAllTime(entity.getCreateDate()));
        holder.myOrderCancelPay.setText("完成签单");
        // The listener is replaced on each bind and captures this row's entity, so a recycled row
        // emits the id of the order it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            signClick.onNext(entity.getOrderId());
        });
        holder.itemPayTitle.setText("订单总额：");
        holder.myOrderRealMoney.setText(entity.getTotalPrice());//订单总价
    }

    @Override
    public int getItemCount() {
        // The count is 0 whenever Lists.isEmpty reports the list empty; otherwise it is the list's
        // size.
        return Lists.isEmpty(mList)?0:mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_order_company)
        TextView myOrderCompany;
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.my_order_status)
        TextView myOrderStatus;
        @BindView(R.id.my_order_product_img)
        ImageView myOrderProductImg;
        @BindView(R.id.my_order_product_name)
        TextView myOrderProductName;
        @BindView(R.id.my_order_product_type)
        TextView myOrderProductType;
        @BindView(R.id.my_order_price)
        TextView myOrderPrice;
        @BindView(R.id.my_order_count)
        TextView myOrderCount;
        @BindView(R.id.divider)
        View divider;

        @BindView(R.id.my_order_pay)
        TextView myOrderPay;
        @BindView(R.id.my_service_xufei)
        TextView myServiceXufei;
        @BindView(R.id.my_order_service)
        TextView myOrderService;

        @BindView(R.id.item_pay_title)
        TextView itemPayTitle;
        @BindView(R.id.my_order_real_money)
        TextView myOrderRealMoney;
        @BindView(R.id.my_order_total)
        TextView myOrderTotal;
        @BindView(R.id.ll_pay)
        LinearLayout llPay;
        @BindView(R.id.my_order_time)
        TextView myOrderTime;
         @BindView(R.id.my_order_cancel_pay)
        TextView myOrderCancelPay;
        @BindView(R.id.tv_evaluate_order)
        TextView tvEvaluateOrder;
         @BindView(R.id.my_order_pay_layout)
        LinearLayout myOrderPayLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public PublishSubject<Integer> getSignClick() {
        return signClick;
    }

    public void setList(List<WaitSignListEntity> mList) {
        // Keeps the caller's list object itself, so later addList calls append into that same
        // list.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addList(List<WaitSignListEntity> mList){
        // Requires setList to have run first with a modifiable list. The new items go at the end,
        // and the whole list is redrawn rather than only the inserted range.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }
}
