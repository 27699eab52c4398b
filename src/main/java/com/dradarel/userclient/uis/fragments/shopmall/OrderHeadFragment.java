/*
 * Fills the order summary header (order number, status label, plan title, product image, name,
 * service and product line, service dates, quantity and total) from one NewOrderDetailEntity
 * passed to loadData, and handles taps that copy the order number or open the order trail screen.
 * loadData stores the entity in a field that the click handler reads later, so loadData must run
 * before any copy or trail tap is handled.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.uis.activities.shopmall.OrderTrailActivity;
import com.dradarel.userclient.uis.fragments.BaseOrderFragment;
import com.dradarel.userclient.utils.StringPlaceUtils;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.Locale;

public class OrderHeadFragment extends BaseOrderFragment {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_plan_title)
    TextView tvPlanTitle;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_descripe)
    TextView tvDescripe;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * Fetched from the host activity on the first copy tap and reused for every later copy.
     */
    private ClipboardManager mClipboardManager;


    /**
     * planTitle and orderStatus are fields, not locals, so a status code that matches no case
     * keeps the text from the previous loadData call, or null on the first call.
     */
    private String planTitle = null;
    private NewOrderDetailEntity newOrderDetailEntity;
    private String orderStatus = null;

    @Override
    public void loadData(NewOrderDetailEntity newOrderDetailEntity) {
        this.newOrderDetailEntity = newOrderDetailEntity;
        tvOrderNumber.setText(String.format(Locale.getDefault(), getString(R.string.order_number), newOrderDetailEntity.getOrderId()));
        // Maps each status code to a status label and a plan title; PAID and UN_SERVER produce the
        // same pair. A null status makes this string switch throw NullPointerException.
        switch (newOrderDetailEntity.getOrderStatus()) {
            case "CANCEL":
                orderStatus = "订单已取消";
                planTitle="服务已取消";
                break;
            case "FINISH":
                orderStatus = "订单已完成";
                planTitle="服务已完成";
                break;
            case "IN_SERVER":
                orderStatus = "订单服务中";
                planTitle="服务正在进行中";
                break;
            case "PAID":
                orderStatus = "订单待服务";
                planTitle="服务未开始";
                break;
            case "UN_SERVER":
                orderStatus = "订单待服务";
                planTitle="服务未开始";
                break;
            case "UNPAID":
                orderStatus = "订单待支付";
                planTitle="服务未开始";
                break;
            case "IN_REFUND":
                orderStatus = "订单退单中";
                planTitle="订单退单中";
                break;
            case "REFUNDED":
                orderStatus = "完成退单";
                planTitle="完成退单";
                break;
            case "STOP":
                orderStatus = "订单已终止";
                planTitle="订单已终止";
                break;
            case "UN_COMMENT":
                orderStatus = "订单待评价";
                planTitle="订单待评价";
                break;
        }
        tvPlanTitle.setText(planTitle);
        tvStatus.setText(orderStatus);
        // Loads the cover with a corner radius of 4, using none_img as the placeholder image.
        GlideUtils.loadRoundImage(newOrderDetailEntity.getProductCoverUrl(), R.mipmap.none_img, imgGoods, 4);
        tvTitle.setText(newOrderDetailEntity.getGoodsName());
        // Service and product names are joined as service|product, for example "Cleaning|Basic",
        // and emptyPlace is given "--" as its fallback.
        tvDescripe.setText(StringPlaceUtils.emptyPlace(newOrderDetailEntity.getServiceName() + "|" + newOrderDetailEntity.getProductName(), "--"));
        // A start date of 0 means no service period is set, so the expected start date is shown
        // instead, or "--" when that is empty; otherwise start and end are each formatted with
        // dots and joined by "-".
        if (newOrderDetailEntity.getStartDate() == 0) {
            tvDate.setText(String.format(Locale.getDefault(), getString(R.string.order_service_time),
                    TextUtils.isEmpty(newOrderDetailEntity.getExceptStartDate()) ? "--" : newOrderDetailEntity.getExceptStartDate()));
        } else {
            tvDate.setText("服务周期:" + TimeUtil.getYmdWithDot(Long.valueOf(newOrderDetailEntity.getStartDate())) + "-" + TimeUtil.getYmdWithDot(Long.valueOf(newOrderDetailEntity.getEndDate())));
        }


        // Quantity unit and total are each passed through a string resource format using the
        // default locale.
        tvTime.setText(String.format(Locale.getDefault(), getString(R.string.order_time_lenght), newOrderDetailEntity.getQuantityUnit()));
        tvTotalMoney.setText(String.format(Locale.getDefault(), getString(R.string.order_total_money), newOrderDetailEntity.getTotal()));
    }

    @Override
    @OnClick({R.id.cl_goods, R.id.tv_copy_order, R.id.ll_trail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_goods:
                break;
            case R.id.tv_copy_order:
                // The lookup needs getActivity to be non-null, so the fragment must be attached
                // when the copy tap arrives.
                if (mClipboardManager == null) {
                    mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                }
                // Copies the order number as plain text with a null label, then confirms with a
                // short toast.
                mClipboardManager.setPrimaryClip(ClipData.newPlainText(null, newOrderDetailEntity.getOrderId()));
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_trail:
                // Object id and order id are converted to strings; cover, goods, service and
                // company names and the raw status code are passed as they are.
                startActivity(OrderTrailActivity.navigate(getContext(),
                        String.valueOf(newOrderDetailEntity.getObjectId()), newOrderDetailEntity.getProductCoverUrl(),
                        newOrderDetailEntity.getGoodsName(), newOrderDetailEntity.getServiceName(), newOrderDetailEntity.getCompanyName(), String.valueOf(newOrderDetailEntity.getOrderId()), newOrderDetailEntity.getOrderStatus()));
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_head;
    }

}
