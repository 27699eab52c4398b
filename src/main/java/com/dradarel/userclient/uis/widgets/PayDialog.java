/*
 * Shows a bottom-sheet payment chooser and turns a tap into a server order request. The request is
 * then handed to Alipay, WeChat or the in-app ONEPAY screen, or the tap opens the offline payment
 * record screen instead. The constructor used fixes orderType: 0 for stage orders set through
 * setPayData, 1 for member or discounted course orders, and 2 for course orders paid by orderId.
 * payOrder branches on orderType to choose the endpoint and the parameter names. Every constructor
 * ends in initView, which binds the views and creates the shared params map and pay helpers.
 * Alipay results come back through handleMessage, and completion is signalled both on EventBus and
 * through the subject from getPaySuccessCallBack.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dorrerio.paylibrary.alipay.AliPayOrder;
import com.dorrerio.paylibrary.alipay.AliPayUtils;
import com.dorrerio.paylibrary.alipay.PayResult;
import com.dorrerio.paylibrary.wechatpay.WxPayUtils;
import com.leo.afbaselibrary.listeners.IWeakHandler;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.utils.WeakHandler;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.BankInfo;
import com.dradarel.userclient.entity.PayOrderEntity;
import com.dradarel.userclient.entity.PayParamsEntity;
import com.dradarel.userclient.entity.SignOrderDetailEntity;
import com.dradarel.userclient.entity.StageOrderResponsesEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.annotation.PayType;
import com.dradarel.userclient.entity.course.CourseCreateOrderEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_service.OfflinePayRecordActivity;
import com.dradarel.userclient.uis.activities.shopmall.YiWangTongPayAcitivity;

import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IWeakHandler so that the WeakHandler created in initView, which is also given to the
 * Alipay helper, delivers its messages to handleMessage.
 */
public class PayDialog extends BottomSheetDialog implements IWeakHandler {
    private int orderId;//课程的另一个订单支付id
    private int orderType = 0;//是否是课程订单，否
    /**
     * Parent order id from setPayData. It is sent as the pay id in payOrder, as orderId by
     * getParams, and to the bank lookup, and it is passed as text to the offline screen.
     */
    private int id;
    private String orderName;
    private String orderNum;
    /**
     * Request body shared by all requests. getParams adds to it without clearing it, the orderType
     * 1 and 2 branches of payOrder clear it first, and initView replaces it with a new map.
     */
    private Map<String, Object> params;
    /**
     * Last chosen method: 1 for ll_zfb, 2 for ll_wx, and 0 for ll_ywt when orderType is not 0.
     */
    @PayType
    private int mPayType;
    private WeakHandler mHandler;
    private AliPayUtils mAliPayUtils;
    private WxPayUtils wxPayUtils;
    /**
     * Emits 0 after an already-paid course order and after every Alipay result. Because it is a
     * PublishSubject, it reaches only the subscribers present at that moment.
     */
    private PublishSubject<Integer> paySuccessCallBack = PublishSubject.create();
    private BaseActivity mContext;
    /**
     * Taken from the stage entity and passed through unchanged to the orderType 0 pay request.
     */
    private boolean isStage;
    /**
     * A non-zero value makes initView hide the three online options, so with orderType 0 only the
     * offline entry remains.
     */
    private int stageOrderId;
    private int productId;//会员id
    private int courseId;//课程id
    private BigDecimal discountId;//课程优惠券
    private BigDecimal discountPrice;//课程优惠券价格
    private BigDecimal total;//课程价格
    private BigDecimal payTotal;//支付价格
    private boolean memberOrder;//是否会员订单

    /**
     * Amount as text. It is filled by the member constructor, setPayData or setProductIdAndPrice,
     * sent as payTotal for member orders, and passed to the offline screen.
     */
    private String price;

    private SignOrderDetailEntity signOrderDetailEntity;

    @BindView(R.id.ll_xx)
    View viewXx;
    @BindView(R.id.ll_zfb)
    View llZFB;
    @BindView(R.id.ll_wx)
    View llWX;
    @BindView(R.id.ll_ywt)
    View llYWT;

    /**
     * 课程支付
     */
    public PayDialog(@NonNull BaseActivity mContext, int orderId) {
        super(mContext, R.style.normal_dialog);
        this.mContext = mContext;
        // orderType 2 selects the createAdvanceCourseOrder branch, which needs only orderId.
        this.orderType = 2;
        this.orderId = orderId;
        initView();
    }

