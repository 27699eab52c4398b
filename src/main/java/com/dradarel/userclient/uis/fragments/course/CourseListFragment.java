/*
 * Shows a paged, pull-to-refresh list of courses. In one mode it is the general course list with
 * an ad banner; when created with canChoose true it is the user's collected courses, with a
 * select-and-delete bar. The flag read in init decides which request onRefresh and onLoadMore
 * call. Both requests share mPage and mSize and feed one adapter, replacing its data on page 0 and
 * appending after that. The type dialog's choice becomes the sortType of the course request, and
 * deleting collections refreshes the list from page 0.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.ToastUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CourseListAdapter;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.course.CourseDetailActivity;
import com.dradarel.userclient.uis.activities.mine.CollectionArticleActivity2;
import com.dradarel.userclient.uis.fragments.BannerFragment;
import com.dradarel.userclient.uis.widgets.CouseChooseDialog;
import com.dradarel.userclient.uis.widgets.LoadDataInterface;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

/**
 * A host can toggle edit mode through modify and trigger a reload through load; delete and
 * secectAll have empty bodies here.
 */
public class CourseListFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        CollectionArticleActivity2.DeleteCollectListener,LoadDataInterface {
    @BindView(R.id.tv_type)
    TextView tvType;
    private  CourseListAdapter mCourseListAdapter;

