/*
 * Shows one order's details, fetched by the id passed in the intent, and lets the user pay,
 * cancel, complain, request an invoice, review, buy again or confirm a finished service from that
 * screen. onResume and pull-to-refresh both call loadData, whose success callback fills the views,
 * rebuilds the payment-detail list (a main-payment row followed by one row per stage) and then
 * loads the tracking timeline through gettracking. Payments start in onClick: Alipay results come
 * back through the WeakHandler into handleMessage, WeChat results arrive as an EventBus event in
 * wxPayStatus, offline transfers fetch bank details and open OfflinePayRecordActivity, and ONEPAY
 * fetches parameters and opens YiWangTongPayAcitivity. orderDetailEntitys, mOrderDetailEntity,
 * detailEntity, orderId and invoiceId are assigned only inside a successful loadData, so the click
 * handlers that read them rely on a load having finished first. Screens started with request code
 * 666 trigger autoRefresh when they return RESULT_OK.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.dorrerio.paylibrary.alipay.AliPayOrder;
import com.dorrerio.paylibrary.alipay.AliPayUtils;
import com.dorrerio.paylibrary.alipay.PayResult;
import com.dorrerio.paylibrary.wechatpay.WxPayUtils;
import com.leo.afbaselibrary.listeners.IWeakHandler;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.WeakHandler;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.BankInfo;
import com.dradarel.userclient.entity.MyOrderEntity;
import com.dradarel.userclient.entity.OrderDetailEntity;
import com.dradarel.userclient.entity.OrderTrailsEntity;
import com.dradarel.userclient.entity.PayOrderEntity;
import com.dradarel.userclient.entity.PayParamsEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.shop.PayDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_service.OfflinePayRecordActivity;
import com.dradarel.userclient.uis.activities.shopmall.AddInvoiceActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderServiceActivity;
import com.dradarel.userclient.uis.activities.shopmall.YiWangTongPayAcitivity;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待付款
 */