    /**
     * 会员支付
     */
    public PayDialog(@NonNull BaseActivity mContext, int productId,String price) {
        super(mContext, R.style.normal_dialog);
        this.mContext = mContext;
        this.orderType = 1;
        // orderType 1 with memberOrder set makes payOrder send productId and price instead of the
        // course fields.
        this.memberOrder = true;
        this.productId = productId;
        this.price = price;
        initView();
    }

    /**
     * Course purchase with an optional discount. orderType is 1 and memberOrder stays false, so
     * payOrder sends the course, discount and total fields.
     */
    public PayDialog(@NonNull BaseActivity mContext, int courseId, BigDecimal discountId,
                     BigDecimal discountPrice, BigDecimal total, BigDecimal payTotal) {
        super(mContext, R.style.normal_dialog);
        this.mContext = mContext;
        this.orderType = 1;
        this.courseId = courseId;
        this.discountId = discountId;
        this.discountPrice = discountPrice;
        this.total = total;
        this.payTotal = payTotal;
        initView();
    }

    /**
     * Stage payment. orderType stays 0, so the offline option stays visible and the pay request
     * uses params plus the parent id.
     */
    public PayDialog(@NonNull BaseActivity mContext, StageOrderResponsesEntity entity, String orderNum) {
        super(mContext, R.style.normal_dialog);
        this.mContext = mContext;
        setPayData(entity, orderNum);
    }

    /**
     * Copies the order data and runs initView again. That re-inflates the layout and replaces
     * params, the handler and the pay helpers, so anything getParams had put into params is lost.
     */
    public void setPayData(StageOrderResponsesEntity entity, String orderNum) {
        this.isStage = entity.isHasBasicOrde();
        this.id = entity.getOrderId();//父id
        this.stageOrderId = entity.getId();//新id
        this.orderName = entity.getName();
        this.orderNum = orderNum;
        this.price = String.valueOf(entity.getPrice());
        initView();
    }

    /**
     * Must be called before the offline option is tapped if the detail is to reach the offline
     * screen; otherwise null is put into the bundle.
     */
    public void setSignOrderDetail(SignOrderDetailEntity orderDetail) {
        this.signOrderDetailEntity = orderDetail;
    }

