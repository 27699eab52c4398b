/*
 * Shows one video course order, fetched by the id in the launch intent, and turns the order's
 * status into the header text, the visible rows and the actions of the two bottom buttons.
 * initViews registers on EventBus and calls getData. getData fetches the entity and passes it to
 * initData, which rebuilds the whole screen each time it runs. Cancelling, a pay-dialog success
 * and a WxPayStatusEntity event all call getData again, so the screen is refreshed from the server
 * rather than patched locally. The last loaded entity is kept for the invoice button, and
 * onDestroy unregisters from EventBus.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.course.CourseDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.PayDialog;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;
import com.dradarel.userclient.utils.StringPlaceUtils;
import com.dradarel.userclient.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情页面
 */
public class CourseOrderDetailActivity extends BaseSwipeBackActivity {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.img_face)
    ImageView imgFace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_commend_time)
    TextView tvCommendTime;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.ll_commend)
    View llCommend;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_commend)
    TextView tvCommend;

    @BindView(R.id.starts)
    RatingBarView mRatingBarView;
    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;


    @BindView(R.id.tv_bill)
    TextView tvBill;
    /**
     * Intent extra key for the order id; navigate writes it and initViews reads it back with a
     * default of 0.
     */
    public static String EXTR_ID = "extr_id";


    /**
     * Pill backgrounds rebuilt on every initData call; red marks the pay button of a pending order
     * and blue is the default for the second button.
     */
    private Drawable redBg;
    private Drawable blueBg;
    /**
     * Used for the detail request and for both invoice screens, while cancelling and paying use
     * the id carried by the loaded entity.
     */
    private int orderId;
    /**
     * Stays null until the first detail request succeeds; toBill reads the invoice id from it.
     */
    private CourseDetailEntity courseDetailEntity;
    /**
     * Created on the first pay tap and then reused, so its success subscription is attached only
     * once.
     */
    private PayDialog mPayDialog;
    @BindView(R.id.cl_view)
    View bottomViw;
    @BindView(R.id.ll_pay_time)
    View llPayTime;
    @BindView(R.id.ll_commend_time)
    View llCommendTime;

    /**
     * Builds the launch intent only; the caller still has to start it.
     */
    public static Intent navigate(Context context, int orderId) {
        Intent intent = new Intent(context, CourseOrderDetailActivity.class);
        intent.putExtra(EXTR_ID, orderId);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_course_order;
    }

    @Override
    protected String getTitleText() {
        return "视频课程订单详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // A missing extra yields 0, and that value is still sent as the order id.
        orderId = getIntent().getIntExtra(EXTR_ID, 0);
        // Registered before the first fetch so payment status events posted while this page is
        // open reach payCallback; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    /**
     * On error the progress dialog is hidden without a message and the views keep whatever they
     * showed before.
     */
    private void getData() {
        showProgressDialog("");
        ZZService.getInstance().getCourseOrdrDetail(orderId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<CourseDetailEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
            }

            @Override
            public void onNext(CourseDetailEntity entity) {
                hideProgress();
                initData(entity);
            }
        });
    }

    /**
     * On success the list is not edited locally: getData reloads the order, shows its own progress
     * dialog and hides it when the result arrives, so the status switches to the cancelled layout.
     */
    private void cancelCourseOrder(int id) {
        showProgressDialog("");
        ZZService.getInstance().cancelCourseOrder(id).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                ToastUtil.showMessage("取消订单失败");
            }

            @Override
            public void onNext(String entity) {
                getData();
            }
        });
    }

    /**
     * Safe to call repeatedly on the same views: shared state is reset first, then each status
     * branch sets its own visibility and listeners.
     */
    private void initData(CourseDetailEntity entity) {
        courseDetailEntity = entity;
        redBg = new DrawableCreator.Builder().setCornersRadius(80)
                .setSolidColor(Color.parseColor("#FFF94849"))
                .build();

        blueBg = new DrawableCreator.Builder().setCornersRadius(80)
                .setSolidColor(ContextCompat.getColor(this,R.color.blue_4d8ffe))
                .build();

        // These resets undo an earlier call; without them a pending order that was paid and
        // reloaded would keep the red button, and a reloaded evaluated order would keep stale
        // comment rows.
        tvSecond.setBackground(blueBg);
        llCommend.setVisibility(View.GONE);
        line.setVisibility(View.GONE);


        // Status 0 is pending payment, 1 is paid and 2 is cancelled; any other value skips every
        // branch and leaves only the resets above applied.
        switch (entity.getOrderStatus()) {
            case 0:
                tvType.setText("订单待支付");
                tvFirst.setText("取消订单");
                tvSecond.setText("完成支付");
                llPayTime.setVisibility(View.GONE);
                llCancel.setVisibility(View.GONE);
                llCommendTime.setVisibility(View.GONE);
                tvBill.setVisibility(View.GONE);
                tvFirst.setVisibility(View.VISIBLE);
                bottomViw.setVisibility(View.VISIBLE);
                tvSecond.setBackground(redBg);
                // Listeners are replaced on each reload, and each lambda captures the entity of
                // that load.
                tvSecond.setOnClickListener(view -> {
                    // Because the dialog is built once, it keeps the order id of the first entity
                    // shown, and its success callback reloads this page.
                    if (mPayDialog == null) {
                        mPayDialog = new PayDialog(CourseOrderDetailActivity.this, entity.getOrderId());
                        mPayDialog.getPaySuccessCallBack().subscribe(integer -> getData());
                    }
                    mPayDialog.show();
                });
                tvFirst.setOnClickListener(view -> cancelCourseOrder(entity.getOrderId()));
                break;
            case 1:
                tvBill.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                bottomViw.setVisibility(View.VISIBLE);
                llCancel.setVisibility(View.GONE);
                // An evaluated order shows its stars and text and hides the first button;
                // otherwise the first button opens the evaluation screen for a result.
                if (entity.isEvaluate()) {
                    tvType.setText("订单已评价");
                    tvFirst.setVisibility(View.GONE);
                    llCommendTime.setVisibility(View.VISIBLE);
                    llCommend.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    mRatingBarView.setRating(entity.getEvaluateStar());
                    tvCommend.setText(entity.getEvaluateContent());
                } else {
                    llCommendTime.setVisibility(View.GONE);
                    tvType.setText("订单已支付");
                    tvFirst.setVisibility(View.VISIBLE);
                    tvFirst.setText("课程评价");
                    tvFirst.setOnClickListener(view -> startActivityForResult(CourseEvaluateActivity.navigate(CourseOrderDetailActivity.this, entity.getCourseId(), entity.getCourseName()), 666));
                }
                tvSecond.setText("前往学习");
                tvSecond.setOnClickListener(view -> startActivity(CourseDetailActivity.navigate(CourseOrderDetailActivity.this, entity.getCourseId())));
                break;
            // Cancelled orders hide the whole bottom bar, so the earlier button listeners are no
            // longer reachable.
            case 2:
                llCommendTime.setVisibility(View.GONE);
                bottomViw.setVisibility(View.GONE);
                llPayTime.setVisibility(View.GONE);
                tvType.setText("订单已取消");
                tvBill.setVisibility(View.GONE);
                llCancel.setVisibility(View.VISIBLE);
                tvCancelTime.setText(entity.getCancelDate());
                break;
        }


        tvOrderNumber.setText(String.format(getString(R.string.order_number), entity.getOrderSn()));
        GlideUtils.loadImage(entity.getSurfacePath(), R.mipmap.def_banner, imgFace);
        tvTitle.setText(entity.getCourseName());


        // Only the exact type "SERIES" shows a chapter count, e.g. 12 chapters gives "系列课(共12章节)";
        // any other type, including null, is shown as a single course.
        if ("SERIES".equals(entity.getCourseType())) {
            tvCount.setText("系列课(共" + entity.getChapterCount() + "章节)");
        } else {
            tvCount.setText("单课");
        }

        tvPrice.setText("¥" + entity.getPayTotal());
        // A null or empty discount is shown as "0元" inside the formatted resource string.
        tvDiscounts.setText(String.format(getString(R.string.course_order_discount), TextUtils.isEmpty(entity.getDiscountPrice()) ? "0元" : entity.getDiscountPrice()));
        tvCreateTime.setText(entity.getCreateDate());
        tvPayTime.setText(entity.getPayDate());

        // Only WECHAT and ALIPAY have their own labels; every other method string falls through to
        // the default label.
        switch (entity.getPayMethod()) {
            case "WECHAT":
                tvPayType.setText("微信");
                break;
            case "ALIPAY":
                tvPayType.setText("支付宝");
                break;
            default:
                tvPayType.setText("一网通");
                break;
        }

        tvCommendTime.setText(StringPlaceUtils.emptyPlace(entity.getEvaluateDate(),"--"));
        tvCancelTime.setText(StringPlaceUtils.emptyPlace(entity.getCancelDate(),"--"));

        // An invoice id of 0 means no invoice yet; toBill uses the same test to choose between
        // applying and viewing.
        if (entity.getInvoiceId() == 0) {
            tvBill.setText("申请发票");
        } else {
            tvBill.setText("发票详情");
        }
    }

    /**
     * Uses the intent order id together with the invoice id from the last loaded entity.
     */
    @OnClick(R.id.tv_bill)
    public void toBill() {
        if (courseDetailEntity.getInvoiceId() == 0) {
            startActivity(ApplyBillActivity.navigate(this, orderId));
        } else {
            startActivity(BillDetailActivity.navigate(this, orderId, courseDetailEntity.getInvoiceId()));
        }
    }


    /**
     * Any WxPayStatusEntity event, whatever its content, reloads the order on the main thread and
     * closes the pay dialog if it is open.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(WxPayStatusEntity entity) {
        getData();
        if (mPayDialog != null && mPayDialog.isShowing()) {
            mPayDialog.dismiss();
        }
    }

    /**
     * Unregisters before the base teardown so no event is delivered to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
