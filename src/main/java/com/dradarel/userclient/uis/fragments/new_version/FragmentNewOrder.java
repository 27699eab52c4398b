/*
 * Shows one page-by-page list of the user's orders, filtered by the status string passed in at
 * creation, and lets the user act on each order. loadData asks ZZService for a page, fills mItems
 * and moves the StateLayout between progress, empty, error and content views, while the adapter's
 * convert sets each row's status text, buttons and click targets from the order's status. Row
 * actions cancel an order, confirm a service as done, open the comment, trail, detail or service
 * screens, or start a payment. Alipay results come back as messages through the weak handler into
 * handleMessage, and WeChat results come back as EventBus events into wxPayStatus. Offline payment
 * fetches bank details and then opens the transfer record screen.
 */
package com.dradarel.userclient.uis.fragments.new_version;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dorrerio.paylibrary.alipay.AliPayOrder;
import com.dorrerio.paylibrary.alipay.AliPayUtils;
import com.dorrerio.paylibrary.alipay.PayResult;
import com.dorrerio.paylibrary.wechatpay.WxPayUtils;
import com.leo.afbaselibrary.listeners.IWeakHandler;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.utils.WeakHandler;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.BankInfo;
import com.dradarel.userclient.entity.MyOrderEntity;
import com.dradarel.userclient.entity.PayOrderEntity;
import com.dradarel.userclient.entity.PayParamsEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.IdentificationActivity;
import com.dradarel.userclient.uis.activities.mine.ServiceCommentActivity;
import com.dradarel.userclient.uis.activities.mine.WaitPayDetailActivity;
import com.dradarel.userclient.uis.activities.new_service.OfflinePayRecordActivity;
import com.dradarel.userclient.uis.activities.service.ServiceStewardActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderDetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderServiceActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderTrailActivity;
import com.dradarel.userclient.uis.activities.shopmall.YiWangTongPayAcitivity;
import com.dradarel.userclient.uis.widgets.PayDialog;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.StringPlaceUtils;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IWeakHandler so that the WeakHandler built in init can pass messages posted by
 * AliPayUtils to handleMessage.
 */
public class FragmentNewOrder extends BaseRefreshLoadingFragment<MyOrderEntity> implements IWeakHandler {

