/*
 * Shows one course's detail screen. The course id arrives as an Intent extra, getDetail fetches
 * the course, and initView fills the tabbed pager and decides which of the buy bar, learn button
 * and play area are visible. Clicks on favourite, buy, share, learn and back all go through click.
 * Favourite, buy and learn send a signed-out user to login, and otherwise start the collect,
 * order-check or chapter paths. userEntity is reloaded on every onResume, and a WxPayStatusEntity
 * posted through EventBus re-runs getDetail. The EventBus registration made in initViews is paired
 * with the unregister in onDestroy.
 */
package com.dradarel.userclient.uis.activities.course;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.entity.ShareEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.course.CourseCreateOrderEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.dialog.ShareNewDialog;
import com.dradarel.userclient.uis.fragments.course.CommendCourseFragment;
import com.dradarel.userclient.uis.fragments.course.CourseCatalogueFragment;
import com.dradarel.userclient.uis.fragments.course.TeacherDetailFragment;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseSwipeBackActivity {

    /**
     * Intent extra key written by navigate and read in initViews.
     */
    public static String EXTRA_ID = "extra_id";
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    @BindView(R.id.ll_bug)
    View llBug;
    @BindView(R.id.toolbar)
    View llTitle;

    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_buy)
    TextView tvBug;
    @BindView(R.id.ll_play)
    View llPlay;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.img_select)
    TextView imgSelect;

    private ShareNewDialog mShareDialog;
    private CourseEntity courseEntity;
    private UserEntity userEntity;
    private int courseId;
    /**
     * Index 0 is the unselected icon and index 1 the selected one; setCollect(Boolean) picks from
     * this array for imgSelect and from collectSrcTv for tvSelect.
     */
    private Integer[] collectSrc = new Integer[]{R.mipmap.topstar_white, R.mipmap.topstar_yellow};
    private Integer[] collectSrcTv = new Integer[]{R.mipmap.topstar_black, R.mipmap.evaluate_star};
    private MyOrderFragmentPagerAdapter pagerAdapter;
    /**
     * The same list object is handed to pagerAdapter at construction and again in initView after
     * being refilled.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * If the extra is absent, getIntExtra in initViews falls back to courseId 0.
     */
    public static Intent navigate(Context context, int id) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initViews means a login finished in LoginActivity is
        // seen when the user comes back, since click and setCollect gate on this field being
        // non-null.
        userEntity = ZZSharedPreferences.getUserBean();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        transparentStatusBar();
        EventBus.getDefault().register(this);
        courseId = getIntent().getIntExtra(EXTRA_ID, 0);
        // The pager starts with an empty list; tabs appear only after getDetail succeeds and
        // initView fills it.
        fragments = new ArrayList<>();
        pagerAdapter = new MyOrderFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(pagerAdapter);
        vpContent.setCurrentItem(0);
        ValueAnimator va = ValueAnimator.ofFloat(llTitle.getScaleY(), (float) 0);
        va.setDuration(1500);
        va.addUpdateListener(animation -> {
            int h = ((Integer) animation.getAnimatedValue()).intValue();
            llTitle.getLayoutParams().height = h;
            llTitle.requestLayout();
        });
        // verticalOffset is 0 with the app bar fully expanded and grows more negative as it
        // collapses, so -206 shows the toolbar and -100 hides it.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset < -205) {
                llTitle.setVisibility(View.VISIBLE);
            } else {
                llTitle.setVisibility(View.GONE);

            }
        });
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        getDetail();
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    public void getDetail() {
        // Also re-run by payCallback after a payment event.
        showProgressDialog("加载中...");
        ZZService.getInstance()
                .getCourseDetail(courseId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CourseEntity>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        // On error only the progress dialog is dismissed; the screen keeps
                        // whatever it showed before.
                        hideProgress();
                    }

                    @Override
                    public void onNext(CourseEntity entity) {
                        hideProgress();
                        if (entity == null) {
                            return;
                        }
                        // The server's id replaces the one from the Intent, so later collect and
                        // order calls use it.
                        courseId = entity.getCourseId();
                        initView(entity);
                        GlideUtils.loadImage(entity.getSurfacePath(), R.mipmap.default_pic, imgVideo);
                    }
                });
    }

    /**
     * Applies a loaded course to the UI. Each call refills the list with three or two fragments.
     */
    private void initView(CourseEntity courseEntity) {
        this.courseEntity = courseEntity;
        // Clearing first keeps a repeat call, reached through payCallback and getDetail, from
        // stacking duplicate tabs; type "SINGLE" leaves out the catalogue tab.
        fragments.clear();
        fragments.add(new TeacherDetailFragment(courseEntity));
        if (!"SINGLE".equals(courseEntity.getType()))
            fragments.add(new CourseCatalogueFragment(courseEntity));
        fragments.add(new CommendCourseFragment(courseEntity));
        pagerAdapter.setFragments(fragments);
        tabLayout.setViewPager(vpContent);
        // priceType 0 shows the learn button instead of the buy bar; the status switch below can
        // override these visibilities.
        if (courseEntity.getPriceType() == 0) {
            llBug.setVisibility(View.GONE);
            tvLearn.setVisibility(View.VISIBLE);
        } else {
            llBug.setVisibility(View.VISIBLE);
            tvLearn.setVisibility(View.GONE);
        }
        // From here on, tvSelect's selected state is the favourite flag that setCollect() reads
        // and flips.
        tvSelect.setSelected(courseEntity.getCollect());
        setCollect(tvSelect.isSelected());
        // Statuses without a case keep the price-based visibility set above: 0 hides the play
        // area, 2 hides the buy bar, 3 to 5 swap the buy bar for the learn button with a matching
        // label, and 6 also greys the learn button.
        switch (courseEntity.getCourseStatus()) {
            case 0:
                llPlay.setVisibility(View.GONE);
                break;
            case 2:
                llBug.setVisibility(View.GONE);
                break;
            case 3://	继续学习	int	3
                llBug.setVisibility(View.GONE);
                tvLearn.setVisibility(View.VISIBLE);
                tvLearn.setText("继续学习");
                break;
            case 4://	开始学习	int	4
                llBug.setVisibility(View.GONE);
                tvLearn.setVisibility(View.VISIBLE);
                tvLearn.setText("开始学习");
                break;
            case 5://	再次学习	int	5
                llBug.setVisibility(View.GONE);
                tvLearn.setVisibility(View.VISIBLE);
                tvLearn.setText("再次学习");
                break;
            case 6://	更新预告中	6
                // Runs after the click listener has been attached, so it takes effect over the
                // clickable state that attaching a listener sets.
                tvLearn.setClickable(false);
                llBug.setVisibility(View.GONE);
                tvLearn.setVisibility(View.VISIBLE);
                tvLearn.setText("更新预告中");
                tvLearn.setTextColor(ContextCompat.getColor(this, R.color.black_666666));
                tvLearn.setBackgroundColor(ContextCompat.getColor(this, R.color.light_black));
                break;
        }
    }


    @OnClick({R.id.tv_buy, R.id.img_back, R.id.img_share, R.id.img_share_black, R.id.tv_learn, R.id.ll_play, R.id.img_select, R.id.tv_select})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_select://课程收藏
            case R.id.img_select:
                // Uses the userEntity cached in onResume.
                if (userEntity == null) {
                    showToast("请先登录");
                    startActivity(LoginActivity.navigate(this, true));
                    return;
                }
                setCollect();
                break;
            case R.id.tv_buy://购买
                if (userEntity == null) {
                    showToast("请先登录");
                    startActivity(LoginActivity.navigate(this, true));
                    return;
                }
                hasCreateOrder();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_share_black:
            case R.id.img_share:
                // The dialog is built once from the first loaded course and then reused, so a
                // later reload through getDetail does not change what is shared.
                if (courseEntity == null) {
                    ToastUtil.showMessage("暂无课程数据,请稍后重试");
                    return;
                }
                if (mShareDialog == null) {
                    // Link example: a shareUrl U with course id 12 and distributionInfo "abc"
                    // gives U?id=12&distributionInfo=abc; if distributionInfo is null or empty,
                    // the result is U?id=12.
                    mShareDialog = new ShareNewDialog(this, new ShareEntity(courseEntity.getCourseName(), courseEntity.getIntroduction(), courseEntity.getShareUrl() + "?id=" + courseEntity.getCourseId() + (TextUtils.isEmpty(courseEntity.getDistributionInfo()) ? "" : "&distributionInfo=" + courseEntity.getDistributionInfo()), courseEntity.getSurfacePath()));
                }
                mShareDialog.show();
                break;
            case R.id.tv_learn:
            case R.id.ll_play://学习
                if (userEntity == null) {
                    showToast("请先登录");
                    startActivity(LoginActivity.navigate(this, true));
                    return;
                }
                if (courseEntity == null) {
                    ToastUtil.showMessage("暂无课程数据,请稍后重试");
                    return;
                }
                // Opens the chapter screen with the course's chapter id, not with courseId.
                startActivity(ChapterDetailActivity.navigate(this, courseEntity.getChapterId()));
                break;
        }
    }

    /**
     * Both a user and a server reply are needed before anything changes. Requests the opposite of
     * tvSelect's current state, and flips that state only in onNext, so a failed request leaves
     * the icons as they were.
     */
    private void setCollect() {
        if (userEntity == null) {
            ToastUtil.showMessage("请先登录");
            return;
        }
        ZZService.getInstance()
                .setCourseCollect(courseId, !tvSelect.isSelected())
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        ToastUtil.showMessage("收藏设置失败");
                    }

                    @Override
                    public void onNext(String string) {
                        // Read before the flip on the next line, so true here means the request
                        // just removed the favourite.
                        ToastUtil.showMessage(tvSelect.isSelected() ? "取消课程收藏成功" : "收藏课程成功");
                        tvSelect.setSelected(!tvSelect.isSelected());
                        setCollect(tvSelect.isSelected());
                    }
                });
    }

    /**
     * Only repaints the two views; it neither changes the selected state nor calls the server.
     */
    private void setCollect(Boolean isCollect) {
        imgSelect.setBackground(getResources().getDrawable(isCollect ? collectSrc[1] : collectSrc[0]));
        tvSelect.setBackground(getResources().getDrawable(isCollect ? collectSrcTv[1] : collectSrcTv[0]));
    }

    /**
     * A null result or error code 1001 opens CourseBuyActivity to start a purchase. A returned
     * order opens CourseOrderDetailActivity with its order id. Any other error shows its display
     * message.
     */
    private void hasCreateOrder() {
        ZZService.getInstance()
                .hasCreateOrder(courseId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CourseCreateOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        if (e.getCode() == 1001) {
                            startActivity(CourseBuyActivity.navigate(CourseDetailActivity.this, courseId));
                        } else {
                            ToastUtil.showMessage(e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onNext(CourseCreateOrderEntity response) {
                        if (response == null) {
                            startActivity(CourseBuyActivity.navigate(CourseDetailActivity.this, courseId));

                        } else {
                            startActivity(CourseOrderDetailActivity.navigate(CourseDetailActivity.this, response.getOrderId()));
                        }
                    }
                });
    }

    /**
     * The event's content is ignored: any WxPayStatusEntity reloads the course so that status and
     * buttons reflect the payment. MAIN delivery keeps initView's view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(WxPayStatusEntity entity) {
        getDetail();
    }

    @Override
    protected void onDestroy() {
        // Paired with register in initViews; without it EventBus would keep a reference to the
        // finished activity and still deliver payment events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_course_detail;
    }


    @Override
    protected String getTitleText() {
        return "课程详情";
    }

}
