/*
 * Shows a list of service orders as rows and decides, from each order's status, which action
 * buttons appear and what each one does. Some taps open activities directly. Contact-business,
 * cancel and pay taps are instead emitted on PublishSubjects that the owner gets through the
 * getter methods. setData replaces the list, and addData appends to it, so setData must be called
 * before addData. companyId, set through setCompanyId, is shared by every row's contact-service
 * action.
 */
package com.dradarel.userclient.adapter;

import android.content.Intent;
import android.text.TextUtils;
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
import com.dradarel.userclient.entity.MyOrderEntity;
import com.dradarel.userclient.uis.activities.mine.SignOrderStepsActivity;
import com.dradarel.userclient.uis.activities.new_service.KmfwActivity;
import com.dradarel.userclient.uis.activities.new_service.ServiceManagerListActivity;
import com.dradarel.userclient.uis.activities.mine.ServiceCommentActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderDetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderTrailActivity;
import com.dradarel.userclient.uis.widgets.OrderMoreOpretaPopuWindow;
import com.dradarel.userclient.utils.TimeUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class ServiceOrderAdapter extends RecyclerView.Adapter<ServiceOrderAdapter.ViewHolder> {
    /**
     * Emits the saler id when contact-business is tapped; subscribers receive only taps made after
     * they subscribe.
     */
    private PublishSubject<String> getBusiness = PublishSubject.create();
    /**
     * Emits the order's object id when cancel is tapped.
     */
    private PublishSubject<Long> cancelOrderClick = PublishSubject.create();
    /**
     * Emits the whole order entity when pay is tapped.
     */
    private PublishSubject<MyOrderEntity> payClick = PublishSubject.create();
    /**
     * Reset to false at the start of every bind and set to true only in the IN_SERVER branch that
     * shows the renew button.
     */
    private boolean showMore;
    String companyId;

    /**
     * Returns the adapter itself so the call can be chained; the id is read later, when
     * contact-service or the popup's contact item is tapped.
     */
    public ServiceOrderAdapter setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_order, parent, false));
    }

    @Override

    public void onBindViewHolder(ViewHolder holder, int position) {
        // Assumes setData has given a list; position comes from RecyclerView and is within
        // getItemCount.
        final MyOrderEntity model = mData.get(position);
        // Concatenating with "" turns the value into a String; a null value shows as the text
        // "null".
        holder.myOrderProductName.setText(model.getGoodsName() + "");
        holder.myOrderCompany.setText(model.getCompanyName() + "");
        holder.myOrderProductType.setText(model.getProductName() + "");
        holder.myOrderPrice.setText("订单总额：¥" + model.getTotal());
        holder.orderTime.setText("创建于" + TimeUtil.getAllTimeNoSecond(model.getCreatedDate()));
        holder.tvServiceName.setText(model.getServiceName() + " | " + model.getSpecName());
        GlideUtils.loadRoundImage(model.getProductCoverUrl(), R.drawable.none_img, holder.myOrderProductImg, 4);
        // Holders are recycled, so row state is reset here before the status switch changes it.
        showMore = false;
        // llClick is made visible again because the FINISH and CANCEL branches hide it, and a
        // recycled holder would otherwise keep that state.
        holder.llClick.setVisibility(View.VISIBLE);
        // getOrderStatus must not be null, since a switch on a null String throws
        // NullPointerException. An unmatched status changes neither the status text nor any
        // button, so those views keep the values from the holder's previous bind.
        switch (model.getOrderStatus()) {
            case "PRE":
                holder.myOrderStatus.setText("待签单");
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvComplain.setVisibility(View.VISIBLE);
                holder.tvSign.setVisibility(View.VISIBLE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvPlan.setVisibility(View.GONE);
                holder.tvContactService.setVisibility(View.GONE);
                holder.tvRenew.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.GONE);
                holder.tvMore.setVisibility(View.GONE);

                break;
            case "UNPAID":
                holder.myOrderStatus.setText("待支付");
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvComplain.setVisibility(View.VISIBLE);
                holder.tvSign.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.VISIBLE);
                holder.tvPlan.setVisibility(View.GONE);
                holder.tvContactService.setVisibility(View.GONE);
                holder.tvRenew.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.GONE);
                holder.tvMore.setVisibility(View.GONE);
                break;
            case "PAID":
                holder.myOrderStatus.setText("已支付");
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvComplain.setVisibility(View.VISIBLE);
                holder.tvSign.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvPlan.setVisibility(View.VISIBLE);
                holder.tvContactService.setVisibility(View.GONE);
                holder.tvRenew.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.GONE);
                holder.tvMore.setVisibility(View.GONE);
                break;
            case "UN_SERVER":
                holder.myOrderStatus.setText("待服务");
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvComplain.setVisibility(View.VISIBLE);
                holder.tvPlan.setVisibility(View.VISIBLE);
                holder.tvSign.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvContactService.setVisibility(View.GONE);
                holder.tvRenew.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.GONE);
                holder.tvMore.setVisibility(View.GONE);
                break;
            case "IN_SERVER":
                holder.tvComment.setVisibility(View.GONE);
                holder.myOrderStatus.setText("服务中");
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvPlan.setVisibility(View.VISIBLE);
                holder.tvSign.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvContactService.setVisibility(View.VISIBLE);
                // days left until the service ends, rounded up
                double remain = Long.valueOf(model.getEndDate()) - System.currentTimeMillis();
                // Milliseconds are converted to days and rounded up. For example, 2.5 days left
                // gives 216,000,000 ms, then 2.5, then 3. An end 12 hours in the past gives -0.5,
                // which rounds up to 0.
                long day = (long) Math.ceil(remain / 1000 / 60 / 60 / 24);
                // For an ANNUALLY order ending within 30 days, including one already past its end,
                // renew replaces complain. Any other billing type or a longer remainder keeps
                // complain.
                if ("ANNUALLY".equals(model.getBillingType()) && day <= 30) {
                    holder.tvRenew.setVisibility(View.VISIBLE);
                    holder.tvComplain.setVisibility(View.GONE);
                    showMore = true;
                } else {
                    holder.tvRenew.setVisibility(View.GONE);
                    holder.tvComplain.setVisibility(View.VISIBLE);
                }
                holder.tvMore.setVisibility(View.GONE);
                break;
            case "UN_COMMENT":
                holder.myOrderStatus.setText("待评价");
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvComplain.setVisibility(View.VISIBLE);
                holder.tvSign.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvPlan.setVisibility(View.VISIBLE);
                holder.tvContactService.setVisibility(View.GONE);
                holder.tvRenew.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.VISIBLE);
                holder.tvMore.setVisibility(View.GONE);
                break;
            // FINISH and CANCEL set only the status text and hide llClick. The individual buttons
            // keep the visibility left from the previous bind.
            case "FINISH":
                holder.myOrderStatus.setText("已完成");
                holder.llClick.setVisibility(View.GONE);
                break;
            case "CANCEL":
                holder.myOrderStatus.setText("已取消");
                holder.llClick.setVisibility(View.GONE);
                break;
            case "IN_REFUND":
                holder.myOrderStatus.setText("退单中");
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvComplain.setVisibility(View.VISIBLE);
                holder.tvSign.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvPlan.setVisibility(View.VISIBLE);
                holder.tvContactService.setVisibility(View.GONE);
                holder.tvRenew.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.GONE);
                holder.tvMore.setVisibility(View.GONE);
                break;
        }
        // Because && binds tighter than ||, and one status cannot equal both strings, the button
        // is hidden exactly when getSalerId() is null or empty. It is shown otherwise.
        if (model.getOrderStatus().equals("UN_COMMENT") && model.getOrderStatus().equals("FINISH") || TextUtils.isEmpty(model.getSalerId())) {
            holder.tvContactBussniess.setVisibility(View.GONE);
        } else {
            holder.tvContactBussniess.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind so each closure captures this row's model and
        // replaces the one left from a recycled holder.
        holder.tvComplain.setOnClickListener(v -> holder.tvComplain.getContext().startActivity(new Intent(holder.tvComplain.getContext(), KmfwActivity.class)));
        holder.tvContactBussniess.setOnClickListener(v -> getBusiness.onNext(model.getSalerId()));
        // Uses the adapter-wide companyId, not a value from the order, so setCompanyId must be
        // called first.
        holder.tvContactService.setOnClickListener(v -> holder.tvContactService.getContext().startActivity(ServiceManagerListActivity.navegate(holder.tvContactService.getContext(), companyId)));
        holder.tvCancel.setOnClickListener(v -> {
            cancelOrderClick.onNext(model.getObjectId());
        });
        // Passes the order id as a string in two argument positions, together with the cover, the
        // combined "service | spec" label, the service name, the company and the status.
        holder.tvPlan.setOnClickListener(v -> holder.tvPlan.getContext().startActivity(OrderTrailActivity.navigate(holder.tvPlan.getContext(), String.valueOf(model.getObjectId()),
                model.getProductCoverUrl(),
                model.getServiceName() + " | " + model.getSpecName(),
                model.getServiceName()
                , model.getCompanyName()
                , String.valueOf(model.getObjectId())
                , model.getOrderStatus())));
        holder.tvPay.setOnClickListener(v -> payClick.onNext(model));
        // The cast keeps only the low 32 bits of the long object id.
        holder.tvSign.setOnClickListener(v -> holder.tvSign.getContext().startActivity(SignOrderStepsActivity.navegite(holder.tvSign.getContext(), (int) model.getObjectId())));
        holder.tvRenew.setOnClickListener(v -> holder.tvRenew.getContext().startActivity(GoodsdetailActivity.navegate(holder.tvRenew.getContext(), String.valueOf(model.getGoodsId()))));
        holder.tvComment.setOnClickListener(v -> holder.tvComment.getContext().startActivity(ServiceCommentActivity.navigate(holder.tvComment.getContext(), String.valueOf(model.getObjectId()))));
        // Tapping the row opens signing steps for PRE orders and order detail, with 0L as the
        // second argument, for every other status. The tvPay context is used only as the row's
        // context.
        holder.itemView.setOnClickListener(v -> {
            if (!model.getOrderStatus().equals("PRE")) {
                holder.tvPay.getContext().startActivity(new Intent(OrderDetailActivity.navegate(holder.tvPay.getContext(), model.getObjectId(), 0L)));
            } else {
                holder.tvPay.getContext().startActivity(new Intent(SignOrderStepsActivity.navegite(holder.tvPay.getContext(), (int) model.getObjectId())));
            }
        });
        holder.tvMore.setOnClickListener(v -> {
            // The popup is created once, on the first tap, and shared by all rows. Its listener is
            // attached only at creation, so its callbacks use the context of the row that was
            // tapped first.
            if (mOrderMoreOpretaPopuWindow == null) {
                mOrderMoreOpretaPopuWindow = new OrderMoreOpretaPopuWindow(holder.tvMore.getContext());
                mOrderMoreOpretaPopuWindow.setOnItemClickListener(new OrderMoreOpretaPopuWindow.OnItemClickListener() {
                    @Override
                    public void onComplain() {
                        holder.tvMore.getContext().startActivity(new Intent(holder.tvMore.getContext(), KmfwActivity.class));
                    }

                    @Override
                    public void onContact() {
                        holder.tvMore.getContext().startActivity(ServiceManagerListActivity.navegate(holder.tvMore.getContext(), companyId));
                    }
                });
            }
            // Anchors the popup under the tapped row's tvMore, shifted 200 pixels upward.
            mOrderMoreOpretaPopuWindow.showAsDropDown(holder.tvMore, 0, -200);
        });
    }

    /**
     * Null until the first tvMore tap.
     */
    private OrderMoreOpretaPopuWindow mOrderMoreOpretaPopuWindow;

    public PublishSubject<String> getGetBusiness() {
        return getBusiness;
    }

    public PublishSubject<Long> getCancelOrderClick() {
        return cancelOrderClick;
    }

    public PublishSubject<MyOrderEntity> getPayClick() {
        return payClick;
    }

    @Override
    public int getItemCount() {
        // Reports 0 while Lists.isEmpty(mData) holds and the list size otherwise.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    private List<MyOrderEntity> mData;

    /**
     * Keeps the given list itself rather than a copy, so addData later appends into the caller's
     * list; every row is rebound.
     */
    public void setData(List<MyOrderEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Requires an earlier setData with a modifiable list. A null mData throws
     * NullPointerException, and an unmodifiable list makes addAll throw.
     */
    public void addData(List<MyOrderEntity> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills these annotated fields through the generated
     * ServiceOrderAdapter$ViewHolder_ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_order_company)

        TextView myOrderCompany;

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

        @BindView(R.id.order_time)

        TextView orderTime;

        @BindView(R.id.tv_complain)

        TextView tvComplain;

        @BindView(R.id.tv_contact)

        TextView tvContactBussniess;

        @BindView(R.id.tv_cancel)

        TextView tvCancel;

        @BindView(R.id.tv_pay)

        TextView tvPay;

        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_renew)
        TextView tvRenew;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.tv_plan)
        TextView tvPlan;
        @BindView(R.id.tv_contact_service)
        TextView tvContactService;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_click)
        View llClick;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
