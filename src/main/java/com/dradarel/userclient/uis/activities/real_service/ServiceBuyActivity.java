/*
 * Reads a service product, an invoicing company and a quantity in years from the launching intent,
 * then shows an order summary with the total price. The user picks one of three payment channels,
 * and the confirm button asks ZZService to create an order for that channel. The reply goes to the
 * matching pay helper. Results are read on three paths: a WeakHandler message in handleMessage, a
 * WxPayStatusEntity event in wxPayStatus, and onActivityResult with request code 10. Any of them
 * that reports success calls onPaySuccess, which returns RESULT_OK to the caller and closes the
 * screen. loadData's changeType call depends on the payWay array built in initViews.
 */
package com.dradarel.userclient.uis.activities.real_service;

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
import com.dradarel.userclient.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务购买
 */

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
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_wx_pay)
    TextView tvWxPay;
    @BindView(R.id.tv_union_pay)
    TextView tvUnionPay;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.can_enjoy_service)
    TextView can_enjoy;
    /**
     * Both are read from the intent in loadData, and their object ids are sent with every order
     * request.
     */
    private ServiceProductEntity mProduct;
    private ServiceBuyCompanyEntity mCompany;
    /**
     * Index into payWay; -1 means nothing is chosen yet, so the first changeType call always takes
     * effect.
     */
    private int payType = -1;
    /**
     * Years ordered; it multiplies the yearly price and is sent as the order quantity.
     */
    private Integer number = 1;
    private TextView[] payWay;
    /**
     * The handler given to AliPayUtils; the messages it delivers are processed in handleMessage.
     */
    private WeakHandler mHandler;
    private WxPayUtils wxPayUtils;
    private AliPayUtils aliPayUtils;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_buy;
    }

    @Override
    protected void loadData() {
        // The product and company extras must be present, because their getters are called below
        // without a null check; the quantity defaults to 1.
        mProduct=getIntent().getParcelableExtra("value_1");
        mCompany=getIntent().getParcelableExtra("value_2");
        number=getIntent().getIntExtra("value_3",1);
        tvProductName.setText(mProduct.getName());
        // The stored user's nickname comes first and the login code is the fallback; with neither,
        // LoginActivity is started while this screen stays open underneath.
        LoginResultEntity loginResultEntity = ZZSharedPreferences.getLoginResultBean();
        UserEntity userEntity = ZZSharedPreferences.getUserBean();
        if (userEntity != null) {
            tvVipNumber.setText(userEntity.getNickName());
        } else if (loginResultEntity != null && loginResultEntity.getCode() != null) {
            tvVipNumber.setText(loginResultEntity.getCode());
        } else {
            showToast("您还没有登录");
            startActivity(LoginActivity.class);
        }
        tvServiceCompany.setText(mCompany.getCompanyName());
        tvNumber.setText(number+"年");
        tvPrice.setText("￥" + mProduct.getPrice() + "/年");
        // The total is the yearly price times the years, passed through CommonUtil.saveTwoFloat;
        // for example, a price of 99.5 and 3 years gives 298.5 before formatting.
        tvAllPrice.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice() * number));
        can_enjoy.setText(mProduct.getCanEnjoymentProduction());
        loadingComplete(STATE_CONTENT);
        // Preselects Alipay whenever data loads, including the reload on request code 4001.
        changeType(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so it replaces the label with the login code rather
        // than the nickname, and sends the user to login again if the code is gone.
        LoginResultEntity loginResultEntity = ZZSharedPreferences.getLoginResultBean();
        if (loginResultEntity != null && loginResultEntity.getCode() != null) {
            tvVipNumber.setText(loginResultEntity.getCode());
        } else {
            showToast("您还没有登录");
            startActivity(LoginActivity.class);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without this registration wxPayStatus would
        // never be called.
        EventBus.getDefault().register(this);
        // The array order fixes payType: 0 is the Alipay view, 1 WeChat and 2 UnionPay, matching
        // the values onPayClick passes.
        payWay = new TextView[]{tvAliPay, tvWxPay, tvUnionPay};
        mHandler = new WeakHandler(this);
        wxPayUtils = new WxPayUtils(this);
        aliPayUtils = new AliPayUtils(this, mHandler);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageName() {
        return getTitleText();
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
        }

    }

    private void changeType(int type) {
        // Choosing the current channel again changes nothing; otherwise exactly one entry is
        // marked selected, so type 1 selects tvWxPay and clears the other two.
        if (type == payType) return;
        payType = type;
        for (int i = 0; i < payWay.length; i++) {
            if (i == type) {
                payWay[i].setSelected(true);
            } else {
                payWay[i].setSelected(false);
            }
        }
    }

    @OnClick({R.id.tv_ensure})
    public void onClick() {
        // The button stays disabled until the order request answers; each request callback below
        // hides the dialog and re-enables the button on both success and error.
        showProgressDialog("请稍后...");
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
        // The ids and the quantity are sent as strings by concatenating them with an empty string.
        ZZService.getInstance().addUnionpayOrder("" + mProduct.getObjectId(),
                "" + mCompany.getObjectId(),
                "" + number)
                .subscribe(new AbsAPICallback<PayOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                        tvEnsure.setEnabled(true);

                    }

                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        payOrderEntity.getTn();
                        hideProgress();
                        tvEnsure.setEnabled(true);
                    }
                });


    }

    private void getAliPay() {
        // The order carries the product id, the company id as invoiceId, the quantity, an explicit
        // null couponId and an empty remark.
        Map<String, Object> map=new HashMap<>();
        map.put("productId","" + mProduct.getObjectId());
        map.put("invoiceId","" + mCompany.getObjectId());
        map.put("quantity","" + number);
        map.put("couponId",null);
        map.put("remark","");
        ZZService.getInstance().addAlipayOrder(map)
                .subscribe(new AbsAPICallback<PayOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                        tvEnsure.setEnabled(true);
                    }

                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        // Alipay is launched only when the order has both parameter and sign; its
                        // outcome arrives later in handleMessage, not in this callback.
                        if (payOrderEntity.getParameter()!=null && payOrderEntity.getSign()!=null){
                            aliPayUtils.pay(new AliPayOrder(payOrderEntity.getParameter(), payOrderEntity.getSign()));
                        }
                        hideProgress();
                        tvEnsure.setEnabled(true);
                    }
                });


    }

    private void getWeChatOrder() {
        Map<String, Object> map=new HashMap<>();
        map.put("productId","" + mProduct.getObjectId());
        map.put("invoiceId","" + mCompany.getObjectId());
        map.put("quantity","" + number);
        map.put("couponId",null);
        map.put("remark","");
        ZZService.getInstance().addWeChatOrder(map)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<PayOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                        tvEnsure.setEnabled(true);

                    }

                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        if (payOrderEntity != null) {
                            // The whole order entity is serialized to JSON for WxPayUtils; the
                            // outcome arrives later as a WxPayStatusEntity event in wxPayStatus.
                            wxPayUtils.payOrder(new Gson().toJson(payOrderEntity));
                        }
                        hideProgress();
                        tvEnsure.setEnabled(true);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored before the request code is even examined.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10:
                if (data == null) {
                    return;
                }
                // For request code 10, "success" counts only when a result_data extra is also
                // present; "fail" and "cancel" just show a message and keep the screen open.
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
                // Request code 4001 rebuilds the whole summary from the intent again.
                loadData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayStatus(WxPayStatusEntity statusEntity) {
        if (statusEntity.isSuccess()) {
            onPaySuccess();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Only what == 1 is handled, and its obj is expected to be a map of strings for
                // PayResult to parse.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Status "9000" is treated as paid, "8000" as still being confirmed and anything
                // else as a failure; only the first calls onPaySuccess.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");
                    onPaySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    showToast("支付结果确认中");
                } else {
                    showToast("支付失败");
                }
                break;
            default:
                break;
        }

    }

    private void onPaySuccess() {
        // The caller gets RESULT_OK with an empty Intent, so the result code alone tells it the
        // payment succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected String getTitleText() {
        return "产品支付";
    }
}
