/*
 * Bottom sheet for paying the instalment terms of an order. It lists payable terms from
 * getTollTermList in a PayContentDialogAdapter and shows their running total. The user picks one
 * of three pay ways before paying. The adapter's price and select-all streams keep tvTotal and the
 * select-all box in step with the selection. Way 3 opens OfflinePayRecordActivity with the chosen
 * terms. Ways 1 and 2 request a pay string from payPreByOnline and pass it to aliPayUtils or
 * wxPayUtils. Messages arriving on mHandler end in handleMessage, and setData reuses the dialog
 * for another order.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrerio.paylibrary.alipay.AliPayUtils;
import com.dorrerio.paylibrary.alipay.PayResult;
import com.dorrerio.paylibrary.wechatpay.WxPayUtils;
import com.leo.afbaselibrary.listeners.IWeakHandler;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.utils.WeakHandler;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.PayContentDialogAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.StageOrderResponsesEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_service.OfflinePayRecordActivity;
import com.dradarel.userclient.uis.activities.service.PayStatusActivity;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayChooseDialog extends Dialog implements IWeakHandler {

    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ctv_agree)
    CheckedTextView ctvAll;
    @BindView(R.id.ct_zfb)
    CheckedTextView mZfb;
    @BindView(R.id.ct_wx)
    CheckedTextView mWx;
    @BindView(R.id.ct_xx)
    CheckedTextView mXx;
    private PayContentDialogAdapter mPayContentDialogAdapter;
    /**
     * Becomes true once the user taps any pay way; payment is refused until then, even though
     * payType already starts at 3.
     */
    private boolean choosePayType;
    /**
     * Holds 1, 2 or 3 for the ll_zfb, ll_wx and ll_xx rows; it defaults to 3, the only way whose
     * row stays visible when canLinePay is false.
     */
    private int payType = 3;

    private AliPayUtils aliPayUtils;
    private WxPayUtils wxPayUtils;
    private BaseActivity mActivity;
    private String orderId;
    private String orderSn;
    /**
     * When false, getTollTermList hides the ll_zfb and ll_wx rows.
     */
    private boolean canLinePay;
    @BindView(R.id.ll_zfb)
    View llZfb;
    @BindView(R.id.ll_wx)
    View llWx;
    private WeakHandler mHandler;

    public PayChooseDialog(@NonNull BaseActivity mActivity, String orderId, String orderSn, boolean canLinePay) {
        super(mActivity, R.style.normal_dialog);
        this.mActivity = mActivity;
        this.orderId = orderId;
        this.orderSn = orderSn;
        this.canLinePay = canLinePay;
        init(mActivity);
        getTollTermList(orderId);
    }

    /**
     * Does nothing for the same orderId, so a repeated call keeps the user's choices; orderId must
     * not be null because equals is called on it. For a new order that cannot pay online, a chosen
     * way 1 or 2 is reset to 3 and must be picked again. The select-all box is cleared before the
     * reload so that the flip in onNext turns it on.
     */
    public void setData(String orderId, String orderSn, boolean canLinePay) {
        if (!orderId.equals(this.orderId)) {
            this.orderId = orderId;
            this.orderSn = orderSn;
            this.canLinePay = canLinePay;
            if (!canLinePay && payType != 3) {
                choosePayType = false;
                payType = 3;
                mZfb.setChecked(false);
                mWx.setChecked(false);
            }
            ctvAll.setChecked(false);
            tvTotal.setText("0.00");
            getTollTermList(orderId);
        }
    }

    private void init(Context context) {
        // Android requires this feature request before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度为屏幕宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        mPayContentDialogAdapter = new PayContentDialogAdapter();
        // Each price the adapter emits replaces the total, and select-all changes update the box,
        // so both views follow the adapter's current selection.
        mPayContentDialogAdapter.getPriceChoose().subscribe(price -> tvTotal.setText(price));
        mPayContentDialogAdapter.getChooseAllClick().subscribe(chooseAll -> ctvAll.setChecked(chooseAll));
        rvPay.setAdapter(mPayContentDialogAdapter);
        rvPay.setLayoutManager(new LinearLayoutManager(context));
        // The dialog is the handler's target, so messages sent to mHandler, which aliPayUtils also
        // receives, are dispatched to handleMessage.
        mHandler = new WeakHandler(this);
        aliPayUtils = new AliPayUtils(mActivity, mHandler);
        wxPayUtils = new WxPayUtils(context);
    }

    @OnClick({R.id.ctv_agree, R.id.ll_zfb, R.id.ll_wx, R.id.ll_xx})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.ctv_agree:
                // The box is toggled by hand and then pushed to the adapter so every term follows
                // it.
                ctvAll.setChecked(!ctvAll.isChecked());
                mPayContentDialogAdapter.setAll(ctvAll.isChecked());
                break;
            case R.id.ll_zfb:
                payWayChoose(1);
                break;
            case R.id.ll_wx:
                payWayChoose(2);
                break;
            case R.id.ll_xx:
                payWayChoose(3);
                break;
            default:
                break;
        }
    }

    /**
     * Clears all three boxes and then checks only the chosen one. For example, payWayChoose(2)
     * leaves only mWx checked and sets payType to 2. An unknown value clears all the boxes but is
     * still stored.
     */
    private void payWayChoose(int payWay) {
        choosePayType = true;
        mZfb.setChecked(false);
        mWx.setChecked(false);
        mXx.setChecked(false);
        switch (payWay) {
            case 1:
                mZfb.setChecked(true);
                break;
            case 2:
                mWx.setChecked(true);
                break;
            case 3:
                mXx.setChecked(true);
                break;
            default:
                break;
        }
        payType = payWay;
    }

    private void getTollTermList(String orderId) {
        // Row visibility is refreshed on every load because setData may change canLinePay.
        if (!canLinePay) {
            llZfb.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
        } else {
            llZfb.setVisibility(View.VISIBLE);
            llWx.setVisibility(View.VISIBLE);
        }
        ZZService.getInstance()
                .getTollTermList(orderId)
                .compose(mActivity.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<StageOrderResponsesEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On failure the list is emptied, so terms from an earlier order no longer
                        // show.
                        mPayContentDialogAdapter.setList(new ArrayList<>());
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<StageOrderResponsesEntity> stageOrderResponsesEntities) {
                        mPayContentDialogAdapter.setList(stageOrderResponsesEntities);
                        // Flips the box rather than setting it, so the result depends on its prior
                        // state. After setData clears it, the flip checks it and all terms are
                        // selected.
                        ctvAll.setChecked(!ctvAll.isChecked());
                        mPayContentDialogAdapter.setAll(ctvAll.isChecked());
                    }
                });
    }

    @OnClick(R.id.tv_pay)
    public void payLineDown() {
        // The guards run in order: first no selected term ids, then no pay way chosen. Each one
        // shows a toast and stops.
        if (StringUtils.isEmpty(mPayContentDialogAdapter.getIds())) {
            ToastUtil.showMessage("请选择需要支付的款项");
            return;
        }
        if (!choosePayType) {
            ToastUtil.showMessage("请选择支付方式");
            return;
        }
        // The offline record screen receives the order, the first selected term id as a long and
        // the comma-joined ids; with ids "12,15", weikuanid is 12. The price is read from tvTotal
        // as it is displayed.
        if (payType == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("value_1", orderId);
            bundle.putLong("weikuanid", Long.valueOf(mPayContentDialogAdapter.getIds().split(",")[0]));
            bundle.putString("price", StringUtils.getText(tvTotal));
            bundle.putString("tollTermIds", mPayContentDialogAdapter.getIds());
            bundle.putString("pricename", mPayContentDialogAdapter.getNames());
            bundle.putString("orderNum", orderSn);
            Intent intent = new Intent(mActivity, OfflinePayRecordActivity.class);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        } else {
            mActivity.showProgressDialog(null);
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("orderSn", orderSn);
            // The request numbers the two ways the other way round: local way 1 is sent as 2, and
            // way 2 is sent as 1.
            requestBody.put("payType", payType == 1 ? 2 : 1);
            requestBody.put("tollTermIds", mPayContentDialogAdapter.getIds());
            requestBody.put("orderAmount", StringUtils.getText(tvTotal));
            ZZService.getInstance()
                    .payPreByOnline(requestBody)
                    .compose(mActivity.bindLifeCycle())
                    .subscribe(new AbsAPICallback<String>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            mActivity.hideProgress();
                            ToastUtil.showMessage(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(String s) {
                            mActivity.hideProgress();
                            // The way-2 branch also stores orderId in ZZSharedPreferences. Way 1
                            // gets no such step, and its outcome is handled in handleMessage.
                            if (payType == 1) {
                                aliPayUtils.pay(s);
                            } else {
                                wxPayUtils.payOrder(s);
                                ZZSharedPreferences.saveOrderId(orderId);
                            }
                        }
                    });
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Only what == 1 is handled, with obj cast to a string map for PayResult. Status 9000
        // posts a cancel_order event and opens PayStatusActivity with true. Status 8000 only shows
        // a toast, and any other status opens PayStatusActivity with false.
        if (message.what == 1) {
            PayResult payResult = new PayResult((Map<String, String>) message.obj);
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtil.showMessage("支付成功");
                EventBus.getDefault().post(new NoDataTypeEntity("cancel_order"));
                PayStatusActivity.toActivity(mActivity, true, orderId);
            } else {
                if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtil.showMessage("支付结果确认中");
                } else {
                    ToastUtil.showMessage("支付失败");
                    PayStatusActivity.toActivity(mActivity, false, orderId);
                }
            }
        }
    }
}
