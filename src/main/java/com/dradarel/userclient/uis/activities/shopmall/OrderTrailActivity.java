/*
 * Shows an order's service progress timeline. Callers build the launch Intent with navigate, which
 * stores the order id, header texts, status, order number and image URL under the key constants.
 * initViews reads those extras back into the header views and maps the status code to a label. It
 * then calls loadDate, which fetches the trail entries for the order id and shows them, an empty
 * view, or an error view whose action retries the fetch.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.OrderTrailAdapter;
import com.dradarel.userclient.entity.OrderTrailsEntity;
import com.dradarel.userclient.entity.annotation.OrderStatus;
import com.dradarel.userclient.nets.ZZService;

import java.util.List;

import mlxy.utils.Lists;

public class OrderTrailActivity extends BaseSwipeBackActivity {

    /**
     * Extra keys shared by navigate and initViews; both sides must use the same constant for each
     * value.
     */
    public static final String EXTRA_ID = "trail_id";
    public static final String TRAIL_TITLE = "trail_title";
    public static final String TRAIL_DESCRIPE = "trail_descripe";
    public static final String TRAIL_COMPANYNAME = "trail_companyName";
    public static final String TRAIL_STATUS = "trail_status";
    public static final String GOODS_IMG = "goods_img";
    public static final String ORDER_NUMBER = "order_number";

    /**
     * Only builds the Intent, and the caller starts it; status is meant to be one of the codes
     * matched in initViews.
     */
    public static Intent navigate(Context context, String id, String goodsIcon, String title,
                                  String descripe, String companyName, String orderNo, @OrderStatus String status) {
        Intent intent = new Intent(context, OrderTrailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(TRAIL_TITLE, title);
        intent.putExtra(TRAIL_DESCRIPE, descripe);
        intent.putExtra(TRAIL_COMPANYNAME, companyName);
        intent.putExtra(TRAIL_STATUS, status);
        intent.putExtra(ORDER_NUMBER, orderNo);
        intent.putExtra(GOODS_IMG, goodsIcon);
        return intent;
    }

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_descripe)
    TextView tvDescripe;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.cl_goods)
    ConstraintLayout clGoods;
    @BindView(R.id.rv_trail)
    RecyclerView rvTrail;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.order_number)
    TextView orderNumber;
    private OrderTrailAdapter mOrderTrailAdapter;
    private String orderId;

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pads the status bar against the header view and uses dark status bar icons.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // Calls getExtras without a check, relying on navigate having put every extra.
        orderId = getIntent().getExtras().getString(EXTRA_ID);
        tvTitle.setText(getIntent().getExtras().getString(TRAIL_TITLE));
        tvDescripe.setText(getIntent().getExtras().getString(TRAIL_DESCRIPE));
        tvCompanyName.setText(getIntent().getExtras().getString(TRAIL_COMPANYNAME));
        // The order number is inserted into the R.string.order_number format string.
        orderNumber.setText(String.format(getString(R.string.order_number), getIntent().getExtras().getString(ORDER_NUMBER)));
        // Loads the goods image with corner radius 4, using none_img as the placeholder.
        GlideUtils.loadRoundImage(getIntent().getStringExtra(GOODS_IMG), R.drawable.none_img, imgGoods, 4);
        // The error and empty views both retry through loadDate.
        stateLayout.setErrorAndEmptyAction(view -> loadDate());
        mOrderTrailAdapter = new OrderTrailAdapter();
        rvTrail.setLayoutManager(new LinearLayoutManager(this));
        rvTrail.setAdapter(mOrderTrailAdapter);
        // Maps each known status code to its label; an unmatched code leaves tvStatus as it is in
        // the layout.
        switch (getIntent().getExtras().getString(TRAIL_STATUS)) {
            case "UNPAID":
                tvStatus.setText("订单待支付");
                break;
            case "PAID":
                tvStatus.setText("订单已支付");
                break;
            case "UN_SERVER":
                tvStatus.setText("订单待服务");
                break;
            case "IN_SERVER":
                tvStatus.setText("订单服务中");
                break;
            case "UN_COMMENT":
                tvStatus.setText("订单待评价");
                break;
            case "CANCEL":
                tvStatus.setText("订单已取消");
                break;
            case "FINISH":
                tvStatus.setText("订单已完成");
                break;
        }
        loadDate();
    }

    /**
     * Shows a progress dialog and fetches trail entries for orderId, with the subscription passed
     * through bindLifeCycle.
     */
    private void loadDate() {
        showProgressDialog("加载中...");
        ZZService.getInstance()
                .orderTrails(orderId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<OrderTrailsEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On failure the error view appears, and its action calls this method
                        // again.
                        stateLayout.showErrorView();
                        hideProgress();
                    }

                    @Override
                    public void onNext(List<OrderTrailsEntity> orderTrailsEntities) {
                        hideProgress();
                        // With no entries the empty view is shown and the adapter is left
                        // untouched; otherwise the content view is shown and the list is handed to
                        // the adapter.
                        if (Lists.isEmpty(orderTrailsEntities)) {
                            stateLayout.showEmptyView();
                        } else {
                            stateLayout.showContentView();
                            mOrderTrailAdapter.setData(orderTrailsEntities);
                        }
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_trail;
    }

    @Override
    protected String getTitleText() {
        return "服务订单进度";
    }
}
