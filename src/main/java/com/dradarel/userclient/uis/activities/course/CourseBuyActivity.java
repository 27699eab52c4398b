/*
 * Shows a course purchase screen: it reads a course id from the launching intent, loads the course
 * detail, fills in the title, type and prices, and then requests both the usable and the unusable
 * discount lists. The first usable discount is preselected and subtracted from the price. The user
 * can pick another discount in a dialog, and the choice comes back over EventBus to setDiscount.
 * Tapping buy opens a pay dialog with the current discount and payable price. A payment-status
 * event looks up the created order, opens its detail screen and closes this one.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.course.CourseCreateOrderEntity;
import com.dradarel.userclient.entity.course.DiscountEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.DiscountSelectDialog;
import com.dradarel.userclient.uis.widgets.PayDialog;
import com.dradarel.userclient.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程购买
 */
public class CourseBuyActivity extends BaseSwipeBackActivity {

    /**
     * Intent key for the course id; navigate writes it and initViews reads it.
     */
    public static String EXTRA_ID="extra_id";
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.root_head)
    RelativeLayout rootHead;

    /**
     * Is 0 when the launching intent carries no id.
     */
    private int courseId;
    private DiscountSelectDialog mSelectDialog;
    private List<DiscountEntity> mCanUseDiscount;
    private List<DiscountEntity> mCannotUseDiscount;
    /**
     * discountId and discountPrice are both null when no discount is selected, and are handed to
     * PayDialog as they are.
     */
    private BigDecimal discountId;
    private BigDecimal discountPrice;
    private PayDialog mPayDialog;
    private CourseEntity mCourseEntity;


    public static Intent navigate(Context context, int id) {
        Intent intent = new Intent(context, CourseBuyActivity.class);
        intent.putExtra(EXTRA_ID,id);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_buy_course;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "课程购买";
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // Registration lets setDiscount and payCallback receive events; it pairs with the
        // unregister in onDestroy.
        courseId= getIntent().getIntExtra(EXTRA_ID,0);
        EventBus.getDefault().register(this);
        getDetail();
    }

    public void getDetail() {
        showProgressDialog("加载中...");
        ZZService.getInstance().getCourseDetail(courseId)
                .compose(this.<CourseEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<CourseEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(CourseEntity courseEntity) {
                        hideProgress();
                        // A null detail leaves the screen unfilled and no discount requests are
                        // sent.
                        if(courseEntity==null)
                            return;
                        // Must be set before initView, because getDiscounts and setDiscount read
                        // the price from it.
                        mCourseEntity=courseEntity;
                        initView(courseEntity);
                        GlideUtils.loadImage(courseEntity.getSurfacePath(), R.mipmap.default_pic, img);
                    }
                });
    }

    /**
     * Only a non-null order moves the user to its detail screen and finishes this one; an error or
     * null result leaves the user here.
     */
    private void hasCreateOrder() {
        showProgressDialog("");
        ZZService.getInstance().hasCreateOrder(courseId).compose(this.<CourseCreateOrderEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<CourseCreateOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                       hideProgress();
                    }

                    @Override
                    public void onNext(CourseCreateOrderEntity courseOrderEntity) {
                        hideProgress();
                        if(courseOrderEntity!=null){
                            startActivity(CourseOrderDetailActivity.navigate(CourseBuyActivity.this,courseOrderEntity.getOrderId()));
                            finish();
                        }
                    }
                });
    }

    private void initView(CourseEntity courseEntity) {
        tvTitle.setText(courseEntity.getCourseName());
        // Any type other than "SINGLE", null included, is shown as a series course.
        if(!"SINGLE".equals(courseEntity.getType())){
            tvType.setText("系列课  永久观看");
        }else{
            tvType.setText("永久观看");
        }
        tvPrice.setText("¥"+courseEntity.getPrice());
        // The payable price has no currency sign because the buy click parses this text as a
        // BigDecimal.
        tvActualPrice.setText(courseEntity.getPrice());
        tvTotalPrice.setText("¥"+courseEntity.getPrice());

        // Only the usable list sets a default discount, so which response arrives first does not
        // change the result.
        getDiscounts(false);
        getDiscounts(true);

    }

    @OnClick({R.id.tv_coupon, R.id.tv_buy, R.id.ll_coupon})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon:
                // The dialog opens only when at least one usable discount exists.
                if(Lists.isEmpty(mCanUseDiscount)){
                    return;
                }
                // The dialog is built once, with the lists as they are on the first tap; a missing
                // unusable list is replaced with an empty one.
                if(mSelectDialog==null){
                    mSelectDialog=new DiscountSelectDialog(this,getSupportFragmentManager(),mCanUseDiscount,Lists.isEmpty(mCannotUseDiscount)?new ArrayList<DiscountEntity>():mCannotUseDiscount);
                }
                mSelectDialog.show();
                break;
            case R.id.tv_buy:
                // Built on every tap from the discount and the payable price shown then. The
                // displayed price text must parse as a BigDecimal.
                mPayDialog=new PayDialog(this,courseId,discountId,discountPrice
                        ,new BigDecimal(StringUtils.getText(tvActualPrice)),new BigDecimal(StringUtils.getText(tvActualPrice)));
                mPayDialog.show();
                break;
        }
    }

    @Override
    public View findViewById(int id) {
        // Lookups of vp_content are sent to the discount dialog once it exists, so the view found
        // is the dialog's.
        if (id == R.id.vp_content && mSelectDialog != null) {
            return mSelectDialog.findViewById(id);
        }
        return super.findViewById(id);
    }

    /**
     * Reads mCourseEntity's price as orderTotal, so it must run only after the detail has loaded;
     * canUse is sent as 1 or 0.
     */
    private void getDiscounts(final boolean userful){
        Map<String,Object> params=new HashMap<>();
        params.put("courseId",courseId);
        params.put("orderTotal",mCourseEntity.getPrice());
        params.put("canUse",userful?1:0);
        ZZService.getInstance().getDiscountList(params).compose(this.<List<DiscountEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<DiscountEntity>>() {

                    // Errors are ignored, and the matching list field stays as it was.
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(List<DiscountEntity> discountEntities) {
                        if(userful){
                            mCanUseDiscount=discountEntities;
                            if(Lists.notEmpty(discountEntities)) {
                                // The first usable discount is marked checked and applied by
                                // calling setDiscount directly, not through EventBus.
                                discountId = BigDecimal.valueOf(discountEntities.get(0).getDiscountId());
                                discountPrice = BigDecimal.valueOf(discountEntities.get(0).getMoney());
                                discountEntities.get(0).setCheck(true);
                                setDiscount(discountEntities.get(0));
                            }
                        }else{
                            mCannotUseDiscount=discountEntities;
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDiscount(DiscountEntity discountEntity){
        // A checked discount is subtracted from the course price; for example, a price of 100 with
        // money 30 shows 70, and money 120 gives -20, which is shown as "0".
        if(discountEntity.isCheck()) {
            tvCoupon.setText(discountEntity.getCouponName());
            discountId=BigDecimal.valueOf(discountEntity.getDiscountId());
            discountPrice=BigDecimal.valueOf(discountEntity.getMoney());
            tvCouponPrice.setText("¥"+discountEntity.getMoney());
            BigDecimal actualPrice=new BigDecimal(mCourseEntity.getPrice()).subtract(new BigDecimal(discountEntity.getMoney()));
            String p=actualPrice.signum()==-1?"0":actualPrice+"";

            tvActualPrice.setText(p);
        }else{
            // An unchecked discount clears the selection and restores the full price.
            discountId=null;
            discountPrice=null;
            tvCoupon.setText("");
            tvCouponPrice.setText("¥0");
            tvActualPrice.setText(mCourseEntity.getPrice()+"");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(WxPayStatusEntity wxPayStatusEntity){
       hasCreateOrder();
        if(mPayDialog!=null&&mPayDialog.isShowing()){
            mPayDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
