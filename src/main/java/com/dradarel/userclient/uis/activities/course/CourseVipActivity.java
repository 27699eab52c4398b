/*
 * Shows membership products in one of two modes, chosen by a boolean extra. In purchase mode it
 * loads the product list into a horizontal list, renders the selected product's exposition as rich
 * text, and buy opens a PayDialog for that product. In member-center mode it hides the list and
 * date, loads the user's own membership (remaining days and specification), and buy opens a new
 * purchase-mode screen. A successful payment arrives as a WxPayStatusEntity event on EventBus and
 * finishes the screen; a purchase-mode screen first opens the member center.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CourseMemberEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.adapter.CourseVipMemeberAdapter;
import com.dradarel.userclient.uis.widgets.PayDialog;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseVipActivity extends BaseSwipeBackActivity {


    @BindView(R.id.layout_title)
    RelativeLayout rootHead;

    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.tv_date)
    TextView tvDate;

    private CourseVipMemeberAdapter mCourseVipMemeberAdapter;
    private CourseMemberEntity bean;
    /**
     * Intent key for the mode flag: true selects member-center mode, false selects purchase mode.
     */
    private static final String EXTRA_MEMBER = "extra_member";
    private PayDialog mPayDialog;
    /**
     * Assigned only in getTitleText; initViews, buy and payCallback read it, so they see the
     * intent's value only after getTitleText has run.
     */
    private boolean isMyMembser = false;

    public static Intent navigate(Context context, boolean isMyMembser) {
        Intent intent = new Intent(context, CourseVipActivity.class);
        intent.putExtra(EXTRA_MEMBER, isMyMembser);
        return intent;
    }

    @Override
    protected String getTitleText() {
        // Reads the extra again on every call; getPageName also calls this method, and the value
        // is the same each time.
        isMyMembser = getIntent().getBooleanExtra(EXTRA_MEMBER, false);
        return isMyMembser ? "我的会员中心" : "开通会员";
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();

        mCourseVipMemeberAdapter = new CourseVipMemeberAdapter();
        rvVip.setAdapter(mCourseVipMemeberAdapter);

        LinearLayoutManager ll = new LinearLayoutManager(this);
        // A horizontal layout turns the product list into a row of cards.
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVip.setLayoutManager(ll);

        // A tapped product becomes bean, which buy pays for. Member-center mode renders its
        // specification and purchase mode its exposition; when that text is empty, the previous
        // content stays in place.
        mCourseVipMemeberAdapter.getProductClick().subscribe(entity -> {
            bean = entity;
            if (isMyMembser) {
                if (!TextUtils.isEmpty(bean.getSpecification())) {
                    RichText.from(bean.getSpecification().trim())
                            .imageGetter(new DefaultImageGetter())
                            .autoFix(true)
                            .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                            .error(getResources().getDrawable(R.drawable.img_loading))
                            .into(tvContent);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getExposition())) {
                    RichText.from(bean.getExposition().trim())
                            .imageGetter(new DefaultImageGetter())
                            .autoFix(true)
                            .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                            .error(getResources().getDrawable(R.drawable.img_loading))
                            .into(tvContent);
                }
            }
        });

        // Registration is paired with unregister in onDestroy; payCallback receives events only
        // while this activity is registered.
        EventBus.getDefault().register(CourseVipActivity.this);

        // Member-center mode hides the product row and loads a single membership record; purchase
        // mode loads the full list.
        if (isMyMembser) {
            tvDate.setVisibility(View.GONE);
            rvVip.setVisibility(View.GONE);
            getMemberDetail();
        } else {
            getMemberList();
        }
    }


    @Override
    public String getPageName() {
        return getTitleText();
    }


    /**
     * Loads the products and preselects the first one: it is marked selected, becomes bean, and
     * its exposition is rendered, so buy works without a tap. For an empty list nothing changes
     * and bean stays null, so buy returns early.
     */
    private void getMemberList() {
        showProgressDialog(null);
        ZZService.getInstance()
                .getMemberList()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<CourseMemberEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(List<CourseMemberEntity> list) {
                        hideProgress();
                        if (Lists.notEmpty(list)) {
                            // If the user already holds the first product, the buy button label
                            // switches to the renewal text.
                            if (list.get(0).isMember()) {
                                tvBuy.setText("立即续费");
                            }
                            // The selection is set before setData so the adapter can show the
                            // first item as selected when it binds.
                            list.get(0).setSelect(true);
                            bean = list.get(0);
                            mCourseVipMemeberAdapter.setData(list);
                            if (!TextUtils.isEmpty(list.get(0).getExposition())) {
                                RichText.from(list.get(0).getExposition().trim())
                                        .imageGetter(new DefaultImageGetter())
                                        .autoFix(true)
                                        .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                                        .error(getResources().getDrawable(R.drawable.img_loading))
                                        .into(tvContent);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the user's own membership. The hint is the remaining-days value placed between fixed
     * text, so a value of 30 shows 30 in that sentence.
     */
    private void getMemberDetail() {
        showProgressDialog(null);
        ZZService.getInstance()
                .getMemberInfo()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CourseMemberEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(CourseMemberEntity res) {
                        hideProgress();
                        if (res.isMember()) {
                            tvBuy.setText("立即续费");
                        }
                        tvHint.setText("剩余有效期" + res.getLeftServiceDay() + "天");
                        if (!TextUtils.isEmpty(res.getSpecification())) {
                            RichText.from(res.getSpecification().trim())
                                    .imageGetter(new DefaultImageGetter())
                                    .autoFix(true)
                                    .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                                    .error(getResources().getDrawable(R.drawable.img_loading))
                                    .into(tvContent);
                        }
                    }
                });
    }


    /**
     * Delivered on the main thread. Failed payments are ignored, so the screen stays open for
     * another try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(WxPayStatusEntity info) {
        if (info.isSuccess()){
            if (!isMyMembser) {
                // A purchase screen replaces itself with the member center. A member center that
                // opened this purchase screen through buy is still registered, so it finishes too,
                // and only the new member center remains.
                startActivity(CourseVipActivity.navigate(this, true));
            }
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.tv_buy)
    public void buy() {
        // Without a stored token, the user is sent to login and no purchase starts.
        if (ZZSharedPreferences.getToken().isEmpty()) {
            startActivity(LoginActivity.navigate(this, true));
            return;
        }

        // From the member center, buy opens purchase mode on top without finishing this screen;
        // payCallback later closes both.
        if (isMyMembser) {
            startActivity(CourseVipActivity.navigate(this, false));
        } else {
            if (bean == null) {
                return;
            }
            if (mPayDialog == null) {
                // Needs bean set by a loaded list or a tap; without one the method has already
                // returned above.
                mPayDialog = new PayDialog(this, bean.getProductId(), bean.getPrice());
            } else {
                // The reused dialog is pointed at the currently selected product each time, so a
                // later tap on another card changes what is paid for.
                mPayDialog.setProductIdAndPrice(bean.getProductId(), bean.getPrice());
            }
            mPayDialog.show();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_course_vip;
    }
}