    /**
     * Bound by ButterKnife from the order layout. loadData checks it for null before using it,
     * since a network callback can arrive when there is no view.
     */
    @BindView(R.id.my_order_stateLayout)
    StateLayout stateLayout;
    private PayDialog mPayDialog;
    /**
     * Holds the bottom dialog for choosing a payment method, so the cancel and confirm buttons
     * inflated inside it can dismiss it. Each call to the three-argument showPayWayDialog replaces
     * it.
     */
    private AlertDialog payDialog;
    /**
     * Chosen payment method in the pay dialog: 1 is Alipay, 2 is WeChat and 3 is offline bank
     * transfer. It is set by the dialog's default and by row taps, and read when the confirm
     * button is pressed.
     */
    int types1 = 1;
    /**
     * Created in init and given to AliPayUtils, which posts its payment result through it.
     */
    private WeakHandler mHandler;
    /**
     * Lets onResume skip the first resume, because init already starts the first load.
     */
    private boolean isFirst = true;
    private AliPayUtils aliPayUtils;
    private WxPayUtils wxPayUtils;
    private boolean success;
    /**
     * Order status filter taken from the "value_1" argument. It is sent to getMyOrderList and
     * picks the empty-list message; when it is empty, the "no orders at all" text is shown.
     */
    private String type;
    /**
     * Stores the status filter under "value_1" and the page name under "value_2". init and
     * getPageName read back the same keys, so the two sides must stay in step.
     */
    public static FragmentNewOrder newInstance(String waitPay, String pageName) {
        Bundle b = new Bundle();
        FragmentNewOrder fragment = new FragmentNewOrder();
       b.putString("value_1", waitPay);
        b.putString("value_2", pageName);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Assigned before super.init runs, so the filter is already set for everything the base
        // class does during init.
        type = getArguments().getString("value_1");
        super.init(savedInstanceState);
        isFirst = true;
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // The error and empty views both retry the page held in mCurrPage, showing a progress view
        // again until the callback replaces it.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateLayout.showProgressView("加载中");
                loadData(mCurrPage);
            }
        });
        // Stays on screen until the first loadData callback switches the layout to content, empty
        // or error.
        stateLayout.showProgressView("数据加载中");
        mHandler = new WeakHandler(this);
        wxPayUtils = new WxPayUtils(getContext());
        // aliPayUtils receives mHandler, so the Alipay outcome arrives in handleMessage with what
        // equal to 1.
        aliPayUtils = new AliPayUtils(getContext(), mHandler);
        // The isRegistered guard stops a second registration if init runs again for the same
        // instance. onDestroy is the only place that unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in init, so that wxPayStatus stops receiving events once
        // the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            onfresh();
        }
    }

    @Override
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    public String getPageName() {
        return getArguments().getString("value_2");
    }

    @Override
    protected MultiItemTypeAdapter<MyOrderEntity> getAdapter() {
        return new BaseAdapter<MyOrderEntity>(getContext(), R.layout.item_my_order, mItems) {

            // Rows are recycled, so each call sets visibility and text again before the status
            // switch adjusts them. The entity and position are final because the click listeners
            // set up below capture them.
            protected void convert(final CommonHolder helper, final MyOrderEntity entity, final int position) {
                double money = 0;
                if (null != entity.getCoupons()) {
                    money = Double.parseDouble(entity.getTotal()) - entity.getCoupons().getDeductionMoney();
                    if (money < 0) {
                        money = 0;
                    }
                    if ("UNPAID".equals(entity.getOrderStatus()) || "CANCEL".equals(entity.getOrderStatus())) {
                        helper.setText(R.id.item_pay_title, "待支付：");
                        helper.setText(R.id.my_order_real_money, "￥" + CommonUtil.saveTwoFloat(money));
                    } else {
                        if (entity.getStageOrderResponses() != null && entity.getStageOrderResponses().size() != 0) {
                            double payCount = money;
                            for (int i = 0; i < entity.getStageOrderResponses().size(); i++) {
                                if (!TextUtils.isEmpty(entity.getStageOrderResponses().get(i).getPayDate())) {
                                    entity.getStageOrderResponses().get(i).getPrice();
                                }
                            }
                            payCount = payCount + Double.parseDouble(entity.getTotal());
                            helper.setText(R.id.item_pay_title, "实付：");
                            helper.setText(R.id.my_order_real_money, "￥" + CommonUtil.saveTwoFloat(payCount));
                        } else {
                            helper.setText(R.id.item_pay_title, "实付：");
                            helper.setText(R.id.my_order_real_money, "￥" + CommonUtil.saveTwoFloat(money));
                        }
                    }

                } else {
                    if ("UNPAID".equals(entity.getOrderStatus()) || "CANCEL".equals(entity.getOrderStatus())) {
                        helper.setText(R.id.item_pay_title, "待支付：");
                        helper.setText(R.id.my_order_real_money, "￥" + entity.getTotal());
                    } else {
                        if (entity.getStageOrderResponses() != null && entity.getStageOrderResponses().size() != 0) {
                            double payCount = money;
                            for (int i = 0; i < entity.getStageOrderResponses().size(); i++) {
                                if (!TextUtils.isEmpty(entity.getStageOrderResponses().get(i).getPayDate())) {
                                    payCount += entity.getStageOrderResponses().get(i).getPrice();
                                }
                            }
                            payCount = payCount + Double.parseDouble(entity.getTotal());
                            helper.setText(R.id.item_pay_title, "实付：");
                            helper.setText(R.id.my_order_real_money, "￥" + CommonUtil.saveTwoFloat(payCount));
                        } else {
                            helper.setText(R.id.item_pay_title, "实付：");
                            helper.setText(R.id.my_order_real_money, "￥" + entity.getTotal());
                        }
                    }
                }
                helper.setText(R.id.item_pay_title, "订单总额：");

                helper.setText(R.id.my_order_real_money, "￥" + entity.getTotal());
                //订单状态
                TextView orderStatus = helper.getView(R.id.my_order_status);
                // Defaults for every row: the service button is hidden, and the trail link is
                // shown whenever a status is present. The UNPAID case then hides the trail link
                // again.
                helper.setVisible(R.id.my_order_service, false);
                if (entity.getOrderStatus() != null) {
                    helper.setVisible(R.id.tv_order_trail, true);
                    // Maps the server's status string to the status label and to which action
                    // buttons appear. A status that no case names keeps only the defaults set
                    // above.
                    switch (entity.getOrderStatus()) {
                        //待付款
                        case "UNPAID":
                            helper.setVisible(R.id.tv_order_trail, false);
                            orderStatus.setText("待支付");
                            helper.setVisible(R.id.my_order_pay_layout, true);
                            helper.setText(R.id.my_order_cancel_pay, "取消订单");
                            helper.setTextColor(R.id.my_order_cancel_pay, Color.parseColor("#333333"));
                            helper.setBackgroundRes(R.id.my_order_cancel_pay, R.drawable.bg_my_order_operate);
                            //立即支付
                            helper.setText(R.id.my_order_pay, "去支付");
                            helper.getView(R.id.my_order_pay).setBackgroundResource(R.drawable.bg_button_orange);

                            helper.setVisible(R.id.my_order_cancel_pay, true);
                            break;
                        //待服务
                        case "PAID":
                            orderStatus.setText("待服务");
                            if (TextUtils.isEmpty(entity.getCompanyName())) {
                                helper.setVisible(R.id.my_order_pay_layout, true);
                                helper.setVisible(R.id.my_order_pay, false);
                                helper.setVisible(R.id.my_order_cancel_pay, false);
                                helper.getView(R.id.my_order_service).setVisibility(View.GONE);
                                helper.setTextColor(R.id.my_order_service, Color.parseColor("#FFFEFEFF"));

                                View checkServiceView = helper.getView(R.id.my_order_service);
                                // The radius is ScreenUtil.dp2px(2), which is 2dp in pixels for a
                                // rounded red background built in code instead of from a drawable
                                // resource.
                                int dp1 = ScreenUtil.dp2px(2);
                                int color = Color.parseColor("#F64055");

                                GradientDrawable backgroundView = new GradientDrawable();
                                backgroundView.setColor(color);
                                backgroundView.setCornerRadius(dp1);
                                checkServiceView.setBackgroundDrawable(backgroundView);

                            } else {
                                helper.setVisible(R.id.my_order_pay_layout, false);
                            }



                            break;
                        //已完成
                        case "FINISH":
                            orderStatus.setText("已完成");
                            if (null == entity.getUsageCount()) {
                                helper.setText(R.id.my_order_pay, "续费");
                                helper.setVisible(R.id.my_order_pay, false);
                            } else {
                                helper.setVisible(R.id.my_order_pay, false);
                            }
                            if (null != entity.getGrade()) {
                                helper.setVisible(R.id.my_order_service, false);
                            } else {
                                helper.setVisible(R.id.my_order_service, false);
                            }
                            if (!entity.isEvaluate()) {
                                helper.setVisible(R.id.tv_evaluate_order, true);
                            } else {
                                helper.setVisible(R.id.tv_evaluate_order, false);
                            }
                            helper.setVisible(R.id.my_order_cancel_pay, false);
                            break;
                        //服务中
                        case "IN_SERVER":
                            if (null == entity.getUsageCount()) {
                                helper.setVisible(R.id.my_service_xufei, false);
                                helper.setText(R.id.my_service_xufei, "续费");
                            } else {
                                helper.setVisible(R.id.my_service_xufei, false);
                            }
                            orderStatus.setText("服务中");
                            helper.setVisible(R.id.my_order_pay_layout, true);
                            helper.setVisible(R.id.my_order_cancel_pay, false);
                            List<MyOrderEntity.StageOrderBean> stageOrderResponses = entity.getStageOrderResponses();
                            boolean isRelease = false;
                            if ("PROCESS".equals(entity.getConsumerEnsure())) {
                                isRelease = true;
                                helper.setVisible(R.id.my_order_pay, true);
                                helper.setText(R.id.my_order_pay, "确认完成服务");
                            } else {
                                helper.setVisible(R.id.my_order_pay, false);
                            }
                            // Any stage whose payDate is null relabels the cancel button as "pay
                            // balance" and sets isweikuan. For example, stages [paid, unpaid] give
                            // true; if every stage has a payDate, the flag stays false and the
                            // button is hidden. isweikuan is reset to false here for each row, so
                            // a value left from an earlier row does not carry over.
                            if (stageOrderResponses != null && stageOrderResponses.size() > 0) {
                                isweikuan = false;
                                MyOrderEntity.StageOrderBean payEntity = stageOrderResponses.get(0);
                                for (int i = 0; i < stageOrderResponses.size(); i++) {
                                    if (stageOrderResponses.get(i).getPayDate() == null) {
                                        helper.setVisible(R.id.my_order_pay_layout, true);
                                        helper.setText(R.id.my_order_cancel_pay, "支付尾款");
                                        isweikuan = true;
                                    }
                                }

                                TextView payBlue = helper.getView(R.id.my_order_cancel_pay);
                                if (isRelease) {
                                    payBlue.setBackgroundDrawable(null);
                                    payBlue.setBackgroundResource(R.drawable.bg_button_orange);
                                    payBlue.setTextColor(Color.parseColor("#F36051"));
                                } else {
                                    payBlue.setBackgroundDrawable(null);
                                    payBlue.setTextColor(Color.parseColor("#F36051"));
                                    payBlue.setBackgroundResource(R.drawable.bg_button_orange);
                                }
                                if (!isweikuan) {
                                    helper.setVisible(R.id.my_order_cancel_pay, false);
                                }
                            }
                            // Opens the goods detail for this order's goodsId, converted to a
                            // string.
                            helper.getView(R.id.my_service_xufei).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentNewOrder.this.startActivity(GoodsdetailActivity.navegate(getActivity(), entity.getGoodsId() + ""));
                                }
                            });
                            break;
                        //待服务
                        case "UN_SERVER":
                            orderStatus.setText("待服务");
                            helper.setVisible(R.id.my_order_pay_layout, false);
                            helper.setVisible(R.id.my_order_cancel_pay, false);
                            break;

                        //取消订单
                        case "CANCEL":
                            orderStatus.setText("已取消");
                            helper.setVisible(R.id.my_order_pay_layout, false);
                            break;
                        // 已终止
                        case "STOP":
                            orderStatus.setText("已终止");
                            helper.setVisible(R.id.my_order_pay_layout, false);
                            break;


                    }
                }
                // The product type view gets its text set but is then hidden, so only the goods
                // name and company name show.
                helper.setText(R.id.my_order_product_name, entity.getGoodsName());
                helper.setText(R.id.my_order_company, entity.getCompanyName());
                helper.setText(R.id.my_order_product_type, entity.getProductName());
                helper.getView(R.id.my_order_product_type).setVisibility(View.GONE);

                if (entity.getUsageCount() == null) {
                    helper.setText(R.id.my_order_price, "￥" + entity.getUnit());
                } else {
                    helper.setText(R.id.my_order_price, "￥" + entity.getPrice() + "/" + ((entity.getUsageCount() == 1) ? "" : entity.getUsageCount()) + "次");
                }

                // With no usageCount the count reads "共" plus the quantity unit. Otherwise it
                // reads as a number of times, for example usageCount 3 gives "共3次" and usageCount
                // 1 gives "共1次".
                if (entity.getUsageCount() == null) {
                    helper.setText(R.id.my_order_count, "共" + entity.getQuantityUnit());
                } else {
                    helper.setText(R.id.my_order_count, "共" + ((entity.getUsageCount() == 1) ? "1" : entity.getUsageCount()) + "次");
                }


                // The price view is given the product name, with "--" passed to
                // StringPlaceUtils.emptyPlace as the placeholder for an empty name.
                helper.setText(R.id.my_order_price, StringPlaceUtils.emptyPlace(entity.getProductName(), "--"));


                // The creation time is formatted without seconds. The order_time text fills the
                // order_service_time format string with the expected start date, or "--" when that
                // date is empty.
                helper.setText(R.id.my_order_time, "创建于" + TimeUtil.getAllTimeNoSecond(entity.getCreatedDate()));
                helper.setText(R.id.order_time, String.format(Locale.getDefault(), getString(R.string.order_service_time), TextUtils.isEmpty(entity.getExceptStartDate()) ? "--" : entity.getExceptStartDate()));
                // Opens the service screen with request code 666, passing objectId under "value_1"
                // and payDate under "value_2". It does nothing for FINISH orders.
                helper.setOnClickListener(R.id.my_order_service, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!"FINISH".equals(entity.getOrderStatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("value_1", entity.getObjectId());
                            bundle.putLong("value_2", entity.getPayDate());
                            startActivityForResult(OrderServiceActivity.class, 666, bundle);
                        }

                    }


                });
                // Opens the comment screen with request code 666, passing the orderId as a string
                // and a title built as "goods name (product name)".
                helper.setOnClickListener(R.id.tv_evaluate_order, view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("value_1", entity.getOrderId() + "");
                    bundle.putString("value_2", entity.getGoodsName()+" ("+entity.getProductName()+")");
                    startActivityForResult(ServiceCommentActivity.class, 666, bundle);
                });
                // A single button with two meanings: for IN_SERVER it confirms the service through
                // sureService, and for any other status it opens the order detail, passing
                // objectId and 0.
                helper.setOnClickListener(R.id.my_order_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("IN_SERVER".equals(entity.getOrderStatus())) {
                            sureService(entity.getObjectId());
                        } else {
                            startActivity(OrderDetailActivity.navegate(getActivity(), entity.getObjectId(), 0));
                        }
                    }

                });
                // The cover image is requested through Glide only when a URL is present.
                if (entity.getProductCoverUrl() != null) {
                    ImageView productImg = helper.getView(R.id.my_order_product_img);
                    GlideUtils.loadImage(getContext(), entity.getProductCoverUrl(), productImg);
                }

                // For IN_SERVER orders this button opens the wait-pay detail with the order id.
                // Since that branch runs only for IN_SERVER, the inner switch always puts "服务中"
                // under "value_2". For any other status it asks for confirmation before
                // cancelling.
                helper.setOnClickListener(R.id.my_order_cancel_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("IN_SERVER".equals(entity.getOrderStatus())) {
                            Intent intent = new Intent(getContext(), WaitPayDetailActivity.class);
                            intent.putExtra("id", entity.getObjectId());
                            switch (entity.getOrderStatus()) {
                                case "UNPAID":
                                    intent.putExtra("value_2", "待支付");
                                    break;
                                case "PAID":
                                    intent.putExtra("value_2", "待服务");
                                    break;
                                case "CANCEL":
                                    intent.putExtra("value_2", "已取消");
                                    break;
                                case "UN_SERVER":
                                    intent.putExtra("value_2", "待服务");

                                    break;
                                case "FINISH":

                                    intent.putExtra("value_2", "已完成");
                                    break;
                                case "IN_SERVER":
                                    intent.putExtra("value_2", "服务中");

                                    break;

                                case "STOP":

                            }
                            startActivity(intent);
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("提示");
                            builder.setMessage("确认取消此订单");
                            builder.setNegativeButton(
                                    "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            // On confirm, cancelOrder starts the request first and then the
                            // progress dialog is shown. Both of cancelOrder's callbacks call
                            // hideProgress, which closes that dialog.
                            builder.setPositiveButton(
                                    "确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            cancelOrder(entity.getObjectId());
                                            showProgressDialog("正在取消");
                                        }
                                    });
                            builder.create().show();
                        }
                    }
                });
                helper.setVisible(R.id.my_order_cancel_pay, false);
                helper.setVisible(R.id.my_service_xufei, false);

                // Opens the trail screen with display fields taken from the row, passing objectId
                // as a string twice, in two argument positions, along with the status.
                helper.getView(R.id.tv_order_trail).setOnClickListener(v -> {
                    startActivity(OrderTrailActivity.navigate(getContext(), String.valueOf(entity.getObjectId()), entity.getProductCoverUrl(), entity.getGoodsName(), entity.getServiceName(), entity.getCompanyName(), String.valueOf(entity.getObjectId()),entity.getOrderStatus()));
                });

            }
        };
    }

    /**
     * Builds the request map for this payment channel from the order. couponId is added only when
     * coupons exist, while invoiceId and remark are fixed values.
     */
    private void getYiwangtongParams(String s, MyOrderEntity entity) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("orderId", s);
        params.put("productId", entity.getProductId());
        params.put("invoiceId", "0");
        params.put("quantity", entity.getQuantity());
        if (null != entity.getCoupons()) {
            params.put("couponId", entity.getCoupons());
        }
        params.put("remark", "");
        ZZService.getInstance().getParams(params).subscribe(new AbsAPICallback<PayParamsEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(PayParamsEntity payParamsEntity) {
                hideProgress();
                // When isAwaken is false, no payment screen is needed, so the list is refreshed
                // and the method returns. Otherwise requestData is turned into JSON and handed to
                // the payment activity along with the id and orderId.
                if (!payParamsEntity.isAwaken()) {
                    autoRefresh();
                    return;
                }
                String s = new Gson().toJson(payParamsEntity.getRequestData());
                Bundle b = new Bundle();
                b.putString("value_1", s);
                b.putInt("value_2", payParamsEntity.getId());
                b.putString("value_3", payParamsEntity.getOrderId());
                b.putBoolean("value_4", true);
                startActivity(YiWangTongPayAcitivity.class, b);

            }
        });
    }

    /**
     * Uses the cached flag in ZZSharedPreferences to skip the network call. Only a stored true
     * opens the steward screen directly; otherwise the server is asked and its answer is cached.
     */
    private void clickServiceManager() {
        if (!ZZSharedPreferences.isHasServiceManager()) {
            ZZService.getInstance().isHasServiceManager().subscribe(new AbsAPICallback<Boolean>() {
                @Override
                protected void onResultError(ApiException ex) {
                    // Any error stores false, so the next tap asks the server again. Error code
                    // 1008 leads to a prompt that can open IdentificationActivity, and any other
                    // error shows its message as a toast.
                    ZZSharedPreferences.saveIsHasServiceManager(false);
                    if (ex.getCode() == 1008) {
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("您还没有进行认证，现在查看？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(IdentificationActivity.class);
                                    }
                                })
                                .setNegativeButton("取消", null).create().show();
                    } else {
                        showToast(ex.getDisplayMessage());
                    }
                }

                @Override
                public void onNext(Boolean hasManager) {
                    if (hasManager) {
                        ZZSharedPreferences.saveIsHasServiceManager(true);
                        startActivity(ServiceStewardActivity.class);
                    } else {
                        ZZSharedPreferences.saveIsHasServiceManager(false);
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("系统暂时还没有为您分配服务管家！")
                                .setPositiveButton("确定", null).create().show();
                    }
                }
            });
        } else {
            startActivity(ServiceStewardActivity.class);
        }


    }

    /**
     * Requests a WeChat order for the id. When isAwaken is true, the order is turned into JSON for
     * wxPayUtils, and the final outcome arrives later through wxPayStatus. When isAwaken is false,
     * the code shows "payment succeeded" and refreshes straight away.
     */
    private void getWeChatOrder(long id) {
        ZZService.getInstance().weChartPay(id).subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
            }

            @Override
            public void onNext(PayOrderEntity payOrderEntity) {
                if (null != payOrderEntity && payOrderEntity.isAwaken()) {
                    wxPayUtils.payOrder(new Gson().toJson(payOrderEntity));
                }
                hideProgress();
                if (!payOrderEntity.isAwaken()) {
                    showToast("支付成功");
                    autoRefresh();
                }
            }
        });
    }

    /**
     * Runs on the main thread when an EventBus event arrives. Only a successful payment reloads
     * the first page and resets mCurrPage; a failed one leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayStatus(WxPayStatusEntity wxPayStatusEntity) {
        if (wxPayStatusEntity.isSuccess()) {
            loadData(FIRST_PAGE);
            mCurrPage = FIRST_PAGE;
        }
    }

    /*
    * 支付宝
    * */
    private void getAliPay(long id) {
        // Starts the Alipay app only when the response has both a parameter and a sign and
        // isAwaken is true. The outcome then comes back through handleMessage. A response with
        // isAwaken false is treated as already paid.
        ZZService.getInstance().AliayPay(id).subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
            }

            @Override
            public void onNext(PayOrderEntity payOrderEntity) {
                if (payOrderEntity.getParameter() != null && payOrderEntity.getSign() != null) {
                    if (payOrderEntity.isAwaken()) {
                        aliPayUtils.pay(new AliPayOrder(payOrderEntity.getParameter(), payOrderEntity.getSign()));
                    }
                }
                hideProgress();
                if (!payOrderEntity.isAwaken()) {
                    showToast("支付成功");
                    autoRefresh();
                }
            }
        });
    }

    /*
    * 取消订单
    * */
    final void cancelOrder(long id) {
        ZZService.getInstance().cancelOrder(id).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
            }

            @Override
            public void onNext(String s) {

                showToast("取消成功");
                hideProgress();
                loadData(FIRST_PAGE);
                mCurrPage = FIRST_PAGE;
            }
        });
    }


    @Override
    protected void dealLeackCanary() {

    }

    @Override
    protected void loadData(final int page) {
        // bindLifeCycle ties the request to the fragment's lifecycle. An error changes the layout
        // only for the first page, so a failed next page leaves the rows already shown in place.
        ZZService.getInstance().getMyOrderList(type, page).compose(bindLifeCycle()).subscribe(new AbsAPICallback<PageListEntity<MyOrderEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                if (page == FIRST_PAGE && stateLayout != null) {
                    stateLayout.showErrorView();
                }
            }

            @Override
            public void onNext(PageListEntity<MyOrderEntity> myOrderEntityPageListEntity) {
                if (null != myOrderEntityPageListEntity) {
                    // A first-page response replaces mItems. When it is empty, the empty message
                    // is picked from type: for example, type "UNPAID" shows "暂无待支付订单哦", and a type
                    // with no case gets no empty message. The method then returns before
                    // refreshComplete and before the content view is shown.
                    if (page == FIRST_PAGE) {
                        mItems.clear();
                        if (myOrderEntityPageListEntity.getContent().size() == 0) {
                            if (stateLayout != null) {
                                if (TextUtils.isEmpty(type)) {
                                    stateLayout.showEmptyView("您的订单为空~");
                                } else {
                                    switch (type) {
                                        case "FAILED"://失败
                                            stateLayout.showEmptyView("暂无失败订单哦");
                                            break;
                                        case "FINISH"://已完成
                                            stateLayout.showEmptyView("您的已完成订单为空");
                                            break;
                                        case "IN_SERVER"://服务中
                                            stateLayout.showEmptyView("暂无相关数据");
                                            break;
                                        case "UN_SERVER"://待服务
                                            stateLayout.showEmptyView("暂无待服务订单哦");
                                            break;
                                        case "UNPAID"://待支付
                                            stateLayout.showEmptyView("暂无待支付订单哦");
                                            break;
                                    }
                                }
                            }
                            return;
                        }
                    }
                    // Later pages are appended to the earlier ones. refreshComplete(true) then
                    // tells the base list that loading has finished, before the content view is
                    // shown.
                    mItems.addAll(myOrderEntityPageListEntity.getContent());
                }
                refreshComplete(true);
                if (stateLayout != null) {

                    stateLayout.showContentView();
                }


            }
        });

    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, MyOrderEntity entity, int position) {
        super.onItemClick(v, holder, entity, position);
        startActivity(OrderDetailActivity.navegate(getActivity(), entity.getObjectId(), 0));
    }

    /**
     * Written only inside the IN_SERVER case of convert and reset for each such row, so its value
     * has meaning only during that one bind.
     */
    boolean isweikuan = false;

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultInfo.equals("9000")) {
                showToast("支付成功");
                autoRefresh();
            } else {
                if (TextUtils.equals(resultInfo, "8000")) {
                    showToast("支付结果确认中");

                } else {
                    showToast("支付失败");
                }
            }
        }
    }

    /**
     * 选择支付方式对话框
     */
    private void showPayWayDialog(final long id, String companyName, final long id1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_pay_choose, null);
        builder.setView(inflate);
        final View aliPay = inflate.findViewById(R.id.ll_ali_pay);
        final View wechat = inflate.findViewById(R.id.ll_wx_pay);
        final View lineDown = inflate.findViewById(R.id.ll_line_down_pay);
        final View view_c = inflate.findViewById(R.id.tv_line_down_pay);
        if (null != companyName && "成都凡特赛科技有限公司".equals(companyName)) {
            types1 = 1;
            aliPay.setSelected(true);
            wechat.setSelected(false);
            view_c.setSelected(false);
            aliPay.setVisibility(View.VISIBLE);
            wechat.setVisibility(View.VISIBLE);
            lineDown.setVisibility(View.VISIBLE);
        } else {
            types1 = 3;
            aliPay.setSelected(false);
            wechat.setSelected(false);
            view_c.setSelected(true);
            aliPay.setVisibility(View.GONE);
            wechat.setVisibility(View.GONE);
            lineDown.setVisibility(View.VISIBLE);
        }
        // Each row tap sets types1 and marks only its own view as selected, so the confirm button
        // reads the last choice made.
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                types1 = 1;
                aliPay.setSelected(true);
                wechat.setSelected(false);
                view_c.setSelected(false);
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                types1 = 2;
                aliPay.setSelected(false);
                wechat.setSelected(true);
                view_c.setSelected(false);
            }
        });
        lineDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                types1 = 3;
                aliPay.setSelected(false);
                wechat.setSelected(false);
                view_c.setSelected(true);
            }
        });
        inflate.findViewById(R.id.pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        // Confirm runs the channel that matches types1 and then dismisses the dialog. Choosing
        // offline transfer passes 8, which showPayWayDialog(BankInfo, …) later turns into 3 under
        // "value_6".
        inflate.findViewById(R.id.pay_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (types1 == 1) {
                    getStateAlipay(id);
                } else if (types1 == 2) {
                    getStateWechat(id);
                } else if (types1 == 3) {
                    getBankInfo(id1, 8);

                }
                payDialog.dismiss();
            }
        });
        // The window attributes are changed after show(): the dialog sits at the bottom at full
        // width, and a transparent window background lets the layout's own background show.
        payDialog = builder.create();
        payDialog.show();
        WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;//底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        payDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        payDialog.getWindow().setAttributes(lp);
    }

    /**
     * Pays an order stage by Alipay. Alipay is started only when both parameter and sign are
     * present, and the result comes back through handleMessage.
     */
    private void getStateAlipay(long id) {
        showProgressDialog("正在支付");
        ZZService.getInstance().stageOrderAlipay(id).subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(PayOrderEntity payOrderEntity) {
                if (payOrderEntity.getParameter() != null && payOrderEntity.getSign() != null) {
                    aliPayUtils.pay(new AliPayOrder(payOrderEntity.getParameter(), payOrderEntity.getSign()));
                }
                hideProgress();
            }
        });
    }

    /**
     * Pays an order stage by WeChat. The order JSON goes to wxPayUtils whenever the response is
     * not null, and the result arrives through wxPayStatus.
     */
    private void getStateWechat(long id) {
        showProgressDialog("正在支付");
        ZZService.getInstance().stageOrderWechat(id).subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(PayOrderEntity payOrderEntity) {
                if (null != payOrderEntity) {
                    wxPayUtils.payOrder(new Gson().toJson(payOrderEntity));
                }
                hideProgress();
            }
        });
    }

    /**
     * Confirms that the service is finished. On success it refreshes, so the row leaves its
     * IN_SERVER state; on failure the list stays as it was.
     */
    final void sureService(long id) {
        showProgressDialog("正在确认");
        ZZService.getInstance().sureService(id).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {
                hideProgress();
                showToast("操作成功");
                autoRefresh();
            }
        });
    }

    /**
     * Fetches the bank account for the order id, then opens the offline record screen through the
     * BankInfo overload. i is passed through as its type, so 8 from the pay dialog gives "value_6"
     * 3.
     */
    private void getBankInfo(final long id, final int i) {

        showProgressDialog("正在操作");
        ZZService.getInstance().getBankInfo(id).subscribe(new AbsAPICallback<BankInfo>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(BankInfo bankInfo) {
                hideProgress();
                if (i == 8) {
                    showPayWayDialog(bankInfo, id, i);
                } else {
                    showPayWayDialog(bankInfo, id, i);
                }
            }
        });
    }

    /**
     * Puts the order id under "value_1", the account name under "value_2", the bank under
     * "value_3" and the account number under "value_4", with "value_5" fixed at 1. "value_6" is 3
     * when type is 8 and 2 for any other type, for example getBankInfo(id1, 8) gives 3.
     */
    private void showPayWayDialog(final BankInfo bankTransferFragmentEntity, final long id, long type) {

        Bundle bundle = new Bundle();
        bundle.putLong("value_1", id);
        bundle.putString("value_3", bankTransferFragmentEntity.getBank());
        bundle.putString("value_2", bankTransferFragmentEntity.getAccountName());
        bundle.putString("value_4", bankTransferFragmentEntity.getAccount());
        bundle.putInt("value_5", 1);
        if (type == 8) {
            bundle.putInt("value_6", 3);
        } else {
            bundle.putInt("value_6", 2);
        }
        startActivity(OfflinePayRecordActivity.class, bundle);
    }
}
