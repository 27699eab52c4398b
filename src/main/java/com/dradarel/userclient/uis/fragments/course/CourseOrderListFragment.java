/*
 * Shows one type of course orders as a paged list, driven by pull-to-refresh and load-more on a
 * SmartRefreshLayout, with a recommended-course list below it. The page field is the shared
 * cursor: onRefresh sets it to 0, onLoadMore raises it, and a failed request steps it back.
 * getData reads page to decide whether to replace or append adapter rows. Without a login token, a
 * placeholder with a login button is shown instead of the list. EventBus posts for cancelled
 * orders and pay status reset page to 0 and reload; init registers for them and onDestroy
 * unregisters.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CourseOrderAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.annotation.CourseOrderType;
import com.dradarel.userclient.entity.course.CourseOrderListEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.course.CourseDetailActivity;
import com.dradarel.userclient.uis.activities.course.CourseEvaluateActivity;
import com.dradarel.userclient.uis.activities.course.CourseOrderDetailActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.adapter.RecommandCourseAdatper;
import com.dradarel.userclient.uis.widgets.PayDialog;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_recommend)
    RecyclerView mRecommend;
    @BindView(R.id.ll_recommand)
    View mLlRecommand;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ll_place_holder)
    View llPlaceHolder;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_hint_button)
    TextView mTvHintBtn;

    private CourseOrderAdapter mCourseOrderAdapter;
    private RecommandCourseAdatper mRecommandCourseAdatper;
    private PayDialog mPayDialog;

    /**
     * Bundle keys that newInstance writes and that init and getPageName read back, so all three
     * must use the same keys.
     */
    private static String EXTRA_TYPE = "extra_type";
    private static String EXTRA_NAME = "extra_name";
    /**
     * Order type sent with every list request; it is read from the arguments once in init and
     * stays fixed afterwards.
     */
    private int orderType;
    /**
     * Zero-based page for the next request; it starts at 0 by field default, so the first getData
     * loads the first page and shows the progress dialog.
     */
    private int page;


    /**
     * Packs the order type and page name into the arguments bundle, which is the only place init
     * and getPageName look for them.
     */
    public static BaseFragment newInstance(@CourseOrderType int type, String pageName) {
        CourseOrderListFragment fragment = new CourseOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, pageName);
        bundle.putInt(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mCourseOrderAdapter = new CourseOrderAdapter();
        // The adapter reports a tap as a type code plus an int payload. For codes 0, 1, 2 and 4
        // the payload is an id handed to the matching request or screen. For code 3 it is a row
        // position in the adapter's data.
        mCourseOrderAdapter.setOnitemClick((type, data) -> {
            switch (type) {
                case 0:
                    //取消订单
                    cancelCourseOrder((int) data);
                    break;
                case 1:
                    startActivity(CourseDetailActivity.navigate(getActivity(), (Integer) data));
                    break;
                case 2:
                    // A new dialog is built on each tap, with that tap's order id.
                    mPayDialog = new PayDialog((BaseActivity) getActivity(), (Integer) data);
                    // A successful payment reported by the dialog reloads the list through getData
                    // using the current page value.
                    mPayDialog.getPaySuccessCallBack().subscribe(aBoolean -> {
                        getData();
                    });

                    mPayDialog.show();
                    break;
                case 3:
                    // The row index is resolved against the adapter's current data to get the
                    // course id and name, so it must still be in range for that list.
                    int pos = (int) data;
                    startActivity(CourseEvaluateActivity.navigate(getActivity(),
                            mCourseOrderAdapter.getData().get(pos).getCourseId(),
                            mCourseOrderAdapter.getData().get(pos).getCourseName()
                    ));
                    break;
                case 4:
                    startActivity(CourseOrderDetailActivity.navigate(getActivity(), (int) data));
                    break;
                default:
                    break;
            }
        });
        // This fragment handles both the refresh and the load-more callbacks, and these are the
        // only places that move page.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        rvList.setAdapter(mCourseOrderAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setNestedScrollingEnabled(false);
        // orderType must be read before the first getData below, which sends it with the request.
        orderType = getArguments().getInt(EXTRA_TYPE);

        //推荐课程相关
        mRecommandCourseAdatper = new RecommandCourseAdatper();
        mRecommend.setNestedScrollingEnabled(false);
        mRecommend.setAdapter(mRecommandCourseAdatper);
        mRecommend.setLayoutManager(new LinearLayoutManager(getContext()));

        getData();
    }

    /**
     * Requests the recommendation list on every call, then either shows the logged-out placeholder
     * or requests page `page` of orderType orders. Each branch finishes the refresh and load-more
     * indicators on mSmartRefreshLayout, and also on fSmartRefreshLayout when one has been
     * supplied, so no spinner is left running.
     */
    private void getData() {
        getRecommand();
        // The blocking progress dialog is shown only for a first-page load; later pages rely on
        // the footer indicator.
        if (page == 0) {
            showProgressDialog(null);
        }
        // An empty stored token counts as logged out. The button label set here is the text
        // clickEvent compares to decide to open the login screen.
        if (ZZSharedPreferences.getToken().isEmpty()) {//未登陆
            llPlaceHolder.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            mTvHint.setText("登陆后才可查看全部订单信息哦！");
            mTvHintBtn.setText("立即登陆");
            getRecommand();
            mSmartRefreshLayout.finishRefresh();
            if (fSmartRefreshLayout != null)
                fSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            // Clears rows left over from an earlier logged-in load.
            mCourseOrderAdapter.setData(new ArrayList<>());
        } else {
            rvList.setVisibility(View.VISIBLE);
            ZZService.getInstance().getCourseOrderList(orderType, page).compose(this.<List<CourseOrderListEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<CourseOrderListEntity>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    // Undoes the increment made in onLoadMore so the next load-more asks for the
                    // same page. For example, page 2 becomes 3 in onLoadMore and returns to 2 on
                    // failure. A failure on page 0 changes nothing.
                    if (page > 0)
                        page--;
                    mSmartRefreshLayout.finishRefresh();
                    if (fSmartRefreshLayout != null)
                        fSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }

                @Override
                public void onNext(List<CourseOrderListEntity> entities) {
                    hideProgress();
                    // An empty first page means there are no orders at all, so the placeholder
                    // with a browse button replaces the list content.
                    if (page == 0 && Lists.isEmpty(entities)) {
                        llPlaceHolder.setVisibility(View.VISIBLE);
                        mTvHint.setText("您还没有课程订单信息哦！");
                        mTvHintBtn.setText("前往看看");
                        mCourseOrderAdapter.setData(new ArrayList<>());
                        mSmartRefreshLayout.finishRefresh();
                        if (fSmartRefreshLayout != null)
                            fSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                    } else {
                        llPlaceHolder.setVisibility(View.GONE);
                        // Page 0 (a first load or a refresh) replaces the rows; any later page is
                        // appended.
                        if (page == 0) {
                            mCourseOrderAdapter.setData(entities);
                        } else {
                            mCourseOrderAdapter.addData(entities);
                        }
                        mSmartRefreshLayout.finishRefresh();
                        if (fSmartRefreshLayout != null)
                            fSmartRefreshLayout.finishRefresh();
                        // An empty later page appends nothing and marks the footer as having no
                        // more data.
                        if (Lists.isEmpty(entities)) {
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mSmartRefreshLayout.finishLoadMore();
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches the course list with an empty parameter map for the recommendation section. An empty
     * or failed result leaves the previous recommendations in place. This callback also calls
     * hideProgress, so whichever of this request and the order request finishes first closes the
     * progress dialog.
     */
    private void getRecommand() {
        ZZService.getInstance().getCourseList(new HashMap<>())
                .compose(this.<List<CourseEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<CourseEntity>>() {
            @Override
            public void onNext(List<CourseEntity> courseEntities) {
                hideProgress();
                if (!Lists.isEmpty(courseEntities)) {
                    mRecommandCourseAdatper.setData(courseEntities);
                }
            }

            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
            }
        });
    }

    /**
     * Shows a progress dialog and asks the service to cancel the order with this id. On failure it
     * hides the dialog and shows a toast; on success the dialog is left for getData's callbacks to
     * close.
     */
    private void cancelCourseOrder(int id) {
        showProgressDialog("");
        ZZService.getInstance().cancelCourseOrder(id).compose(this.<String>bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                ToastUtil.showMessage("取消订单失败");
            }

            @Override
            public void onNext(String entity) {
                // A cancel reloads from page 0 and sends an unpaid
                // WxPayStatusEntity, which this fragment also receives in payCallback.
                page = 0;
                getData();
                EventBus.getDefault().post(new WxPayStatusEntity(false));
            }
        });
    }


    /**
     * Bound to tv_hint_button by the view binding. The button's label chooses the action: the
     * logged-out label set in getData opens LoginActivity. Any other label, such as the one from
     * the empty-orders case, calls toHead(1) on the host, which therefore must be a MainActivity.
     */
    @OnClick(R.id.tv_hint_button)
    public void clickEvent(View view) {
        if (view.getId() == R.id.tv_hint_button) {
            if (StringUtils.getText(mTvHintBtn).equals("立即登陆")) {

                startActivity(LoginActivity.class);
            } else {
                ((MainActivity) getActivity()).toHead(1);
            }
        }
    }

    /**
     * Returns the page name given to newInstance.
     */
    @Override
    public String getPageName() {
        return getArguments().getString(EXTRA_NAME);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request is sent; onResultError lowers it again if the request
        // fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        getData();
    }

    /**
     * Reloads from the first page when a NoDataTypeEntity of type "cancel_order" is posted; other
     * types are ignored. It is delivered on the main thread, so the view updates in getData are
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoDataTypeEntity entity) {
        if (entity.getType().equals("cancel_order")) {
            onRefresh(mSmartRefreshLayout);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so EventBus stops delivering refresh and payCallback posts to a destroyed
        // fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for every WxPayStatusEntity post, paid or not, including the one cancelCourseOrder
     * sends, so a successful cancel leads to a second page-0 load. The pay dialog is dismissed
     * only if one was created and is still showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(WxPayStatusEntity entity) {
        page = 0;
        getData();
        if (mPayDialog != null && mPayDialog.isShowing()) {
            mPayDialog.dismiss();
        }

    }

    /**
     * Optional outer refresh layout set by getSmartRefreshLayout. It stays null until then, which
     * is why every finishRefresh call on it is guarded.
     */
    private SmartRefreshLayout fSmartRefreshLayout;

    /**
     * Stores the caller's layout so this fragment also finishes that layout's refresh, and returns
     * the fragment's own layout rather than the argument.
     */
    public SmartRefreshLayout getSmartRefreshLayout(SmartRefreshLayout mSmartRefreLayout) {
        fSmartRefreshLayout = mSmartRefreLayout;
        return mSmartRefreshLayout;
    }
}