public class WaitPayDetailActivity extends BaseStateRefreshingActivity implements IWeakHandler {
    /**
     * Receives the product cover image near the end of each successful load, from the same URL
     * used for productImg.
     */
    @BindView(R.id.wait_pay_image)
    ImageView pay_image;
    /**
     * Order id read from the "id" extra, defaulting to 0; used to load the order, cancel it,
     * confirm the service, and passed as "value_1" to OrderServiceActivity.
     */
    public long id;
    /**
     * Filled once in initViews with the nickname of the stored user, and left untouched when no
     * user is stored.
     */
    @BindView(R.id.order_name) //支付人姓名
            TextView user_name;
    /**
     * Status sentence chosen by the order-status switch in loadData; an unknown status leaves the
     * previous text in place.
     */
    @BindView(R.id.wait_pay_state)
    TextView state;
    /**
     * Page title chosen from the order status in loadData, with a plain order-detail title for a
     * null or unknown status.
     */
    @BindView(R.id.pre_tv_title)
    TextView titleView;
    /**
     * Label in front of the total: the pending-payment label for UNPAID or CANCEL orders and the
     * amount-paid label for every other status.
     */
    @BindView(R.id.total_title)
    TextView totalTitle;
    /**
     * Made visible and enabled only in the PAID case when no company is bound; a click opens the
     * comment screen for FINISH orders and OrderServiceActivity otherwise.
     */
    @BindView(R.id.order_service)
    TextView order_service;
    /**
     * Passed to ImmersionBar as the title bar, so that view is placed below the status bar.
     */
    @BindView(R.id.root_head)
    View roothead;
    @BindView(R.id.order_number)
    TextView numer;
    /**
     * Shows the order's canEnjoymentProduction text as returned by the server.
     */
    @BindView(R.id.wait_pay_service)
    TextView service;
    /**
     * Shows the goods name followed by the product name in parentheses, the same string passed to
     * the comment screen.
     */
    @BindView(R.id.order_product_name)
    TextView name;
    /**
     * Restyled to the main colour with white text in the IN_SERVER case when consumerEnsure is
     * anything other than PROCESS.
     */
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.order_total)
    TextView total;
    @BindView(R.id.order_company)
    TextView company;
    /**
     * Hidden at the start of every successful load and shown again only by isShowPlay, which runs
     * only for IN_SERVER orders with an unpaid stage.
     */
    @BindView(R.id.pay_last_layout)
    LinearLayout payLastLayout;
    @BindView(R.id.order_price)
    TextView price;
    @BindView(R.id.order_count)
    TextView count;
    @BindView(R.id.order_remark)
    TextView remark;
    /**
     * Container that loadData empties and refills with one inflated time row per known date, so
     * repeated loads do not stack duplicate rows.
     */
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.order_date)
    TextView date;
    /**
     * Shows either the sum of paid rows or, for UNPAID and CANCEL orders, the sum of unpaid rows
     * from mPayDetailEntities, formatted with two decimals.
     */
    @BindView(R.id.order_real_money)
    TextView realTotalView;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.layout_enterprise)
    LinearLayout layout_enterprise;
    @BindView(R.id.order_enterprise)
    TextView enterpriseName;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    /**
     * Holds the cancel and pay buttons; visible only while the order status is UNPAID.
     */
    @BindView(R.id.wait_pay_layout)
    LinearLayout pay_layout;
    /**
     * Payment method label for ALIPAY, WECHAT and UNIONPAY; any other method leaves the text from
     * the layout or an earlier load.
     */
    @BindView(R.id.order_pay_way)
    TextView pay_way;
    /**
     * Coupon discount text, showing the coupon's deduction or a zero discount when the order has
     * no coupon.
     */
    @BindView(R.id.have_decline)
    TextView decline;
    /**
     * Elapsed time since the order was created, shown and filled by getCreatedDate only for UNPAID
     * orders.
     */
    @BindView(R.id.have_order_time)
    TextView have_time;
    /**
     * Builds WeChat payment requests from the JSON of a PayOrderEntity; the outcome comes back as
     * a WxPayStatusEntity event.
     */
    private WxPayUtils wxPayUtils;
    /**
     * Built with mHandler so the Alipay result is delivered to handleMessage with what == 1.
     */
    private AliPayUtils aliPayUtils;
    /**
     * Weak handler that forwards messages to this activity's handleMessage; it must exist before
     * aliPayUtils is constructed.
     */
    private WeakHandler mHandler;
    /**
     * Shows the invoice company, or a no-invoice notice when the order has none.
     */
    @BindView(R.id.invoice_company_name)
    TextView invoiceName;
    @BindView(R.id.invoice_type)
    TextView invoiceType;
    @BindView(R.id.invoice_company_neirong)
    TextView invoiceCompanyNeirong;
    /**
     * Read from the "success" extra; when true, back navigation finishes this screen and opens
     * MyOrderActivity instead of simply going back.
     */
    private boolean success;
    /**
     * Timeline list of tracking entries, filled by gettracking once the order has loaded.
     */
    @BindView(R.id.rl_tracking)
    RecyclerView rlTracking;
    /**
     * Shown only in the IN_SERVER case when consumerEnsure equals PROCESS, and hidden for other
     * IN_SERVER values.
     */
    @BindView(R.id.pay_last_layoutts)
    LinearLayout pay_last_layoutts;
    /**
     * Confirm-service button; its click runs sureService, which reloads the order on success.
     */
    @BindView(R.id.sure_finish_service)
    TextView sure_finish;

    /**
     * Review button, hidden for IN_SERVER orders; its click opens ServiceCommentActivity with
     * request code 666.
     */
    @BindView(R.id.tv_service_evaluations)
            TextView tvServiceEvaluations;
    /**
     * Buy-again button whose selected state records whether buying again is allowed; the click
     * listener reads that state rather than the order itself.
     */
    @BindView(R.id.tv_again_buy)
            TextView tvAgainBuy;
    /**
     * Row holding the order number, hidden when the order id is empty.
     */
    @BindView(R.id.tv_order_number)
            LinearLayout tvOrderNumber;
    @BindView(R.id.rder_number)
            TextView rderNumber;
    /**
     * Row of action buttons, shown for FINISH and IN_SERVER orders and hidden when the order is
     * usage-counted.
     */
    @BindView(R.id.ll_stuts)
            LinearLayout llStuts;

    /**
     * Service type label: personal, company, or both, with both also used when the type is null.
     */
    @BindView(R.id.tv_serivce_type)
            TextView tvSerivceType;

    /**
     * Shows the product name, or an empty string when it is null.
     */
    @BindView(R.id.tv_serivce_typw)
            TextView tvSerivceTypw;


    /**
     * Set to the pending-payment or received label in step with totalTitle.
     */
    @BindView(R.id.tv_account)//待到账
    TextView tvAccount;
    /**
     * Payment method of the main payment; for LINE_DOWN it is underlined when a change record
     * exists, and its click listener opens offline-transfer details.
     */
    @BindView(R.id.tv_thisisway)//支付方式
    TextView tvThisisway;
    /**
     * Payment method of the stages; the stage loop overwrites it on each pass, so the last stage's
     * method is what remains shown.
     */
    @BindView(R.id.tv_thisisways)//支付方式
    TextView tvThisisways;
    /**
     * Price of the last stage processed by the stage loop, prefixed with the currency sign.
     */
    @BindView(R.id.tv_xianxiazhuankua)//线下转款
    TextView tvXianxiazhuankua;
    /**
     * Price multiplied by quantity, minus the coupon deduction when a coupon exists.
     */
    @BindView(R.id.tv_xianxiazhuankuan)//线下转款
    TextView tvXianxiazhuankuan;
    /**
     * Paid or pending status of the last stage processed by the stage loop.
     */
    @BindView(R.id.tv_accounts)//待到账
    TextView tvAccounts;
    /**
     * Short status word matching the page title, left unchanged for a null or unknown status.
     */
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;

    /**
     * Total amount line computed as price times quantity, without any coupon deduction.
     */
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;

    /**
     * Shows the invoice-detail label once the order has an invoiceId; its click opens the invoice
     * detail or invoice creation screen.
     */
    @BindView(R.id.tv_apply_invoice)
    TextView tvApplyInvoice;
    /**
     * Order from the latest successful load; read by the adapter click listener, the buy-again
     * button, the invoice button and the payment paths.
     */
    private OrderDetailEntity orderDetailEntitys;



    /**
     * Invoice section, hidden when the invoice company or the invoice type is empty.
     */
    @BindView(R.id.ll_isshowfapiao)
    LinearLayout llIsshowfapiao;
    @BindView(R.id.ll_service_address)
    LinearLayout llServiceAddress;
    @BindView(R.id.ll_service_principal)
    LinearLayout llServicePrincipal;
    /**
     * Balance-payment block; every successful load hides it, whether or not stages exist.
     */
    @BindView(R.id.ll_balance_payment)
    LinearLayout llBalancePayment;


    @BindView(R.id.service_principal)
    TextView servicePrincipal;
    @BindView(R.id.service_address)
    TextView serviceAddress;

    @BindView(R.id.my_order_product_img)
    ImageView productImg;

    /**
     * Review block, shown only when the order has a grade, together with the rating and the review
     * text.
     */
    @BindView(R.id.layout_comment)
    LinearLayout layoutComment;
    @BindView(R.id.order_comment_star)
    RatingBarView startBarView;
    @BindView(R.id.order_content)
    TextView content;







    /**
     * Payment-method chooser created in showPayWayDialog; its cancel and confirm buttons dismiss
     * it.
     */
    private AlertDialog payDialog;
    /**
     * Adapter over contentBeanList; gettracking refreshes it after replacing the list contents.
     */
    BaseAdapter<OrderTrailsEntity> contentlistadapter;

    /**
     * Backing list shared with contentlistadapter and read by its convert to find the last row, so
     * it must be cleared and refilled in place, not replaced.
     */
    List<OrderTrailsEntity> contentBeanList = new ArrayList<>();
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    /**
     * Server order id as a string; getBankInfo parses it with Long.parseLong, so it must hold a
     * decimal number before any offline-transfer path runs.
     */
    private String orderId;
    /**
     * Order from the latest load, read by the pay button to choose a payment route and by the
     * cover-image load.
     */
    private OrderDetailEntity detailEntity;
    private int payWay;
    /**
     * Invoice id of the loaded order; null means no invoice yet, which picks the invoice creation
     * screen over the detail screen.
     */
    private Long invoiceId;
    /**
     * Pay date in milliseconds, kept from the last load that had one, and passed as "value_2" to
     * OrderServiceActivity.
     */
    private long mPayDate;
    /**
     * Adapter for the payment-detail rows; the pay_last click reads its items to find the next
     * unpaid stage.
     */
    private BaseAdapter<PayDetailEntity> mPayDetailAdapter;
    /**
     * Payment rows rebuilt on each load: index 0 is the main payment and the rows after it are
     * stages in server order.
     */
    private ArrayList<PayDetailEntity> mPayDetailEntities;
    /**
     * Order from the latest load, used by the payment-method click listeners, the review and
     * service buttons and the stage chooser dialog.
     */
    private OrderDetailEntity mOrderDetailEntity;
    /**
     * Stage list of the latest load, driving the stage payment-method, price and status views.
     */
    List<OrderDetailEntity.StageOrderBean> stageOrderRespons;
    @BindView(R.id.pay_last)
            LinearLayout payLast;
    private String title;

    /**
     * Request body for the ONEPAY parameter call, rebuilt on every getYiwangtongParams call.
     */
    private HashMap<String, Object> map;
    @BindView(R.id.pay_detail_list)
            RecyclerView payDetailList;

    /**
     * Operate button in the header, turned into a blue complaint button that opens the dialer.
     */
    @BindView(R.id.pre_tv_operate)
    TextView preTvOperate;

    /**
     * Loads the tracking entries for an order id and replaces the timeline list contents with
     * them.
     */
    public void gettracking(String orderid) {

        ZZService.getInstance()
                .orderTrails(orderid)
                .subscribe(new AbsAPICallback<List<OrderTrailsEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Ends the refresh spinner on failure too, so pull-to-refresh does not
                        // stay active.
                        refreshComplete();
                        showToast("");
                    }

                    @Override
                    public void onNext(List<OrderTrailsEntity> contentEntities) {
                        refreshComplete();
                        // An empty or null response returns early and leaves the previous timeline
                        // rows in place.
                        if (contentEntities == null || contentEntities.size() == 0) {
                            return;
                        }
                        // Clears and refills the shared list so contentlistadapter keeps pointing
                        // at the same list instance.
                        if (contentBeanList != null) {
                            contentBeanList.clear();
                        }
                        contentBeanList.addAll(contentEntities);
                        contentlistadapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Sets up the status bar, the complaint button, both lists, the payment helpers and the
     * EventBus registration; the data itself is loaded later by onResume.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Uses dark status-bar text and pads roothead so the header sits below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(roothead)
                .init();


        title = getIntent().getStringExtra("value_2");
        preTvOperate.setTextColor(Color.parseColor("#4d8ffe"));
        preTvOperate.setVisibility(View.VISIBLE);
        preTvOperate.setText("投诉");
        // Creates both adapters, and with them the lists they display, before any load callback
        // can notify them.
        initRecyclerView();
        id = getIntent().getLongExtra("id", 0L);
        // The handler must exist before AliPayUtils is built, because the handler is passed to it
        // for delivering results.
        mHandler = new WeakHandler(this);
        wxPayUtils = new WxPayUtils(this);
        aliPayUtils = new AliPayUtils(this, mHandler);
        // Registers for WxPayStatusEntity events; onDestroy unregisters, so both calls must stay
        // paired.
        EventBus.getDefault().register(this);
        success = getIntent().getBooleanExtra("success", false);
        UserEntity entity = ZZSharedPreferences.getUserBean();
        if (entity != null) {
            user_name.setText(entity.getNickName());
        }


        // Enables pull-to-refresh only while the scroll view is at the top, so scrolling up inside
        // the content does not start a refresh.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                mLayoutRefresh.setEnabled(mScrollView.getScrollY() == 0);
            }
        });


    }

    /**
     * Prepares the tracking list and the payment-detail list; the payment-detail list must be
     * created before its adapter because the adapter is built on it.
     */
    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlTracking.setLayoutManager(layoutManager);

        contentlistadapter = contenadapter();
        rlTracking.setAdapter(contentlistadapter);//设置适配器
        // Lets the tracking list scroll as part of the surrounding NestedScrollView instead of
        // scrolling by itself.
        rlTracking.setNestedScrollingEnabled(false);

        //分期支付明细
        mPayDetailEntities = new ArrayList<>();
        // Uses FullyLinearLayoutManager, with a divider between rows, for the payment-detail list
        // inside the scroll view.
        payDetailList.setLayoutManager(new FullyLinearLayoutManager(this));
        payDetailList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(WaitPayDetailActivity.this)
                .sizeResId(R.dimen.spacing_divider)
                .color(getResources().getColor(R.color.black_divider))
                .build());
        mPayDetailAdapter = getPayDetailAdapter();
        payDetailList.setAdapter(mPayDetailAdapter);
    }

    /**
     * Builds the adapter for payment rows: name, price with two decimals, paid state and a
     * readable payment method, with offline rows clickable to show transfer details.
     */
    private BaseAdapter<PayDetailEntity> getPayDetailAdapter() {
        return new BaseAdapter<PayDetailEntity>(this, R.layout.pay_order_detail_item, mPayDetailEntities) {
            @Override
            protected void convert(CommonHolder holder, PayDetailEntity item, int position) {
                TextView tv = (TextView) holder.getView(R.id.pay_detail_item_way);
                // Resets the paint flags first because holders are reused, and an underline set
                // for an earlier offline row would otherwise carry over.
                tv.getPaint().setFlags(0);
                holder.setText(R.id.pay_detail_item_name, item.getName());
                holder.setText(R.id.pay_detail_item_price, "￥" + CommonUtil.saveTwoFloat(item.getPrice()));
                // A row counts as paid when it has a non-empty pay date, matching the totals
                // computed in loadData.
                holder.setText(R.id.pay_detail_item_status, TextUtils.isEmpty(item.getPayDate()) ? "未支付" : "已支付");
                if ("ALIPAY".equals(item.getPaymentMethod())){
                    holder.setText(R.id.pay_detail_item_way, "支付宝");
                }else if ("WECHAT".equals(item.getPaymentMethod())){
                    holder.setText(R.id.pay_detail_item_way, "微信");
                }else if ("LINE_DOWN".equals(item.getPaymentMethod())){
                    // Offline rows with a non-zero change record id get an underline to mark them
                    // as clickable; both branches show the same label.
                    if (item.getChangeRecordId() != null && item.getChangeRecordId() != 0) {
                        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        holder.setText(R.id. pay_detail_item_way, " 线下转账" );
                    }else {
                        holder.setText(R.id. pay_detail_item_way, " 线下转账" );
                    }
                }else if ("ONEPAY".equals(item.getPaymentMethod())){
                    holder.setText(R.id.pay_detail_item_way, "一网通支付");
                }
                else {
                    holder.setText(R.id.pay_detail_item_way, "暂无数据");
                }

                // The click does something only for LINE_DOWN rows with a non-zero change record
                // id and a loaded order status; it then opens bank details with times 1 and
                // ordtype 2, and the call is the same for UNPAID and other statuses.
                holder.getView(R.id.pay_detail_item_way).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("LINE_DOWN".equals(item.getPaymentMethod())) {
                            if (orderDetailEntitys.getOrderStatus() != null) {
                                if (item.getChangeRecordId() != null && item.getChangeRecordId() != 0) {
                                    if ("UNPAID".equals(orderDetailEntitys.getOrderStatus())) {
                                        getBankInfo(1, 2, orderDetailEntitys.getContractId(), item.getChangeRecordId(),item.getName());
                                    } else {
                                        getBankInfo(1, 2, orderDetailEntitys.getContractId(), item.getChangeRecordId(),item.getName());
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Request code 666 is used for the service, comment and ONEPAY screens; an OK result from any
     * of them reloads the order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
           autoRefresh();
        }
    }

    /**
     * Shows the stage-payment button when any stage has a null pay date; the loop hides it for
     * each paid stage until it finds an unpaid one and returns, so stages [paid, unpaid] end
     * visible and [paid, paid] end hidden.
     */
    private void isShowPlay(){
        // With a null or empty stage list the visibility is left alone, which stays hidden because
        // loadData hides it before calling this.
        if (orderDetailEntitys.getStageOrderResponses() != null){
            if (orderDetailEntitys.getStageOrderResponses().size()!=0){
                for (int i=0;i<orderDetailEntitys.getStageOrderResponses().size();i++){
                    if (orderDetailEntitys.getStageOrderResponses().get(i).getPayDate() == null){
                        payLastLayout.setVisibility(View.VISIBLE);
                        return;
                    }else {
                        payLastLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Builds the tracking timeline adapter, which shows type, detail and a dotted date per entry
     * and marks the first and last rows differently.
     */
    @SuppressLint("SetTextI18n")
    private BaseAdapter<OrderTrailsEntity> contenadapter() {
        BaseAdapter<OrderTrailsEntity> contententityBaseAdapter = new BaseAdapter<OrderTrailsEntity>(this, R.layout.order_tracking_item, contentBeanList) {

            @Override
            protected void convert(CommonHolder holder, OrderTrailsEntity item, int position) {
                holder.setText(R.id.tv_applying, "" + item.getType());//流程状态
                holder.setText(R.id.tv_applying_time, "" + item.getDetail());//流程状态

                //时间
                holder.setText(R.id.tv_why, TimeUtil.getAllTimeWithDot(item.getDate()));
                // The first row hides the connector line above its marker and shows the alternate
                // view, so the timeline has no line leading into its first entry.
                if (position == 0) { //第一个隐藏纵线
                    holder.getView(R.id.tv_textview_lin).setVisibility(View.GONE);
                    holder.getView(R.id.tv_textview_li).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_textview_lin).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_textview_li).setVisibility(View.GONE);
                }
                // The last row gets grey text, a selected marker icon and no trailing line; other
                // rows reset the marker and line because holders are reused.
                if (contentBeanList.size() - 1 == position) {//最后一个
                    TextView tv_applying = ((TextView) holder.getView(R.id.tv_applying));
                    TextView tv_applying_time = ((TextView) holder.getView(R.id.tv_applying_time));
                    TextView tv_why = ((TextView) holder.getView(R.id.tv_why));
                    tv_applying.setTextColor(getResources().getColor(R.color.black_666666));
                    tv_applying_time.setTextColor(getResources().getColor(R.color.black_666666));
                    tv_why.setTextColor(getResources().getColor(R.color.black_666666));
                    holder.getView(R.id.iv_imagedingdan).setSelected(true);

                    holder.getView(R.id.tv_textview_line).setVisibility(View.GONE);
                } else {
                    TextView tv_applying = ((TextView) holder.getView(R.id.tv_applying));
                    TextView tv_applying_time = ((TextView) holder.getView(R.id.tv_applying_time));
                    TextView tv_why = ((TextView) holder.getView(R.id.tv_why));
                    holder.getView(R.id.iv_imagedingdan).setSelected(false);
                    holder.getView(R.id.tv_textview_line).setVisibility(View.VISIBLE);


                }
            }
        };
        return contententityBaseAdapter;
    }



    /**
     * Fetches the order by id and, on success, fills every section of the screen, rebuilds the
     * payment rows and totals and then starts the tracking load.
     */
    @SuppressLint("SetTextI18n")
    private void loadData(long id) {
        ZZService.getInstance().getMyOrderDetail(id)
                .subscribe(new AbsAPICallback<OrderDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On failure the refresh stops, the state layout switches to its error
                        // view and the server message is shown.
                        refreshComplete();
                        stateLayout.showErrorView();
                        showToast(ex.getDisplayMessage());
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(OrderDetailEntity orderDetailEntity) {
                        refreshComplete();
                        if (orderDetailEntity != null) {
                            // Stores the order before any listener is created, because the
                            // buy-again, invoice and row click handlers read this field later.
                            orderDetailEntitys = orderDetailEntity;
                            // Maps the status to a status word and page title; PAID and UN_SERVER
                            // share the awaiting-service text, and STOP uses the short label as
                            // its title.
                            String status = orderDetailEntity.getOrderStatus();
                            if (status != null) {
                                if (status.equals("UNPAID")) {//待付款
                                    tvInstructions.setText("待支付");
                                    titleView.setText("待支付订单详情");
                                } else if (status.equals("UN_SERVER") || status.equals("PAID")) {//待服务
                                    tvInstructions.setText("待服务");
                                    titleView.setText("待服务订单详情");
                                } else if (status.equals("IN_SERVER")) {//服务中
                                    tvInstructions.setText("服务中");
                                    titleView.setText("服务中订单详情");
                                } else if (status.equals("FINISH")) {//已完成
                                    tvInstructions.setText("已完成");
                                    titleView.setText("已完成订单详情");
                                } else if (status.equals("CANCEL")) {//已取消
                                    tvInstructions.setText("已取消");
                                    titleView.setText("已取消订单详情");
                                } else if (status.equals("STOP")) {//已中止
                                    tvInstructions.setText("已中止");
                                    titleView.setText("已中止");
                                } else {//无状态
                                    titleView.setText("订单详情");
                                }

                            } else {//无状态
                                titleView.setText("订单详情");
                            }


                            // A null service type shows the combined personal-and-company label;
                            // an unknown non-null value leaves the previous text.
                            if (orderDetailEntity.getServiceType() != null) {
                                if (orderDetailEntity.getServiceType().equals("Person")) {//个人服务
                                    tvSerivceType.setText("个人服务");
                                } else if (orderDetailEntity.getServiceType().equals("Company")) {//企业服务
                                    tvSerivceType.setText("企业服务");
                                } else if (orderDetailEntity.getServiceType().equals("Both")) {//个人+企业
                                    tvSerivceType.setText("个人+企业服务");
                                }
                            } else {
                                tvSerivceType.setText("个人+企业服务");
                            }

                            if (orderDetailEntity.getProductName() != null){
                                //获取产品名称
                                tvSerivceTypw.setText(orderDetailEntity.getProductName());
                            }else {
                                tvSerivceTypw.setText("");
                            }

                            // Buying again is allowed for FINISH and IN_SERVER orders only when
                            // usageCount is null; for usage-counted orders the whole button row is
                            // hidden and the button deselected.
                            if (orderDetailEntity.getOrderStatus() != null) {
                                if (orderDetailEntity.getOrderStatus().equals("FINISH")) {
                                    if (orderDetailEntity.getUsageCount() == null) {//usageCount为空可再次购买
                                        tvAgainBuy.setSelected(true);
                                        tvAgainBuy.setVisibility(View.VISIBLE);
                                        llStuts.setVisibility(View.VISIBLE);
                                    } else {
                                        //隐藏所有再次购买按钮
                                        llStuts.setVisibility(View.GONE);
                                        tvAgainBuy.setVisibility(View.GONE);
                                        tvAgainBuy.setSelected(false);
                                    }
                                } else if (orderDetailEntity.getOrderStatus().equals("IN_SERVER")) {
                                    if (orderDetailEntity.getUsageCount() == null) {//usageCount为空可再次购买
                                        tvAgainBuy.setSelected(true);
                                        tvAgainBuy.setVisibility(View.VISIBLE);
                                        llStuts.setVisibility(View.VISIBLE);
                                    } else {
                                        //隐藏所有再次购买按钮
                                        llStuts.setVisibility(View.GONE);
                                        tvAgainBuy.setVisibility(View.GONE);
                                        tvAgainBuy.setSelected(false);
                                    }
                                }
                            }

                            // The listener is re-set on each load and decides from the button's
                            // selected state: selected opens the goods detail screen for the goods
                            // id, not selected shows the usage-counted notice.
                            tvAgainBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (tvAgainBuy.isSelected()) {
                                        if (orderDetailEntitys != null) {
                                            startActivity(GoodsdetailActivity.navegate(WaitPayDetailActivity.this, orderDetailEntitys.getGoodsId() + ""));
                                        } else {
                                            showToast("订单获取失败");
                                        }
                                    } else {
                                        showToast("计次商品暂无法续费购买");
                                    }
                                }
                            });
                            // Keeps the string order id for getBankInfo and the invoice id that
                            // later decides which invoice screen opens.
                            orderId = orderDetailEntity.getOrderId();
                            invoiceId = orderDetailEntity.getInvoiceId();
                            if (invoiceId != null) {
                                tvApplyInvoice.setText("发票详情");

                            }

                            //优惠券
                            MyOrderEntity.Coupon coupons = orderDetailEntity.getCoupons();
                            //评价
                            if (orderDetailEntity.getGrade() == null) {
                                //隐藏评价
                                layoutComment.setVisibility(View.GONE);
                            }else {
                                layoutComment.setVisibility(View.VISIBLE);
                                //显示回显数据
                                startBarView.setRating(orderDetailEntity.getGrade());
                                content.setText(orderDetailEntity.getEvaluationontent());
                            }



                            //隐藏第二段支付
                            payLastLayout.setVisibility(View.GONE);

                            mOrderDetailEntity = orderDetailEntity;

                            //设置甲方乙方,时间
                            String contract = orderDetailEntity.getCompanyName();
                            // An empty company name hides both the enterprise row and the date
                            // row; otherwise they show the contract and expected start date.
                            if (TextUtils.isEmpty(contract)){
                                layout_enterprise.setVisibility(View.GONE);
                                layoutDate.setVisibility(View.GONE);
                            }else {
                                enterpriseName.setText(orderDetailEntity.getContract());
                                date.setText(orderDetailEntity.getExceptStartDate());
                            }

                            //设置服务委托人，服务地址，订单号
                            if (TextUtils.isEmpty(orderDetailEntity.getContract())){
                                llServicePrincipal.setVisibility(View.GONE);
                            }else{
                            servicePrincipal.setText(""+contract);
                            }

                           //拿订单号
                            if (TextUtils.isEmpty(orderDetailEntity.getOrderId())){
                                tvOrderNumber.setVisibility(View.GONE);
                            }else {
                                rderNumber.setText(""+orderDetailEntity.getOrderId());
                            }

                            //配置地址
                            if (TextUtils.isEmpty(orderDetailEntity.getRegion())){
                                llServiceAddress.setVisibility(View.GONE);
                            }else {
                                serviceAddress.setText("" + orderDetailEntity.getRegion());
                            }

                            //配置封面
                            GlideUtils.loadImage(WaitPayDetailActivity.this, orderDetailEntity.getProductCoverUrl(), productImg);

                            //设置备注
                            String remark = orderDetailEntity.getRemark();
                            // Hides the remark row for an empty remark and shows it again
                            // otherwise, since an earlier load may have hidden it.
                            if (TextUtils.isEmpty(remark)) {
                                layoutRemark.setVisibility(View.GONE);
                            } else {
                                layoutRemark.setVisibility(View.VISIBLE);
                                WaitPayDetailActivity.this.remark.setText(remark);
                            }
                            //设置支付方式
                            if (mOrderDetailEntity != null) {
                                // Picks the main payment-method label: ALIPAY and WECHAT show the
                                // same name whatever the status, LINE_DOWN is underlined when a
                                // change record exists, and ONEPAY stays blank while the order is
                                // UNPAID or CANCEL.
                                if ("ALIPAY".equals(mOrderDetailEntity.getPaymentMethod())){
                                    //判断订单状态是未下单或者是已取消
                                    if ("UNPAID".equals(orderDetailEntity.getOrderStatus()) || "CANCEL".equals(orderDetailEntity.getOrderStatus())){
                                        tvThisisway.setText("支付宝");
                                    }else {//显示支付方式
                                        tvThisisway.setText("支付宝");
                                    }
                                }else if ("WECHAT".equals(mOrderDetailEntity.getPaymentMethod())){
                                    if ("UNPAID".equals(orderDetailEntity.getOrderStatus()) || "CANCEL".equals(orderDetailEntity.getOrderStatus())){
                                        tvThisisway.setText("微信");
                                    }else {//显示支付方式
                                        tvThisisway.setText("微信");
                                    }

                                }else if ("LINE_DOWN".equals(mOrderDetailEntity.getPaymentMethod())){
                                    if (orderDetailEntity.getChangeRecordId() != null){

                                        tvThisisway.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG);
                                        tvThisisway.setText( " 线下转账");

                                    }else {
                                        tvThisisway.setText( " 线下转账");
                                    }
                                }else if ("ONEPAY".equals(mOrderDetailEntity.getPaymentMethod())){
                                    if ("UNPAID".equals(orderDetailEntity.getOrderStatus()) || "CANCEL".equals(orderDetailEntity.getOrderStatus())){
                                        tvThisisway.setText("");
                                    }else {//显示支付方式
                                        tvThisisway.setText("一网通支付");
                                    }

                                }
                                else {
                                    tvThisisway.setText(" ");

                                }

                                // Opens offline-transfer details for the main payment, with times
                                // 1 and ordtype 2, only for a LINE_DOWN order with a status and a
                                // change record id.
                                tvThisisway.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if ("LINE_DOWN".equals(mOrderDetailEntity.getPaymentMethod())) {
                                            if (orderDetailEntity.getOrderStatus() != null) {
                                                if (orderDetailEntity.getChangeRecordId() != null) {
                                                    if ("UNPAID".equals(orderDetailEntity.getOrderStatus())) {
                                                        getBankInfo(1, 2, orderDetailEntitys.getContractId(), orderDetailEntity.getChangeRecordId(), orderDetailEntity.getPriceName());
                                                    } else {
                                                        getBankInfo(1, 2,orderDetailEntity.getContractId(), orderDetailEntity.getChangeRecordId(), orderDetailEntity.getPriceName());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });

                                // Same check as the main-payment listener, but passes times 2 so
                                // the offline screen receives the stage context.
                                tvThisisways.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if ("LINE_DOWN".equals(mOrderDetailEntity.getPaymentMethod())) {
                                            if (orderDetailEntity.getOrderStatus() != null) {
                                                if (orderDetailEntity.getChangeRecordId() != null) {
                                                    if ("UNPAID".equals(orderDetailEntity.getOrderStatus())) {
                                                        getBankInfo(2, 2, orderDetailEntitys.getContractId(),orderDetailEntity.getChangeRecordId(), orderDetailEntity.getPriceName());
                                                    } else {
                                                        getBankInfo(2, 2, orderDetailEntitys.getContractId(),orderDetailEntity.getChangeRecordId(), orderDetailEntity.getPriceName());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                                stageOrderRespons = orderDetailEntity.getStageOrderResponses();

                                if (mOrderDetailEntity.getTotal() != null) {
                                    Double.parseDouble(mOrderDetailEntity.getTotal());
                                }
                                if (coupons != null) {
                                    coupons.getDeductionMoney();
                                }
                                //有优惠券
                                if (coupons != null) {
                                    if (orderDetailEntity.getPrice() != null) {
                                        tvXianxiazhuankuan.setText("￥" +(Double.parseDouble(orderDetailEntity.getPrice())*orderDetailEntity.getQuantity()- coupons.getDeductionMoney()));
                                    } else {
                                        tvXianxiazhuankuan.setText("￥");
                                    }
                                } else {//没有但是有价格
                                    if (orderDetailEntity.getPrice() != null) {
                                        tvXianxiazhuankuan.setText("￥" + (Double.parseDouble(orderDetailEntity.getPrice())*orderDetailEntity.getQuantity()));
                                    } else {
                                        tvXianxiazhuankuan.setText("￥");
                                    }

                                }

                                // Goes through the stages in order, and each pass overwrites the
                                // same stage views, so the last stage's method, status and price
                                // are what stay on screen.
                                if (stageOrderRespons != null && stageOrderRespons.size() > 0) {
                                    //隐藏的整体
                                    llBalancePayment.setVisibility(View.GONE);
                                    //遍历分期
                                    for (int i = 0; i < stageOrderRespons.size(); i++) {
                                        if ("ALIPAY".equals(stageOrderRespons.get(i).getPaymentMethod())) {
                                            //未付款状态
                                            if (TextUtils.isEmpty(stageOrderRespons.get(i).getPayDate())) {
                                                tvThisisways.setText("支付宝");
                                            } else {
                                                //已支付状态
                                                 tvThisisways.setText("支付宝");
                                            }
                                        } else if ("WECHAT".equals(stageOrderRespons.get(i).getPaymentMethod())) {
                                            //未付款状态
                                            if (TextUtils.isEmpty(stageOrderRespons.get(i).getPayDate())){
                                                tvThisisways.setText("微信");
                                            }else {
                                                //已支付状态
                                               tvThisisways.setText("微信");

                                            }
                                        } else if ("LINE_DOWN".equals(stageOrderRespons.get(i).getPaymentMethod())) {

                                            // The offline label is underlined when the order
                                            // itself, not the stage, has a change record id.
                                            if (orderDetailEntity.getChangeRecordId() != null){
                                                tvThisisways.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG);
                                                tvThisisways.setText(" 线下转账");
                                            }else {
                                                tvThisisways.setText(" 线下转账");
                                            }

                                        }else if ("ONEPAY".equals(stageOrderRespons.get(i).getPaymentMethod())) {
                                            //未付款状态
                                            if (TextUtils.isEmpty(stageOrderRespons.get(i).getPayDate())) {
                                                tvThisisways.setText("");
                                            } else {
                                                //已支付状态
                                                tvThisisways.setText("一网通支付");
                                            }

                                        }else {
                                            tvThisisways.setText(" ");
                                        }
                                        tvAccounts.setText(TextUtils.isEmpty(stageOrderRespons.get(i).getPayDate()) ? "待支付" : "已到账");
                                        tvXianxiazhuankua.setText("￥" + stageOrderRespons.get(i).getPrice());//设置价格
                                    }
                                } else {
                                    llBalancePayment.setVisibility(View.GONE);
                                }

                                // Keeps the previous mPayDate when this order has no pay date.
                                Long orderPayDate = orderDetailEntity.getPayDate();
                                if (orderPayDate != null) {
                                    mPayDate = orderPayDate;
                                }

                                if (orderDetailEntity.getOrderStatus() != null) {
                                    // Sets the status sentence and which action views appear; each
                                    // case hides the elapsed-time line except UNPAID, which shows
                                    // it and fills it.
                                    switch (orderDetailEntity.getOrderStatus()) {
                                        case "CANCEL":
                                            state.setText("订单已取消");
                                            have_time.setVisibility(View.GONE);

                                            break;
                                        case "FINISH":
                                            state.setText("订单已完成");
                                            have_time.setVisibility(View.GONE);
                                            tvApplyInvoice.setVisibility(View.VISIBLE);

                                            llStuts.setVisibility(View.VISIBLE);

                                            break;
                                        case "IN_SERVER":
                                            state.setText("服务中");
                                            have_time.setVisibility(View.GONE);
                                            llStuts.setVisibility(View.VISIBLE);
                                            tvServiceEvaluations.setVisibility(View.GONE);
                                            String consumerfirm = orderDetailEntity.getConsumerEnsure();
                                            // PROCESS shows the confirm-service layout; any other
                                            // consumerEnsure value hides it and restyles the pay
                                            // button.
                                            if ("PROCESS".equals(consumerfirm)) {//进行中
                                                pay_last_layoutts.setVisibility(View.VISIBLE);
                                            } else {//待执行
                                                pay_last_layoutts.setVisibility(View.GONE);
                                                tv_pay.setBackgroundResource(R.color.shop_mainColor);
                                                tv_pay.setTextColor(getResources().getColor(R.color.white_normal));
                                            }
                                            // Only the IN_SERVER case checks the stages for the
                                            // stage-payment button.
                                            isShowPlay();
                                            break;

                                        case "PAID":
                                            state.setText("订单已支付");
                                            have_time.setVisibility(View.GONE);
                                            // A PAID order with no bound company shows and enables
                                            // the binding button; a bound one hides it.
                                            if (TextUtils.isEmpty(orderDetailEntity.getCompanyName())) {
                                                order_service.setText("绑定被服务企业");
                                                order_service.setEnabled(true);
                                                order_service.setVisibility(View.VISIBLE);
                                            } else {//已被绑定，就隐藏绑定按钮
                                                order_service.setVisibility(View.GONE);
                                            }
                                            break;
                                        case "STOP":
                                            state.setText("订单已中止");
                                            have_time.setVisibility(View.GONE);
                                            break;
                                        case "UN_SERVER":
                                            state.setText("已确认待服务");
                                            have_time.setVisibility(View.GONE);
                                            break;
                                        case "UNPAID":
                                            state.setText("订单待支付");
                                            have_time.setVisibility(View.VISIBLE);
                                            getCreatedDate(orderDetailEntity);
                                            break;
                                    }
                                }
                                // Stored here, after the status handling, for the pay button and
                                // the cover image load below.
                                detailEntity = orderDetailEntity;

                                service.setText(orderDetailEntity.getCanEnjoymentProduction());

                                numer.setText(orderDetailEntity.getOrderId());
                                name.setText(orderDetailEntity.getGoodsName() + "(" + orderDetailEntity.getProductName() + ")");
                                String priceName = orderDetailEntity.getPriceName();
                                if (!TextUtils.isEmpty(priceName)) {
                                    priceName = orderDetailEntity.getPriceName();
                                }
                                total.setText("￥" + orderDetailEntity.getTotal() + "元");



                                if (orderDetailEntity.getPrice() != null) {
                                    // Example: price "12.5" and quantity 4 show a total of 50.0;
                                    // the coupon is not taken off this line.
                                    tvAllprice.setText("合计金额：￥" + Double.parseDouble(orderDetailEntity.getPrice())*orderDetailEntity.getQuantity());
                                } else {
                                    tvAllprice.setText("合计金额：");
                                }

                                company.setText(orderDetailEntity.getCompanyName());
                                Integer usageCount = orderDetailEntity.getUsageCount();
                                // Time-based orders show the unit price; usage-counted orders show
                                // price per usage, so a usageCount of 1 gives "/次" and 3 gives
                                // "/3次".
                                if (usageCount == null) { //计时长的显示基础服务费
                                    count.setText("x" + orderDetailEntity.getQuantity());
                                    String title = TextUtils.isEmpty(orderDetailEntity.getPriceName()) ? "基础服务费" : orderDetailEntity.getPriceName();
                                    price.setText(title + "：￥" + orderDetailEntity.getUnit());
                                } else {//计次数的 显示商品名称
                                    String title = TextUtils.isEmpty(orderDetailEntity.getPriceName()) ? "基础服务费" : orderDetailEntity.getPriceName();
                                    count.setText("x" + orderDetailEntity.getQuantity());
                                    price.setText(title + "：￥" + orderDetailEntity.getPrice() + " /" + ((usageCount == 1) ? "" : usageCount + "") + "次");
                                }

                                // Rebuilds the payment rows from scratch: first the main payment,
                                // then one row per stage.
                                mPayDetailEntities.clear();

                                PayDetailEntity myOrderEntities = new PayDetailEntity();
                                String title = orderDetailEntity.getPriceName();
                                if (TextUtils.isEmpty(title)) {
                                    myOrderEntities.setName("基础服务费");
                                } else {
                                    myOrderEntities.setName(title);
                                }
                                myOrderEntities.setPaymentMethod(orderDetailEntity.getPaymentMethod());
                                //使用优惠券
                                if (coupons != null){
                                    double aDouble = Double.parseDouble(orderDetailEntity.getTotal()) - coupons.getDeductionMoney();
                                    if (aDouble < 0) {
                                        myOrderEntities.setPrice((float) 0.00);
                                    }else {
                                        myOrderEntities.setPrice((float) aDouble);
                                    }
                                }else {
                                    myOrderEntities.setPrice(Float.parseFloat(orderDetailEntity.getTotal()));
                                }
                        //设置时间
                        Long payDate2 = orderDetailEntity.getPayDate();
                        // The row's pay date is the millisecond value as a string, or empty when
                        // unpaid, which the adapter and the totals read as unpaid.
                        if (payDate2 == null) {
                                myOrderEntities.setPayDate("");
                        } else {
                                myOrderEntities.setPayDate(payDate2.toString());
                        }
                                //冲正 ChangeRecordId不为空
                                if (orderDetailEntity.getChangeRecordId() != null) {
                                    myOrderEntities.setChangeRecordId(orderDetailEntity.getChangeRecordId());
                                }
                                mPayDetailEntities.add(myOrderEntities);


                                // Stage rows copy the stage's fields; a null payment method
                                // becomes an empty string, which the adapter shows as no data.
                                List<OrderDetailEntity.StageOrderBean> stageOrderResponses = orderDetailEntity.getStageOrderResponses();
                                if (stageOrderResponses != null && stageOrderResponses.size() > 0) {
                                    for (OrderDetailEntity.StageOrderBean bean : stageOrderResponses) {
                                        PayDetailEntity entity = new PayDetailEntity();
                                        entity.setName(bean.getName());
                                        entity.setPayDate(bean.getPayDate());
                                        String paymentMethod = bean.getPaymentMethod();
                                        if (paymentMethod == null) {
                                            paymentMethod = "";
                                        }
                                        entity.setPaymentMethod(paymentMethod);
                                        entity.setPrice(bean.getPrice());
                                        entity.setId(bean.getId());
                                        entity.setChangeRecordId(bean.getChangeRecordId());
                                        mPayDetailEntities.add(entity);
                                    }
                                }
                                mPayDetailAdapter.notifyDataSetChanged();
                                // Tracking is loaded only after the order id is known, and only
                                // when it is not empty.
                                if (!TextUtils.isEmpty(orderDetailEntity.getOrderId())){
                                    gettracking(orderDetailEntity.getOrderId());

                                }

                                //优惠券不为空
                            if (coupons != null) {
                                double aDouble = Double.parseDouble(orderDetailEntity.getTotal()) - coupons.getDeductionMoney();//订单金额减去优惠券金额等于实付金额
                                double alldeclineprice = 0;
                                if (mPayDetailEntities == null || mPayDetailEntities.size() == 0) {//如果为空
                                    alldeclineprice = 0;
                                } else {
                                    for (int i = 0; i < mPayDetailEntities.size(); i++) {
                                        if (TextUtils.isEmpty(mPayDetailEntities.get(i).getPayDate())) {//空表示待到账，无时间

                                        } else {
                                            alldeclineprice = alldeclineprice + mPayDetailEntities.get(i).getPrice(); //计算合计金额
                                        }
                                    }
                                }
                                if (aDouble < 0) {
                                    aDouble = 0;
                                }

                                DecimalFormat df = new DecimalFormat("0.00");
                                String yuan = df.format(alldeclineprice);
                                realTotalView.setText("￥" + yuan);
                                decline.setText("(优惠￥" + coupons.getDeductionMoney() + "元)");

                                // For UNPAID or CANCEL orders the figure is replaced with the sum
                                // of unpaid rows, so the same example shows "￥50.00" with the
                                // pending labels.
                                if ("UNPAID".equals(orderDetailEntity.getOrderStatus()) || "CANCEL".equals(orderDetailEntity.getOrderStatus())) {
                                    //把项目金额全部加起来

                                    //如果为空
                                    double alldeclineprices = 0;
                                    if (mPayDetailEntities == null || mPayDetailEntities.size() == 0) {
                                        alldeclineprices = 0;
                                    } else {
                                        for (int i = 0; i < mPayDetailEntities.size(); i++) {
                                            if (TextUtils.isEmpty(mPayDetailEntities.get(i).getPayDate())) {//空表示待到账，无时间
                                                alldeclineprices = alldeclineprices + mPayDetailEntities.get(i).getPrice(); //累计金额
                                            }
                                        }
                                    }


                                    DecimalFormat df1 = new DecimalFormat("0.00");

                                    String yuan2 = df1.format(alldeclineprices);
                                    realTotalView.setText("￥" + yuan2);

                                    totalTitle.setText("待支付:");
                                    tvAccount.setText("待支付");
                                } else {
                                    totalTitle.setText("实付:");
                                    tvAccount.setText("已到账");
                                }
                            } else {//没有优惠券
                                // Without a coupon the same sums are used, but the paid figure is
                                // left empty when the order price is null, and the discount reads
                                // zero.
                                double alldeclineprices = 0;
                                if (mPayDetailEntities == null || mPayDetailEntities.size() == 0) {
                                    alldeclineprices = 0;
                                } else {
                                    for (int i = 0; i < mPayDetailEntities.size(); i++) {
                                        if (!TextUtils.isEmpty(mPayDetailEntities.get(i).getPayDate())) {//有时间表示已到账
                                            alldeclineprices = alldeclineprices + mPayDetailEntities.get(i).getPrice(); //累计金额
                                        }
                                    }
                                }

                                DecimalFormat df = new DecimalFormat("0.00");

                                String yuan = df.format(alldeclineprices);
                                decline.setText("(优惠￥0元)");
                                if (orderDetailEntity.getPrice() != null) {
                                    realTotalView.setText("￥" + yuan);//显示
                                } else {
                                    realTotalView.setText("");
                                }

                                if ("UNPAID".equals(orderDetailEntity.getOrderStatus()) || "CANCEL".equals(orderDetailEntity.getOrderStatus())) {
                                    //把项目金额全部加起来

                                    //如果为空
                                    double alldeclineprices2 = 0;
                                    if (mPayDetailEntities == null || mPayDetailEntities.size() == 0) {
                                        alldeclineprices2 = 0;
                                    } else {
                                        for (int i = 0; i < mPayDetailEntities.size(); i++) {
                                            if (TextUtils.isEmpty(mPayDetailEntities.get(i).getPayDate())) {//空表示待到账，无时间
                                                alldeclineprices2 = alldeclineprices2 + mPayDetailEntities.get(i).getPrice(); //累计金额
                                            }
                                        }
                                    }


                                    DecimalFormat df2 = new DecimalFormat("0.00");


                                    String yuan2 = df2.format(alldeclineprices2);
                                    realTotalView.setText("￥" + yuan2);
                                    totalTitle.setText("待支付:");
                                    tvAccount.setText("待支付");
                                } else {
                                    totalTitle.setText("实付:");
                                    tvAccount.setText("已到账");
                                }


                            }


                                // Loads the cover into the top image, using detailEntity, which
                                // was set a few steps earlier in this callback.
                                GlideUtils.loadImage(WaitPayDetailActivity.this
                                        , detailEntity.getProductCoverUrl()
                                        , pay_image);
                                // Removes earlier time rows so each load rebuilds the list of
                                // dates from scratch.
                                timeLayout.removeAllViews();

                                // The creation row always comes first and keeps the title from the
                                // layout; the other rows are added only when their date is
                                // non-null.
                                long createdDate = orderDetailEntity.getCreatedDate();

                                View item1 = LayoutInflater.from(WaitPayDetailActivity.this).inflate(R.layout.layout_time, null);
                                TextView timeRq = item1.findViewById(R.id.order_time);
                                timeRq.setText(TimeUtil.getAllTimeNoSecond(createdDate));
                                timeLayout.addView(item1);

                                //支付时间
                                Long payDate = orderDetailEntity.getPayDate();
                                if (payDate != null) {
                                    View item_pay = LayoutInflater.from(WaitPayDetailActivity.this).inflate(R.layout.layout_time, null);
                                    TextView orderTitle = (TextView) item_pay.findViewById(R.id.order_title);
                                    orderTitle.setText("订单支付时间");
                                    TextView payTime = item_pay.findViewById(R.id.order_time);
                                    payTime.setText(TimeUtil.getAllTimeNoSecond(payDate));
                                    timeLayout.addView(item_pay);
                                }

                                //取消时间
                                Long cancelDate = orderDetailEntity.getCancelDate();
                                if (cancelDate != null) {
                                    View item_cancel = LayoutInflater.from(WaitPayDetailActivity.this).inflate(R.layout.layout_time, null);
                                    TextView orderTitle = (TextView) item_cancel.findViewById(R.id.order_title);
                                    orderTitle.setText("订单取消时间");
                                    TextView payTime = item_cancel.findViewById(R.id.order_time);
                                    payTime.setText(TimeUtil.getAllTimeNoSecond(cancelDate));
                                    timeLayout.addView(item_cancel);
                                }

                                //服务开始时间
                                Long startDate = orderDetailEntity.getStartDate();
                                if (startDate != null) {
                                    View item_start = LayoutInflater.from(WaitPayDetailActivity.this).inflate(R.layout.layout_time, null);
                                    TextView orderTitle = (TextView) item_start.findViewById(R.id.order_title);
                                    orderTitle.setText("服务开始时间");
                                    TextView payTime = item_start.findViewById(R.id.order_time);
                                    payTime.setText(TimeUtil.getAllTimeNoSecond(startDate));
                                    timeLayout.addView(item_start);
                                }

                                //服务完成时间
                                Long endDate = orderDetailEntity.getEndDate();
                                // An end date adds no rows while the order is IN_SERVER; otherwise
                                // it adds a service-completion row and an order-completion row.
                                if (endDate != null) {
                                    String orderStatus = orderDetailEntity.getOrderStatus();
                                    if (!"IN_SERVER".equals(orderStatus)) {
                                        View item_end = LayoutInflater.from(WaitPayDetailActivity.this).inflate(R.layout.layout_time, null);
                                        TextView orderTitle = (TextView) item_end.findViewById(R.id.order_title);
                                        orderTitle.setText("服务完成时间");
                                    // Time-based orders use the end date for service completion;
                                    // usage-counted orders use the ensure date and skip the row
                                    // when that is null.
                                    if (orderDetailEntity.getUsageCount() == null) {//计时长
                                        TextView payTime = item_end.findViewById(R.id.order_time);//服务结束时间=结束订单时间
                                        payTime.setText(TimeUtil.getAllTimeNoSecond(endDate));
                                        timeLayout.addView(item_end);
                                    } else {//计次数  显示 服务完成时间。就是客户确认的时候 Ensuredate
                                        if (orderDetailEntity.getEnsureDate() != null) {
                                            TextView payTime = item_end.findViewById(R.id.order_time);
                                             payTime.setText(TimeUtil.getAllTimeNoSecond(orderDetailEntity.getEnsureDate()));
                                            timeLayout.addView(item_end);
                                        }

                                        }
                                    }
                                    if (!"IN_SERVER".equals(orderStatus)) {
                                        View item_time = LayoutInflater.from(WaitPayDetailActivity.this).inflate(R.layout.layout_time, null);
                                        TextView orderTitle = (TextView) item_time.findViewById(R.id.order_title);
                                        orderTitle.setText("订单完成时间");
                                        TextView payTime = item_time.findViewById(R.id.order_time);
                                        payTime.setText(TimeUtil.getAllTimeNoSecond(endDate));
                                        timeLayout.addView(item_time);
                                    }
                                }

                                //订单中止时间
                                Long stopDate = orderDetailEntity.getStopDate();
                                if (stopDate != null) {
                                    View item_end = LayoutInflater.from(WaitPayDetailActivity.this).inflate(R.layout.layout_time, null);
                                    TextView orderTitle = (TextView) item_end.findViewById(R.id.order_title);
                                    orderTitle.setText("订单中止时间");
                                    TextView payTime = item_end.findViewById(R.id.order_time);
                                    payTime.setText(TimeUtil.getAllTimeNoSecond(stopDate));
                                    timeLayout.addView(item_end);
                                }


                                String invoice = orderDetailEntity.getInvoiceCompany();
                                // An empty invoice company hides the whole invoice section and
                                // fills the name with a no-invoice notice.
                                if (!TextUtils.isEmpty(invoice)) {
                                    invoiceName.setText(orderDetailEntity.getInvoiceCompany());
                                } else {
                                    //隐藏发票信息
                                    llIsshowfapiao.setVisibility(View.GONE);
                                    invoiceName.setText("应客户要求不开发票");
                                }

                                invoiceCompanyNeirong.setText("商品明细");
                                String invoiceType = orderDetailEntity.getType();
                                if (!TextUtils.isEmpty(invoiceType)) {
                                    // COMMON shows an ordinary invoice and any other non-empty
                                    // type shows a special invoice; an empty type hides the
                                    // section.
                                    if ("COMMON".equals(invoiceType)) {
                                        WaitPayDetailActivity.this.invoiceType.setText("普通发票");
                                    } else {
                                        WaitPayDetailActivity.this.invoiceType.setText("专用发票");
                                    }
                                } else {
                                    //隐藏发票信息
                                    llIsshowfapiao.setVisibility(View.GONE);
                                    WaitPayDetailActivity.this.invoiceType.setText("应客户要求不开发票");
                                }
                                if ("UNPAID".equals(orderDetailEntity.getOrderStatus())) {
                                    pay_layout.setVisibility(View.VISIBLE);
                                } else {
                                    pay_layout.setVisibility(View.GONE);
                                }
                                String payMent = orderDetailEntity.getPaymentMethod();
                                if (payMent != null) {
                                    if ("ALIPAY".equals(payMent)) {
                                        pay_way.setText("支付宝支付");
                                    } else if ("WECHAT".equals(payMent)) {
                                        pay_way.setText("微信支付");
                                    } else if ("UNIONPAY".equals(payMent)) {
                                        pay_way.setText("银联支付");
                                    }
                                }
                                if ("ALIPAY".equals(orderDetailEntity.getPaymentMethod())) {
                                    payWay = 1;
                                } else if ("WECHAT".equals(orderDetailEntity.getPaymentMethod())) {
                                    payWay = 2;
                                }
                                // The content view is shown only on this path, after every section
                                // has been filled.
                                stateLayout.showContentView();
                            }
                        } else {
                            // A null body leaves the state layout as it was and only shows a
                            // toast.
                            showToast("未找到该订单详情数据");
                        }
                    }
                });
    }

    /**
     * Formats how long ago the order was created from whole days, leftover hours and leftover
     * minutes; e.g. 26 hours 5 minutes gives day 1, last_day 2 and mo 5, shown as days, hours and
     * minutes.
     */
    private void getCreatedDate(OrderDetailEntity orderDetailEntity){
        long createdDate = orderDetailEntity.getCreatedDate();
        long haveBeen = System.currentTimeMillis() - createdDate;
        //计算时间
        long second = haveBeen / 1000;
        long minute = second / 60;
        long hour = minute / 60;
        long mo = minute % 60;
        long day = hour / 24;
        long last_day = hour % 24;
        // Anything under one hour is shown in minutes only, e.g. 45 minutes.
        if (hour == 0) { // 不足1小时无条件用分钟
            have_time.setText("订单已下单" + minute + "分钟");
        } else if (day == 0) {
            if (mo == 0) {
                have_time.setText("订单已下单" + hour + "小时");
            } else {
                have_time.setText("订单已下单" + hour + "小时" + mo + "分钟");
            }
        } else if (minute != 0 || hour != 0) {
            // A day or more: 25 hours shows days and hours, while 24 hours 10 minutes has no
            // leftover hours and shows days and minutes.
            if (mo != 0 && last_day != 0) {
                have_time.setText("订单已下单" + day + "天" + last_day + "小时" + mo + "分钟");
            } else if (mo == 0) {
                have_time.setText("订单已下单" + day + "天" + last_day + "小时");
            } else {
                have_time.setText("订单已下单" + day + "天" + mo + "分钟");
            }
        } else {
            have_time.setText("订单已下单" + day + "天");
        }
    }


    @Override
    @OnClick({R.id.pre_tv_operate,R.id.tv_apply_invoice, R.id.order_service, R.id.wait_pay_cancel_pay, R.id.wait_pay_go_pay, R.id.tv_service_evaluations, R.id.pay_last,R.id.sure_finish_service})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pre_tv_operate:
                // ACTION_DIAL opens the dialer with the fixed number filled in and does not place
                // the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02800000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            // Opens the invoice detail screen when an invoice exists and the invoice creation
            // screen otherwise, passing the order id as "value_2".
            case R.id.tv_apply_invoice:
                Bundle bundle1=new Bundle();
                bundle1.putString("value_2",orderDetailEntitys.getOrderId());
                if (invoiceId!=null){
                    startActivity(DetailsInvoiceActivity.class,bundle1);
                }else {
                    startActivity(AddInvoiceActivity.class,bundle1);
                }
                break;
            case R.id.order_service:
                // FINISH orders go to the comment screen; other orders go to OrderServiceActivity
                // with the numeric id and the last pay date.
                if ("FINISH".equals(mOrderDetailEntity.getOrderStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("value_1", mOrderDetailEntity.getOrderId()+"");
                    bundle.putString("value_2", mOrderDetailEntity.getGoodsName() + "(" + mOrderDetailEntity.getProductName() + ")");
                    startActivityForResult(ServiceCommentActivity.class, 666, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("value_1", id);
                    bundle.putLong("value_2", mPayDate);
                    // Disabled so it cannot be launched twice; a later load re-enables it only in
                    // the PAID case with no bound company.
                    order_service.setEnabled(false);
                    startActivityForResult(OrderServiceActivity.class, 666, bundle);
                }
                break;
            case R.id.wait_pay_cancel_pay: //取消支付
                // The cancel request is sent before the progress dialog is shown; both of its
                // callbacks hide the dialog.
                cancelOrder(id);
                showProgressDialog("正在取消");
                break;
            case R.id.wait_pay_go_pay: //支付
                if (detailEntity != null) {
                    // A null payment method matches none of the branches below.
                    if ("ALIPAY".equals(detailEntity.getPaymentMethod())) { //支付宝支付
                        getAliPay(detailEntity.getObjectId());
                        showProgressDialog("正在支付");
                    } else if ("WECHAT".equals(detailEntity.getPaymentMethod())) {
                        getWeChatOrder(detailEntity.getObjectId());
                        showProgressDialog("正在支付");
                    }else if ("LINE_DOWN".equals(detailEntity.getPaymentMethod())) {
                        //线下转账支付
                        if (orderDetailEntitys.getChangeRecordId() != null){
                            getBankInfo(1,2,orderDetailEntitys.getContractId(), orderDetailEntitys.getChangeRecordId(),orderDetailEntitys.getPriceName());
                        }else {
                            getBankInfo(1, 8,orderDetailEntitys.getContractId(),333L,orderDetailEntitys.getPriceName());

                        }
                    }else if ("ONEPAY".equals(detailEntity.getPaymentMethod())) {//一网通支付
                        // ONEPAY for the whole order uses types 1, which sends product, quantity
                        // and coupon instead of a stage id.
                        showProgressDialog("正在支付");
                        getYiwangtongParams(detailEntity.getOrderId(),detailEntity,1);
                    }
                }
                break;
            case  R.id.tv_service_evaluations://评价按钮
                Bundle bundle2 = new Bundle();
                bundle2.putString("value_1", mOrderDetailEntity.getOrderId() + "");
                bundle2.putString("value_2", mOrderDetailEntity.getGoodsName() + "(" + mOrderDetailEntity.getProductName() + ")");
                startActivityForResult(ServiceCommentActivity.class, 666, bundle2);
                break;  //评价
             // Skips index 0, the main-payment row, and acts only on the first stage row with an
             // empty pay date; the break then stops the loop.
             case R.id.pay_last:  //第二段支付
                 List<PayDetailEntity> stageOrderRespsBeans = mPayDetailAdapter.getItems();
                 if (stageOrderRespsBeans.size() > 1) {
                    for (int i = 1; i < stageOrderRespsBeans.size(); i++) {
                        if (TextUtils.isEmpty(stageOrderRespsBeans.get(i).getPayDate())) {
                            if (stageOrderRespsBeans.get(i).getChangeRecordId() != null && "0".equals(stageOrderRespsBeans.get(i).getChangeRecordId()) && stageOrderRespsBeans.get(i).getChangeRecordId() != 0) {
                                getBankInfo(2, 2,orderDetailEntitys.getContractId(), stageOrderRespsBeans.get(i).getChangeRecordId(),stageOrderRespsBeans.get(i).getName());
                            }else {
                                //这个判断是判断当前选择支付方式支付
                                if ("ALIPAY".equals(stageOrderRespsBeans.get(i).getPaymentMethod())) {
                                    //客户选择支付方式   支付宝
                                    getStateAlipay(stageOrderRespsBeans.get(i).getId());
                                }else if ("WECHAT".equals(stageOrderRespsBeans.get(i).getPaymentMethod())) {
                                    //客户选择支付方式 微信
                                    getStateWechat(stageOrderRespsBeans.get(i).getId());
                                } else if ("LINE_DOWN".equals(stageOrderRespsBeans.get(i).getPaymentMethod())) {
                                    // A LINE_DOWN stage opens offline-transfer details with times
                                    // 2 and the stage's change record as the record.
                                    getBankInfo(2, 2,orderDetailEntitys.getContractId(), stageOrderRespsBeans.get(i).getChangeRecordId(),stageOrderRespsBeans.get(i).getName());
                                }else if ("ONEPAY".equals(stageOrderRespsBeans.get(i).getPaymentMethod())) {
                                    if (stageOrderRespsBeans.get(i).getChangeRecordId() != null && "0".equals(stageOrderRespsBeans.get(i).getChangeRecordId())) {
                                        getBankInfo(2, 2,orderDetailEntitys.getContractId(), stageOrderRespsBeans.get(i).getChangeRecordId(),stageOrderRespsBeans.get(i).getName());
                                    }else {
                                        // ONEPAY stages open the payment-method chooser for the
                                        // stage's id and name.
                                        showPayWayDialog(stageOrderRespsBeans.get(i).getChangeRecordId(),stageOrderRespsBeans.get(i).getId(),mOrderDetailEntity.getOrderId(), mOrderDetailEntity.getContract(),mOrderDetailEntity,stageOrderRespsBeans.get(i).getName());
                                    }
                                }
                                else {
                                        //其他支付方式
                                        if (stageOrderRespsBeans.get(i).getChangeRecordId()!=null && "0".equals(stageOrderRespsBeans.get(i).getChangeRecordId())){
                                            getBankInfo(2, 2,orderDetailEntitys.getContractId(), stageOrderRespsBeans.get(i).getChangeRecordId(),stageOrderRespsBeans.get(i).getName());
                                        }else {
                                            showPayWayDialog(stageOrderRespsBeans.get(i).getChangeRecordId(),stageOrderRespsBeans.get(i).getId(),mOrderDetailEntity.getOrderId(), mOrderDetailEntity.getContract(),mOrderDetailEntity,stageOrderRespsBeans.get(i).getName());
                                        }
                                    }
                                break;
                                }
                        }
                    }
                } else {
                    // Shown when the list holds only the main-payment row or nothing at all, so
                    // there is no stage to pay.
                    showToast("无尾款可支付");
                }
                break;
             case R.id.sure_finish_service:  //确认完成服务
                 sureService();
                break;
        }
    }

    /**
     * With types 1 it requests ONEPAY parameters for the whole order by order id; any other value
     * sends only the given id as the stage id.
     */
    private void getYiwangtongParams(String orderId,OrderDetailEntity mpOrderDetailEntity,int types) {
        map = new HashMap<>();
        map.clear();
        if (types ==1){
            map.put("orderId", orderId);
            map.put("productId", mpOrderDetailEntity.getProductId());
            map.put("invoiceId", "0");
            map.put("quantity", mpOrderDetailEntity.getQuantity());
            if (mpOrderDetailEntity.getCoupons() != null) {
                map.put("couponId", mpOrderDetailEntity.getCoupons().getCouponId());
            }
            map.put("remark", "");
        }else{
            map.put("stageId", orderId);
        }


        ZZService.getInstance().getParams(map).subscribe(new AbsAPICallback<PayParamsEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(PayParamsEntity payParamsEntity) {
                hideProgress();
                // When isAwaken is false no payment screen is needed: it shows success and closes
                // this screen.
                if (!payParamsEntity.isAwaken()) {//判断是否跳转
                    showToast("支付成功");
                    finish();
                    return;
                }
                //转成json字符串
                String updateData = new Gson().toJson(payParamsEntity.getRequestData());
                Bundle bundle = new Bundle();
                bundle.putString("value_1", updateData);
                bundle.putInt("value_2", payParamsEntity.getId());
                bundle.putString("value_3", payParamsEntity.getOrderId());
                bundle.putBoolean("value_4", true);
                bundle.putBoolean("value_5", true);
                startActivityForResult(YiWangTongPayAcitivity.class, 666, bundle);

            }
        });
    }

    /**
     * Method picked in the chooser: 1 Alipay, 2 WeChat, 3 offline, 4 ONEPAY; the dialog resets it
     * on opening and each option's click sets it.
     */
    int types1 = 1;
    /**
     * Shows a bottom sheet for paying one stage, where the set of offered methods depends on the
     * contract string, and the confirm button runs the matching stage payment.
     */
    private void showPayWayDialog(Long changeRecordId,long id,String orderId1,String contract,OrderDetailEntity item,String itemName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(WaitPayDetailActivity.this);
        View view = LayoutInflater.from(WaitPayDetailActivity.this).inflate(R.layout.layout_pay_choose, null);
        builder.setView(view);
        View aliPay = view.findViewById(R.id.ll_ali_pay);
        View weChat = view.findViewById(R.id.ll_wx_pay);
        View yiywainTong = view.findViewById(R.id.ll_yiwangtong_pay);
        View lineDownLayout = view.findViewById(R.id.ll_line_down_pay);
        View lineDown = view.findViewById(R.id.tv_line_down_pay);
        // Only when the contract equals the fixed literal are all four methods offered, with
        // Alipay preselected; otherwise only offline transfer is shown and preselected.
        if (contract != null && "示例企业".equals(contract)){
            aliPay.setSelected(true);
            weChat.setSelected(false);
            lineDown.setSelected(false);
            yiywainTong.setSelected(false);
            yiywainTong.setVisibility(View.VISIBLE);

            aliPay.setVisibility(View.VISIBLE);
            weChat.setVisibility(View.VISIBLE);
            lineDownLayout.setVisibility(View.VISIBLE);
            types1 = 1;

        }else {
            types1 = 3;
            aliPay.setSelected(false);
            weChat.setSelected(false);
            lineDown.setSelected(true);
            yiywainTong.setSelected(false);
            yiywainTong.setVisibility(View.GONE);
            aliPay.setVisibility(View.GONE);
            weChat.setVisibility(View.GONE);
            lineDownLayout.setVisibility(View.VISIBLE);
        }

        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                types1 = 1;
                aliPay.setSelected(true);
                weChat.setSelected(false);
                lineDown.setSelected(false);
                yiywainTong.setSelected(false);
            }
        });

        weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                types1 = 2;
                aliPay.setSelected(false);
                weChat.setSelected(true);
                lineDown.setSelected(false);
                yiywainTong.setSelected(false);
            }
        });

        yiywainTong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                types1 = 4;
                aliPay.setSelected(false);
                weChat.setSelected(false);
                lineDown.setSelected(false);
                yiywainTong.setSelected(true);
            }
        });

        lineDownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                types1 = 3;
                aliPay.setSelected(false);
                weChat.setSelected(false);
                lineDown.setSelected(true);
                yiywainTong.setSelected(false);
            }
        });

        view.findViewById(R.id.pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });



        // Confirm dispatches on types1 with the stage id: Alipay or WeChat stage payment, offline
        // details with ordtype 8 and the id as record, or ONEPAY with the id as stage id; the
        // dialog is dismissed in each case.
        view.findViewById(R.id.pay_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (types1 == 1) {
                    getStateAlipay(id);
                } else if (types1 == 2) {
                    getStateWechat(id);
                } else if (types1 == 3) {
                    getBankInfo(2, 8,orderDetailEntitys.getContractId(), id,itemName);
                }else if (types1 == 4) {
                    getYiwangtongParams(""+id, item,2);
                }
                payDialog.dismiss();
            }
        });

        // The window attributes are changed after show, when the dialog window exists, so the
        // sheet sits at the bottom at full width on a transparent background.
        payDialog = builder.create();
        payDialog.show();
        WindowManager.LayoutParams params = payDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;

        payDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        payDialog.getWindow().setAttributes(params);
    }


    //确认完成服务
    private void sureService() {
        showProgressDialog("正在确认");
        ZZService.getInstance()
                .sureService(id)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String msg) {
                        hideProgress();
                        showToast("操作成功");
                        autoRefresh();
                    }
                });
    }
    /**
     * Requests Alipay parameters for one stage and starts the Alipay SDK only when both parameter
     * and sign are present; the result reaches handleMessage.
     */
    private void getStateAlipay(long id) {
        showProgressDialog("正在支付");
        ZZService.getInstance()
                .stageOrderAlipay(id)
                .subscribe(new AbsAPICallback<PayOrderEntity>() {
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
     * Requests WeChat parameters for one stage and hands the whole response, serialized to JSON,
     * to wxPayUtils; the result arrives in wxPayStatus.
     */
    private void getStateWechat(long id) {
        showProgressDialog("正在支付");
        ZZService.getInstance()
                .stageOrderWechat(id)
                .subscribe(new AbsAPICallback<PayOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        if (payOrderEntity != null) {
                            wxPayUtils.payOrder(new Gson().toJson(payOrderEntity));
                        }
                        hideProgress();
                    }
                });
    }

    /**
     * 获取支付宝支付请求
     *
     * @param objectId id
     */
    private void getAliPay(int objectId) {
        ZZService.getInstance().AliayPay(objectId).subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
            }

            @Override
            public void onNext(PayOrderEntity payOrderEntity) {
                // The SDK starts only when parameter and sign are present and isAwaken is true.
                if (payOrderEntity.getParameter() != null && payOrderEntity.getSign() != null) {
                    if (payOrderEntity.isAwaken()) {
                        aliPayUtils.pay(new AliPayOrder(payOrderEntity.getParameter(), payOrderEntity.getSign()));
                    }
                }
                hideProgress();
                if (!payOrderEntity.isAwaken()) {//判断是否跳转
                    showToast("支付成功");
                    finish();
                }
            }
        });
    }

    /**
     * 获取微信支付请求
     *
     * @param objectId id
     */
    private void getWeChatOrder(int objectId) {
        ZZService.getInstance().weChartPay(objectId).subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
            }

            @Override
            public void onNext(PayOrderEntity payOrderEntity) {
                if (payOrderEntity != null) {
                    if (payOrderEntity.isAwaken()) {
                        wxPayUtils.payOrder(new Gson().toJson(payOrderEntity));
                    }
                }
                hideProgress();
                if (!payOrderEntity.isAwaken()) {
                    showToast("支付成功");
                    finish();
                }
            }
        });
    }

    /**
     * Runs on the main thread for EventBus WeChat results; a success closes this screen and a
     * failure does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayStatus(WxPayStatusEntity statusEntity) {
        if (statusEntity.isSuccess()) {
            finish();
        }
    }

    /**
     * Cancels the order by id; on success it shows a toast, hides the progress dialog and closes
     * the screen.
     */
    private void cancelOrder(long objectId) {
        ZZService.getInstance().cancelOrder(objectId)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        showToast("取消成功");
                        hideProgress();
                        finish();
                    }
                });
    }

    /**
     * Receives the Alipay result posted by AliPayUtils with what == 1, where msg.obj is the raw
     * result map.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Map<String, String> ret = (Map<String, String>) msg.obj;
            PayResult payResult = new PayResult(ret);
            String resultStatus = payResult.getResultStatus();
            // Status 9000 is treated as success and closes the screen, 8000 as still being
            // confirmed, and anything else as failure.
            if (resultStatus.equals("9000")) {
                showToast("支付成功");
                finish();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                showToast("支付结果确认中");
            } else {
                showToast("支付失败");
            }
        }
    }

    /**
     * When opened with "success" true, back closes this screen and opens the order list with
     * "value_1" set to true.
     */
    @Override
    public void onBackPressed() {
        if (success) {
            finish();
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("value_1",true);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fetches the bank account for the contract and opens OfflinePayRecordActivity with it,
     * passing times, ordtype, record as "weikuanid" and the name as "pricename" when not null.
     */
    private void getBankInfo(int times, int ordtype, long contractId,long record,String name) {
        showProgressDialog("正在操作");
        ZZService.getInstance().getBankInfo(contractId)
                .subscribe(new AbsAPICallback<BankInfo>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(BankInfo result) {
                        hideProgress();
                        // Both branches build the same bundle, so ordtype 8 and other values
                        // differ only in the "value_6" they carry.
                        if (ordtype==8){
                            Bundle bundle = new Bundle();
                            bundle.putLong("value_1", Long.parseLong(orderId));
                            bundle.putString("value_3",result.getBank());
                            bundle.putString("value_2",result.getAccountName());
                            bundle.putString("value_4",result.getAccount());
                            bundle.putInt("value_5",times);
                            bundle.putInt("value_6",ordtype);
                            bundle.putLong("weikuanid",record);

                            if (name != null){
                                bundle.putString("pricename",name);
                            }
                            startActivity(OfflinePayRecordActivity.class, bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putLong("value_1", Long.parseLong(orderId));
                            bundle.putString("value_3",result.getBank());
                            bundle.putString("value_2",result.getAccountName());
                            bundle.putString("value_4",result.getAccount());
                            bundle.putInt("value_5",times);
                            bundle.putInt("value_6",ordtype);
                            bundle.putLong("weikuanid",record);

                            if (name != null){
                                bundle.putString("pricename",name);
                            }
                            startActivity(OfflinePayRecordActivity.class, bundle);
                        }

                    }
                });
    }

    private void showPayWayDialog(Long changeRecordId, BankInfo result, int times, OrderDetailEntity detailEntity,String name) {
        Bundle bundle = new Bundle();
        bundle.putLong("value_1", Long.parseLong(orderId));
        bundle.putString("value_3",result.getBank());
        bundle.putString("value_2",result.getAccountName());
        bundle.putString("value_4",result.getAccount());
        bundle.putInt("value_5",times);
        bundle.putInt("value_6",3);//支付类型
        if (changeRecordId!=null&&!changeRecordId.equals("")){
            if (changeRecordId != 0){
                bundle.putLong("ChangeRecordId",changeRecordId);
            }
        }
        startActivity(OfflinePayRecordActivity.class, bundle);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    /**
     * Pull-to-refresh reloads the whole order, which also reloads the timeline.
     */
    @Override
    public void onRefresh() {
        loadData(id);
    }

    /**
     * Reloads on every resume, so returning from a payment, invoice or service screen shows fresh
     * data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData(id);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_wait_pay;
    }

    @Override
    protected String getTitleText() {
        return "订单详情";
    }
}