    /**
     * Changes the values read later by the member branch of payOrder and by the offline bundle. It
     * does not rerun initView.
     */
    public void setProductIdAndPrice(int productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    private void initView() {
        setContentView(R.layout.dialog_pay_choose);
        // Binding looks the views up in the dialog window, so the content view has to be set
        // first.
        ButterKnife.bind(this);
        if (orderType != 0){ //非服务
            viewXx.setVisibility(View.GONE);
        }
        // A stage order id hides Alipay, WeChat and ywt. With orderType 0, only the offline entry
        // is left.
        if (stageOrderId != 0){
            llZFB.setVisibility(View.GONE);
            llYWT.setVisibility(View.GONE);
            llWX.setVisibility(View.GONE);
        }
        params = new HashMap<>();
        mHandler = new WeakHandler(this);
        // The helper is built with mHandler, so its payment result reaches handleMessage as
        // message 1.
        mAliPayUtils = new AliPayUtils(mContext, mHandler);
        wxPayUtils = new WxPayUtils(mContext);
    }

    /**
     * Maps the tapped view to a pay type: ll_zfb to 1 (ALIPAY), ll_wx to 2 (WECHAT) and ll_ywt to
     * 0 (ONEPAY). No click here produces type 3.
     */
    @OnClick({R.id.img_close, R.id.ll_zfb, R.id.ll_wx, R.id.ll_ywt, R.id.ll_xx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.ll_xx:
                // Offline path. The order id, name, stage id, number, price and sign detail go to
                // the offline screen with request code 6, so the hosting activity receives the
                // result.
                Bundle bundle = new Bundle();
                bundle.putString("value_1", id + "");
                bundle.putString("pricename", orderName);
                bundle.putLong("weikuanid", stageOrderId);
                bundle.putString("orderNum", orderNum);
                bundle.putString("price", price);
                bundle.putSerializable("signOrderDetail", signOrderDetailEntity);
                dismiss();
                Intent intent = new Intent(mContext, OfflinePayRecordActivity.class);
                intent.putExtras(bundle);
                mContext.startActivityForResult(intent, 6);
                break;
            case R.id.ll_zfb:
                mPayType = 1;
                payOrder(mPayType, isStage, id);
                break;
            case R.id.ll_wx:
                mPayType = 2;
                payOrder(mPayType, isStage, id);
                break;
            case R.id.ll_ywt:
                // For orderType 0, the ywt option skips payOrder and fetches ready-made ONEPAY
                // parameters through getParams.
                if (orderType == 0){
                    getParams();
                    return;
                }
                mPayType = 0;
                payOrder(mPayType, isStage, id);
                break;
        }
    }

    /**
     * Shows a progress dialog that each callback hides. orderType picks payOder, createCourseOrder
     * or createAdvanceCourseOrder, and the response goes to the matching pay helper. payId is used
     * only by the orderType 0 request.
     */
    private void payOrder(@PayType int type, boolean isStage, int payId) {
        mContext.showProgressDialog("");
        if (orderType == 0){
            // params is sent as it stands; in this flow only getParams puts anything into it.
            ZZService.getInstance()
                    .payOder(type, isStage, params, payId)
                    .compose(mContext.bindLifeCycle())
                    .subscribe(new AbsAPICallback<PayOrderEntity>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            mContext.hideProgress();
                            mContext.showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(PayOrderEntity entity) {
                            mContext.hideProgress();
                            // Type 3 starts the bank transfer lookup. The dialog is dismissed
                            // after every type, before that lookup returns.
                            switch (type) {
                                case 1:
                                    mAliPayUtils.pay(new AliPayOrder(entity.getParameter(), entity.getSign()));
                                    break;
                                case 2:
                                    // The WeChat helper receives the whole response re-encoded as
                                    // JSON.
                                    wxPayUtils.payOrder(new Gson().toJson(entity));
                                    break;
                                case 3:
                                    showPayWayDialog(entity);
                                    break;
                            }
                            dismiss();
                        }
                    });
        }else if (1 == orderType){
            // Clearing stops keys left from an earlier tap or from getParams from leaking into
            // this request.
            params.clear();
            if (!memberOrder){
                params.put("courseId", courseId);
                // Null discount fields are left out rather than sent.
                if (discountId != null)
                    params.put("discountId", discountId);
                if (discountPrice != null)
                    params.put("discountPrice", discountPrice);
                params.put("orderType", 0);
                params.put("total", total);
                params.put("payTotal", payTotal);
            }else {
                // Member orders send price as text for payTotal, while course orders send a
                // BigDecimal.
                params.put("orderType", 1);
                params.put("productId",productId);
                params.put("payTotal",price);
            }
            // These branches use the key paymentMethod; the orderType 2 branch uses payMethod.
            switch (type) {
                case 0:
                    params.put("paymentMethod", "ONEPAY");
                    break;
                case 1:
                    params.put("paymentMethod", "ALIPAY");
                    break;
                case 2:
                    params.put("paymentMethod", "WECHAT");
                    break;
            }
            ZZService.getInstance()
                    .createCourseOrder(params)
                    .compose(mContext.bindLifeCycle())
                    .subscribe(new AbsAPICallback<CourseCreateOrderEntity>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            mContext.hideProgress();
                            mContext.showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(CourseCreateOrderEntity entity) {
                            mContext.hideProgress();
                            // When the server reports the order as already paid, success is
                            // announced on EventBus and on the subject, and no payment app is
                            // opened. The dialog stays open in this case.
                            if (entity.isPaid()){
                                mContext.showToast("支付成功");
                                EventBus.getDefault().post(new WxPayStatusEntity(true));
                                paySuccessCallBack.onNext(0);
                                return;
                            }
                            switch (type) {
                                case 0:
                                    // The ONEPAY body arrives as a JSON string and is parsed with
                                    // fastjson. Only its requestData is re-encoded with Gson for
                                    // the pay screen, along with the id and the order id. The
                                    // result returns to the hosting activity with request code
                                    // 666.
                                    PayParamsEntity entity1 = JSONObject.parseObject(entity.getOnePayBody()).toJavaObject(PayParamsEntity.class);
                                    String json = new Gson().toJson(entity1.getRequestData());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("value_1",json);
                                    bundle.putInt("value_2",entity1.getId());
                                    bundle.putString("value_3",entity1.getOrderId());
                                    bundle.putBoolean("value_4",true);
                                    bundle.putBoolean("value_5",true);
                                    mContext.startActivityForResult(YiWangTongPayAcitivity.class,666,bundle);
                                    break;
                                case 1:
                                    mAliPayUtils.pay(entity.getAlipayBody());
                                    break;
                                case 2:
                                    wxPayUtils.payOrderCourse(entity.getWeixinBody());
                                    break;
                            }

                        }
                    });
        }else {
            // orderType 2 sends orderId, payMethod and orderSource 1. There is no already-paid
            // check, and, as in the branch above, the dialog is not dismissed.
            params.clear();
            params.put("orderId",orderId);
            switch (type) {
                case 0:
                    params.put("payMethod", "ONEPAY");
                    break;
                case 1:
                    params.put("payMethod", "ALIPAY");
                    break;
                case 2:
                    params.put("payMethod", "WECHAT");
                    break;
            }
            params.put("orderSource",1);
            ZZService.getInstance()
                    .createAdvanceCourseOrder(params)
                    .compose(mContext.bindLifeCycle())
                    .subscribe(new AbsAPICallback<CourseCreateOrderEntity>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            mContext.hideProgress();
                            mContext.showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(CourseCreateOrderEntity entity) {
                            mContext.hideProgress();
                            switch (type) {
                                case 0:
                                    PayParamsEntity entity1 = JSONObject.parseObject(entity.getOnePayBody()).toJavaObject(PayParamsEntity.class);
                                    String json = new Gson().toJson(entity1.getRequestData());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("value_1",json);
                                    bundle.putInt("value_2",entity1.getId());
                                    bundle.putString("value_3",entity1.getOrderId());
                                    bundle.putBoolean("value_4",true);
                                    bundle.putBoolean("value_5",true);
                                    mContext.startActivityForResult(YiWangTongPayAcitivity.class,666,bundle);
                                    break;
                                case 1:
                                    mAliPayUtils.pay(entity.getAlipayBody());
                                    break;
                                case 2:
                                    wxPayUtils.payOrderCourse(entity.getWeixinBody());
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Adds the parent id to the shared params and fetches ONEPAY parameters. It then opens the
     * same pay screen as payOrder, with code 666, and closes the dialog. No progress dialog is
     * shown and onResultError is empty, so a failed request leaves the dialog open with no
     * message.
     */
    private void getParams() {
        params.put("orderId",id);
        ZZService.getInstance()
                .getParams(params)
                .compose(mContext.bindLifeCycle())
                .subscribe(new AbsAPICallback<PayParamsEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(PayParamsEntity entity) {
                        String json = new Gson().toJson(entity.getRequestData());
                        Bundle bundle = new Bundle();
                        bundle.putString("value_1",json);
                        bundle.putInt("value_2",entity.getId());
                        bundle.putString("value_3",entity.getOrderId());
                        bundle.putBoolean("value_4",true);
                        bundle.putBoolean("value_5",true);
                        mContext.startActivityForResult(YiWangTongPayAcitivity.class,666,bundle);
                        dismiss();
                    }
                });
    }

    /**
     * Fetches bank account details for the parent id and hides the progress dialog started in
     * payOrder. It opens the offline record screen with request code 6, passing the order number,
     * account name, bank, account and order id under keys value_1 to value_4 and value_7. This
     * request is not bound to the activity lifecycle.
     */
    private void showPayWayDialog(PayOrderEntity orderEntity) {
        ZZService.getInstance().getBankInfo(id)
                .subscribe(new AbsAPICallback<BankInfo>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        mContext.hideProgress();
                        mContext.showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(BankInfo entity) {
                        mContext.hideProgress();
                        Bundle bundle = new Bundle();
                        bundle.putLong("value_1", orderEntity.getOrderNumber());
                        bundle.putString("value_2", entity.getAccountName());
                        bundle.putString("value_3", entity.getBank());
                        bundle.putString("value_4", entity.getAccount());
                        bundle.putLong("value_7", orderEntity.getOrderId());
                        dismiss();
                        Intent intent = new Intent(mContext, OfflinePayRecordActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivityForResult(intent, 6);
                    }
                });
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Status 9000 posts a true WxPayStatusEntity. Status 8000 and every other status
                // post false, and the two cases differ only in their toast.
                if (resultStatus.equals("9000")) {
                    mContext.showToast("支付成功");
                    EventBus.getDefault().post(new WxPayStatusEntity(true));
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        mContext.showToast("支付结果确认中");
                        EventBus.getDefault().post(new WxPayStatusEntity(false));
                    } else {
                        mContext.showToast("支付失败");
                        EventBus.getDefault().post(new WxPayStatusEntity(false));
                    }
                }
                // Runs for every outcome, so subscribers must read the EventBus status to tell
                // success from failure.
                paySuccessCallBack.onNext(0);

                break;
            }
        }
    }

    /**
     * 支付完成的回调
     */
    public PublishSubject<Integer> getPaySuccessCallBack() {
        // Subscribe before payment starts. WeChat results are not emitted here.
        return paySuccessCallBack;
    }
}
