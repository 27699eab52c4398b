package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.WaitPayDetailActivity;

/**
 * 一网通支付: posts the pay form that the caller got signed by getParams (netPay/sign) to the bank
 * gateway through PayNet and shows the bank's answer. Whether the order is paid is read back from
 * the server by the caller afterwards, never decided here.
 * Extras: value_1 the signed form as JSON, value_2 the order id, value_3 the order number,
 * value_4 opened from an existing order, value_5 the caller waits for a result.
 */
public class YiWangTongPayAcitivity extends BaseSwipeBackActivity {

    /**
     * Base URL for the bank's page, so its relative links and form targets resolve against the
     * gateway.
     */
    private static final String PAY_URL = "https://netpay.cmbchina.com/";

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    private int id;
    private boolean fromOrder;
    private boolean forResult;

    @Override
    public int getContentViewId() {
        return R.layout.activity_yiwangtong_pay;
    }

    @Override
    protected String getTitleText() {
        return "一网通支付";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String requestData = getIntent().getStringExtra("value_1");
        id = getIntent().getIntExtra("value_2", 0);
        fromOrder = getIntent().getBooleanExtra("value_4", false);
        forResult = getIntent().getBooleanExtra("value_5", false);
        // JavaScript stays on for the bank's page, which pay loads later.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        // An empty form sends no request; only the status is shown.
        if (TextUtils.isEmpty(requestData)) {
            showStatus("支付参数有误");
            return;
        }
        pay(requestData);
    }

    private void pay(String requestData) {
        showProgressDialog("正在跳转支付...");
        ZZService.getInstance().pay(requestData)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The progress dialog is closed on both paths before anything is shown.
                        hideProgress();
                        showStatus(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String reply) {
                        hideProgress();
                        String message = gatewayMessage(reply);
                        if (message != null) {
                            showStatus(message);
                        } else {
                            // 银行返回的支付页面
                            mWebView.loadDataWithBaseURL(PAY_URL, reply, "text/html", "utf-8", null);
                        }
                    }
                });
    }

    private void showStatus(String message) {
        tvPayStatus.setVisibility(View.VISIBLE);
        tvPayStatus.setText(message);
        showToast(message);
    }

    /**
     * The gateway's message when it answers with rspData JSON instead of a page, else null.
     */
    static String gatewayMessage(String reply) {
        try {
            JsonElement root = JsonParser.parseString(reply);
            // A reply that is not JSON, or is JSON without rspData, is treated as the bank's HTML
            // page.
            if (!root.isJsonObject() || !root.getAsJsonObject().has("rspData")) return null;
            JsonObject rsp = root.getAsJsonObject().getAsJsonObject("rspData");
            // rspMsg wins over rspCode. With neither, the status is empty text but is still shown.
            // For example, {"rspData":{"rspCode":"E1","rspMsg":"m"}} gives m.
            if (rsp.has("rspMsg")) return rsp.get("rspMsg").getAsString();
            return rsp.has("rspCode") ? rsp.get("rspCode").getAsString() : "";
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the bank's pages before leaving.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        // 调用方收到结果后从服务器重新读取订单状态
        if (forResult) {
            // This is set whether or not the payment went through.
            setResult(RESULT_OK);
        }
        // 新下的订单：离开支付页后进入该订单详情
        if (!fromOrder) {
            Intent intent = new Intent(this, WaitPayDetailActivity.class);
            // The id is sent as a long; with no value_2 it is 0.
            intent.putExtra("id", (long) id);
            intent.putExtra("success", true);
            startActivity(intent);
        }
        super.onBackPressed();
    }
}