    @BindView(R.id.recycle_view)
    RecyclerView rvList;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.appbar_layout)
    View appBar;
    @BindView(R.id.mine_delete_layout)
    View deleteLayout;
    @BindView(R.id.mine_collect_choose)
    TextView tvCollectAll;
    private CouseChooseDialog mCouseChooseDialog;
    /**
     * Bundle key under which getInstance stores canChoose and initBanner reads it back.
     */
    private static String EXTR_CANCHOOSE = "extr_canChoose";

    //    CourseType
    private int mType = 0;
    /**
     * Page size sent as size on every list request.
     */
    private int mSize = 10;
    /**
     * Zero-based page index: 0 makes a response replace the adapter data, and any larger value
     * makes it append.
     */
    private int mPage = 0;

    /**
     * True in collection mode; it picks getCollectList over getCourseList and leaves the banner
     * out.
     */
    private boolean select;

    /**
     * canChoose goes into the arguments Bundle rather than a field, so it is read back in init
     * from the arguments the framework keeps when it recreates the fragment.
     */
    public static BaseFragment getInstance(boolean canChoose) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTR_CANCHOOSE, canChoose);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_class_list;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initBanner();
    }

    private void initBanner() {
        // This must be read before the autoRefresh below, because onRefresh branches on select.
        select = getArguments().getBoolean(EXTR_CANCHOOSE, false);
        // Only the plain course list makes the app bar visible and adds a banner fragment into
        // rl_content.
        if(!select){
            appBar.setVisibility(View.VISIBLE);
            BannerFragment fragment = BannerFragment.newInstance(false,"INDEX_COURSE_AD");
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction(); // 开启事物
            transaction.add(R.id.rl_content, fragment);
            transaction.commit(); // 提交
        }
        // The listener is set before autoRefresh so that the automatic refresh reaches onRefresh
        // and loads page 0.
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        // Tapping the error or empty view reruns the same refresh.
        stateLayout.setErrorAndEmptyAction(v -> smartLayout.autoRefresh());
        mCourseListAdapter = new CourseListAdapter();
        mCourseListAdapter.getClick().subscribe(bean -> {
            // Items with pullOff equal to 1 only show a toast; any other value opens
            // CourseDetailActivity with the course id.
            if (bean.getPullOff() == 1){
                ToastUtil.showMessage("课程已下架");
            }else {
                startActivity(CourseDetailActivity.navigate(getContext(), bean.getCourseId()));
            }

        });
        rvList.setAdapter(mCourseListAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration decor = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_divider));
        rvList.addItemDecoration(decor);
    }

    @Override
    protected void dealLeackCanary() {

    }

    /**
     * Handles the three clicks wired up in CourseListFragment_ViewBinding.
     */
    @OnClick({R.id.tv_type, R.id.mine_collect_choose, R.id.mine_collect_delete})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // The dialog and its subscription are built on the first tap and reused for later
                // taps.
                if (mCouseChooseDialog == null) {
                    List<String> types = new ArrayList<>();
                    types.add("全部课程");
                    types.add("系列课");types.add("单课");types.add("免费课");
                    mCouseChooseDialog = new CouseChooseDialog(getActivity(), types);
                    mCouseChooseDialog.getChooseChlic().subscribe(data -> {
                        // The chosen value is used as an index into types, so it must stay within
                        // 0 to 3. For example, choosing 2 shows the third label and sends sortType
                        // 2, and autoRefresh then reloads from page 0.
                        mType = data;
                        tvType.setText(types.get(mType));
                        smartLayout.autoRefresh();
                    });
                }
                mCouseChooseDialog.show();
                break;
            case R.id.mine_collect_choose:
                // Flips the select-all label and passes its new state to the adapter, so the item
                // selection follows it.
                tvCollectAll.setSelected(!tvCollectAll.isSelected());
                mCourseListAdapter.setSelectAll(tvCollectAll.isSelected());
                break;
            case R.id.mine_collect_delete:
                deleteCourse();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 0 makes the response replace the list rather than append to it.
        mPage = 0;
        if (select){
            getCollectList();
        }else {
            getCourseList();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page goes up before the request; only a failed collection page rolls it back.
        mPage += 1;
        if (select){
            getCollectList();
        }else {
            getCourseList();
        }
    }

    /**
     * On success, an empty first page shows the empty view, a first page replaces the adapter
     * data, and any later page is appended.
     */
    private void getCourseList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("size", mSize);
        params.put("sortType", mType);
        ZZService.getInstance().getCourseList(params).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<CourseEntity>>() {
                    @Override
                    public void onNext(List<CourseEntity> list) {
                        CourseListFragment.this.smartLayout.finishRefresh();
                        CourseListFragment.this.smartLayout.finishLoadMore();
                        if (mPage == 0 && Lists.isEmpty(list)) {
                            stateLayout.showEmptyView();
                            return;
                        }
                        if (mPage == 0) {
                            mCourseListAdapter.setData(list);
                        } else {
                            mCourseListAdapter.addData(list);
                        }
                        stateLayout.showContentView();
                    }

                    @Override
                    protected void onResultError(ApiException e) {
                        // A failure on a later page keeps the list visible, marks the list as
                        // having no more data, and leaves mPage at the failed page. A failure on
                        // page 0 stops both animations and shows the empty view.
                        if (mPage > 0) {
                            stateLayout.showContentView();
                            CourseListFragment.this.smartLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        CourseListFragment.this.smartLayout.finishRefresh();
                        CourseListFragment.this.smartLayout.finishLoadMore();
                        stateLayout.showEmptyView();
                    }
                });
    }

    @Override
    public void delete(){

    }
    /**
     * Pages exactly like getCourseList but sends no sortType, so the type choice does not affect
     * collections.
     */
    private  void getCollectList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("size", mSize);
        ZZService.getInstance().getCollectList(params).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<CourseEntity>>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        CourseListFragment.this.smartLayout.finishRefresh();
                        CourseListFragment.this.smartLayout.finishLoadMore();
                        // The page counter steps back so the next load more asks for the same page
                        // again. For example, a failed page 3 returns mPage to 2.
                        if (mPage > 0) {
                            mPage -= 1;
                            stateLayout.showContentView();
                            return;
                        }
                        stateLayout.showEmptyView();
                    }

                    @Override
                    public void onNext(List<CourseEntity> list) {
                        CourseListFragment.this.smartLayout.finishRefresh();
                        CourseListFragment.this.smartLayout.finishLoadMore();
                        if (mPage == 0 && Lists.isEmpty(list)) {
                            stateLayout.showEmptyView();
                            return;
                        }
                        if (mPage == 0) {
                            mCourseListAdapter.setData(list);
                        } else {
                            mCourseListAdapter.addData(list);
                        }
                        stateLayout.showContentView();
                    }
                });
    }

    @Override
    public void secectAll(boolean select) {

    }

    private void deleteCourse() {
        // The selected ids arrive as one string; an empty string means nothing is selected, and
        // the method stops with a toast before any request is sent.
        String clids = mCourseListAdapter.getSelectIds();
        if (TextUtils.isEmpty(clids)) {
            ToastUtils.toast(getContext(), "请选择需要删除的课程");
            return;
        }
        // The select-all label is cleared before the request, whatever its result.
        tvCollectAll.setSelected(false);
        ZZService.getInstance().cancelCollectList(clids).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // After a successful cancel the list reloads from page 0, so the removed
                        // items disappear.
                        smartLayout.autoRefresh();
                    }
                });
    }

    @Override
    public void modify(boolean isCollect) {
        // With no items there is nothing to select, so edit mode stays off and the delete bar
        // stays hidden.
        if (mCourseListAdapter.getItemCount() == 0){
            showToast("无可编辑的内容");
            return;
        }
        // Switches item selection on or off in the adapter, and shows the delete bar only while
        // selection is on.
        mCourseListAdapter.setCanSeclct(isCollect);
        deleteLayout.setVisibility(isCollect ? View.VISIBLE : View.GONE);
    }

    @Override
    public void load() {
        // Runs the same page-0 refresh as pull-to-refresh when a host asks for a reload.
        smartLayout.autoRefresh();
    }
}
