/*
 * Shows the outcome of a payment. toActivity packs a success flag and an order id into the intent.
 * initViews inflates one of two view stubs, depending on that flag. Each button in the inflated
 * layout opens another screen and then finishes this one. The order-detail buttons parse the
 * stored id as a long, and the help button opens KmfwActivity.
 */
package com.dradarel.userclient.uis.activities.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.new_service.KmfwActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderDetailActivity;

public class PayStatusActivity extends BaseHeaderActivity {
    private static final String EXTRA_PAY_SUCCESS = "extra_pay_success";
    private static final String EXTRA_ID = "extra_id";
    @BindView(R.id.root_head)
    View roothead;
    private String orderId;
    @BindView(R.id.vs_pay_success)
    ViewStub paySuccess;
    @BindView(R.id.vs_pay_error)
    ViewStub payError;
    private View view;

    /**
     * orderId must be a decimal number, because Long.parseLong runs on it when a detail button is
     * tapped.
     */
    public static void toActivity(Context context, boolean paySuccess, String orderId) {
        Intent intent = new Intent(context, PayStatusActivity.class);
        intent.putExtra(EXTRA_PAY_SUCCESS, paySuccess);
        intent.putExtra(EXTRA_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Offsets the header view for the status bar and requests dark status-bar icons.
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        orderId = getIntent().getStringExtra(EXTRA_ID);
        // A missing flag defaults to false, so the error layout is shown.
        if (getIntent().getBooleanExtra(EXTRA_PAY_SUCCESS, false)) {
            // Only one of the two stubs is inflated. Buttons are looked up through the returned
            // view because they exist only after inflation.
            view = paySuccess.inflate();
            view.findViewById(R.id.tv_to_detail).setOnClickListener(v -> {
                startActivity(OrderDetailActivity.navegate(PayStatusActivity.this, Long.parseLong(orderId), 0L));
                // Finishing after starting the next screen keeps this status page off the back
                // stack.
                finish();
            });
        } else {
            view = payError.inflate();
            view.findViewById(R.id.tv_help).setOnClickListener(v -> {
                startActivity(new Intent(this, KmfwActivity.class));
                finish();
            });
            // In the error layout, tv_over and tv_to_detail do the same thing: both open the order
            // detail for the same id.
            view.findViewById(R.id.tv_over).setOnClickListener(v -> {
                startActivity(OrderDetailActivity.navegate(PayStatusActivity.this, Long.parseLong(orderId), 0L));
                finish();
            });
            view.findViewById(R.id.tv_to_detail).setOnClickListener(v -> {
                startActivity(OrderDetailActivity.navegate(PayStatusActivity.this, Long.parseLong(orderId), 0L));
                finish();
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_status;
    }

    @Override
    protected String getTitleText() {
        return "在线支付";
    }
}
