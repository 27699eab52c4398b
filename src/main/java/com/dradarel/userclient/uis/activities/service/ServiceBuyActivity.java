/*
 * Checkout screen for buying a service product for a number of years. loadData reads the product,
 * company and year count from the intent, fills in the summary and total, and selects the first
 * payment method. The confirm button disables itself, shows a progress dialog and asks the server
 * for an order for the selected method; each callback re-enables the button. Success can be
 * reported by a handler message, by a WxPayStatusEntity event on the EventBus or by an activity
 * result. Each of these calls onPaySuccess, which opens WaitPayDetailActivity with the stored
 * order id. changeType relies on the payWay array that initViews builds.
 */
package com.dradarel.userclient.uis.activities.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dorrerio.paylibrary.alipay.AliPayOrder;
import com.dorrerio.paylibrary.alipay.AliPayUtils;
import com.dorrerio.paylibrary.alipay.PayResult;
import com.dorrerio.paylibrary.wechatpay.WxPayUtils;
import com.leo.afbaselibrary.listeners.IWeakHandler;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.utils.WeakHandler;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.LoginResultEntity;
import com.dradarel.userclient.entity.PayOrderEntity;
import com.dradarel.userclient.entity.ServiceBuyCompanyEntity;
import com.dradarel.userclient.entity.ServiceProductEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.mine.WaitPayDetailActivity;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceBuyActivity extends BaseStateLoadingActivity implements IWeakHandler {
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_vip_number)
    TextView tvVipNumber;
    @BindView(R.id.tv_service_company)
    TextView tvServiceCompany;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.can_enjoy_service)
    TextView can_enjoy;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_wx_pay)
    TextView tvWxPay;
    @BindView(R.id.tv_union_pay)
    TextView tvUnionPay;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    private ServiceProductEntity mProduct;

    /**
     * -1 matches no method, so the first changeType(0) call always applies its selection.
     */
    private int payType = -1;
    /**
     * Years to buy; loadData replaces this with the intent's value_3, which defaults to 1 when
     * absent.
     */
    private Integer number=1;
    private ServiceBuyCompanyEntity mCompany;
    private WxPayUtils wxPayUtils;
    private AliPayUtils aliPayUtils;

    @Override
    protected void loadData() {
        // The value_1 and value_2 extras must be present, because both objects are dereferenced
        // below without null checks.
        mProduct = getIntent().getParcelableExtra("value_1");
        mCompany = getIntent().getParcelableExtra("value_2");
        number = getIntent().getIntExtra("value_3",1);
        tvProductName.setText(mProduct.getName() + "(" + mProduct.getSpecification().getName() + ")");
        // The member label prefers the user's nickname and falls back to the login result code.
        // Without either, it shows a toast and opens LoginActivity; this activity keeps running.
        LoginResultEntity loginResultBean = ZZSharedPreferences.getLoginResultBean();
        UserEntity userBean = ZZSharedPreferences.getUserBean();
        if (userBean != null) {
            String userNickName = userBean.getNickName();
            if (TextUtils.isEmpty(userNickName)) {
                if (loginResultBean != null && loginResultBean.getCode() != null) {
                    tvVipNumber.setText(loginResultBean.getCode());
                } else {
                    showToast("您还没有登录");
                    startActivity(LoginActivity.class);
                }
            } else {
                tvVipNumber.setText(userNickName);
            }
        } else {
            if (loginResultBean != null && loginResultBean.getCode() != null) {
                tvVipNumber.setText(loginResultBean.getCode());
            } else {
                showToast("您还没有登录");
                startActivity(LoginActivity.class);
            }
        }

        tvServiceCompany.setText(mCompany.getCompanyName());
        tvNumber.setText(number + "年");
        tvPrice.setText("￥" + mProduct.getPrice() + "/年");
        // Total is unit price times years: a price of 99.5 with number 3 gives 298.5, which is
        // then passed through CommonUtil.saveTwoFloat for display.
        tvAllPrice.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice()*number));
        can_enjoy.setText(mProduct.getCanEnjoymentProduction());
        loadingComplete(STATE_CONTENT);
        // Runs after the content state is shown, so index 0 (tvAliPay) starts out highlighted.
        changeType(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the label is reset to the login code, which replaces a nickname set by
        // loadData. If there is no login, it again redirects to LoginActivity.
        LoginResultEntity loginResultBean = ZZSharedPreferences.getLoginResultBean();
        if (loginResultBean != null && loginResultBean.getCode() != null) {
            tvVipNumber.setText(loginResultBean.getCode());
        } else {
            showToast("您还没有登录");
            startActivity(LoginActivity.class);
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Array order matters: each view's index is the payType value that onClick switches on (0
        // getAliPay, 1 getWeChatOrder, 2 getUnionPayOrder).
        payWay = new TextView[]{tvAliPay, tvWxPay, tvUnionPay};
        // Created before aliPayUtils because that object receives this handler.
        mHandler = new WeakHandler(this);
        wxPayUtils = new WxPayUtils(this);
        aliPayUtils = new AliPayUtils(this, mHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so wxPayStatus stops receiving events once
        // the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_ali_pay, R.id.ll_wx_pay, R.id.ll_union_pay})
    public void onPayClick(View view) {
        switch (view.getId()) {
            case R.id.ll_ali_pay:
                changeType(0);
                break;
            case R.id.ll_wx_pay:
                changeType(1);
                break;
            case R.id.ll_union_pay:
                changeType(2);
                break;
            default:
                break;
        }
    }

    private TextView[] payWay;

    private void changeType(int type) {
        // Selecting the current method again changes nothing.
        if (type == payType) {
            return;
        }
        payType = type;
        // Exactly one entry ends up selected; for example, type 1 selects tvWxPay and clears
        // tvAliPay and tvUnionPay.
        for (int i = 0; i < payWay.length; i++) {
            if (i == type) {
                payWay[i].setSelected(true);
            } else {
                payWay[i].setSelected(false);
            }
        }
    }

    private WeakHandler mHandler;

    @OnClick(R.id.tv_ensure)
    public void onClick() {
        showProgressDialog("请稍后...");
        // Disabled so a second tap cannot request another order while one is pending; every
        // callback below re-enables it.
        tvEnsure.setEnabled(false);
        switch (payType) {
            case 0:
                getAliPay();
                break;
            case 1:
                getWeChatOrder();
                break;
            case 2:
                getUnionPayOrder();
                break;
            default:
                break;
        }
    }

    private void getUnionPayOrder() {
        // Product id, company id and quantity are sent as strings built by concatenation.
        ZZService.getInstance().addUnionpayOrder(mProduct.getObjectId()+"",mCompany.getObjectId()+"",number+"").subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
                tvEnsure.setEnabled(true);
            }

            @Override
            public void onNext(PayOrderEntity returnResult) {
                returnResult.getTn();
                hideProgress();
                tvEnsure.setEnabled(true);
            }
        });
    }

    private void getAliPay() {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("productId", mProduct.getObjectId()+"");
        parms.put("invoiceId", mCompany.getObjectId()+"");
        parms.put("quantity", number+"");
        // HashMap accepts this null value, so the couponId key is still sent.
        parms.put("couponId", null);
        parms.put("remark", "");

        ZZService.getInstance().addAlipayOrder(parms).subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
                tvEnsure.setEnabled(true);
            }

            @Override
            public void onNext(PayOrderEntity orderBean) {
                // The Alipay payment starts only when the response has both parameter and sign;
                // otherwise the dialog simply closes.
                if (orderBean.getParameter() != null && orderBean.getSign() != null) {
                    AliPayOrder order = new AliPayOrder(orderBean.getParameter(), orderBean.getSign());
                    aliPayUtils.pay(order);
                    // Kept so that onPaySuccess can pass it to the detail screen.
                    orderId = orderBean.getOrderId();
                }
                hideProgress();
                tvEnsure.setEnabled(true);
            }
        });
    }

    private void getWeChatOrder() {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("productId", mProduct.getObjectId()+"");
        parms.put("invoiceId", mCompany.getObjectId()+"");
        parms.put("quantity", number+"");
        parms.put("couponId", null);
        parms.put("remark", "");
        ZZService.getInstance().addWeChatOrder(parms).subscribe(new AbsAPICallback<PayOrderEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
                tvEnsure.setEnabled(true);
            }

            @Override
            public void onNext(PayOrderEntity wxPayBean) {
                if (wxPayBean != null) {
                    // The whole response entity is serialized with Gson and handed to
                    // WxPayUtils.payOrder.
                    wxPayUtils.payOrder(new Gson().toJson(wxPayBean));
                    orderId = wxPayBean.getOrderId();
                }
                hideProgress();
                tvEnsure.setEnabled(true);
            }
        });
    }

    /**
     * Stays 0 until an Alipay or WeChat order response arrives; onPaySuccess reads it.
     */
    private long orderId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are examined, whatever the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 支付结果回调
                case 10:
                    if (data == null) {
                        return;
                    }
                    // Success needs a pay_result of "success" (in any case) plus a result_data
                    // extra before onPaySuccess runs; "fail" and "cancel" only show a toast.
                    String str = data.getExtras().getString("pay_result");
                    if (str.equalsIgnoreCase("success")) {
                        if (data.hasExtra("result_data")) {
                            showToast(getString(R.string.txt_pay_success));
                            onPaySuccess();
                        }
                    } else if (str.equalsIgnoreCase("fail")) {
                        showToast(getString(R.string.txt_pay_failed));
                    } else if (str.equalsIgnoreCase("cancel")) {
                        showToast(getString(R.string.txt_pay_canceled));
                    }
                    break;
                case 4001:
                    // Rereads the intent and redraws the summary.
                    loadData();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayStatus(WxPayStatusEntity entity) {
        // Events whose isSuccess is false are ignored. MAIN thread mode delivers the event on the
        // main thread, where onPaySuccess starts an activity.
        if (entity.isSuccess()) {
            onPaySuccess();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // Messages with what 1 carry a map of result fields. Status 9000 leads to
                // onPaySuccess, 8000 only shows a pending toast, and any other value shows a
                // failure toast.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");
                    onPaySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    showToast("支付结果确认中");
                } else {
                    showToast("支付失败");
                }
                break;
            }
            default:
                break;
        }
    }


    private void onPaySuccess() {
        Intent intent = new Intent(this, WaitPayDetailActivity.class);
        // orderId is a long, so it is stored as a long extra under "id", together with "success"
        // set to true.
        intent.putExtra("id",orderId);
        intent.putExtra("success", true);
        startActivity(intent);
        // Finishing keeps the checkout screen off the back stack.
        ServiceBuyActivity.this.finish();
    }




    @Override
    public String getPageName() {
        // The page name is the same as the title text.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_buy;
    }

    @Override
    protected String getTitleText() {
        return "产品支付";
    }
}
