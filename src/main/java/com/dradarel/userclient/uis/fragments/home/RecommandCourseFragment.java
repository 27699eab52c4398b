/*
 * Shows a paged list of recommended courses with pull-to-refresh and load-more. mPage holds the
 * zero-based page: onRefresh resets it to 0, onLoadMore raises it by one, and both then call
 * getData, which sends it to the service. A reply for page 0 replaces the adapter's contents and a
 * later page is appended. The retry action on the error or empty view runs the same path as a
 * pull-to-refresh.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.RecommandCourseAdatper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

import top.zibin.luban.R;

public class RecommandCourseFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    private RecommandCourseAdatper mRecommandCourseAdatper;
    /**
     * Starts at 0 by default, so the getData call in init loads the first page.
     */
    private int mPage;

    @Override
    public void init(Bundle savedInstanceState) {
        mRecommandCourseAdatper = new RecommandCourseAdatper();
        rvList.setAdapter(mRecommandCourseAdatper);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        stateLayout.setErrorAndEmptyAction(v -> onRefresh(mRefreshLayout));
        getData();
    }

    private void getData() {
        // The request map carries only the page number under the key "page".
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        ZZService.getInstance()
                .getCourseList(map)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<CourseEntity>>() {
                    @Override
                    public void onNext(List<CourseEntity> courseEntityList) {
                        // The empty view is used only when page 0 is empty; an empty later page
                        // goes to the else branch and appends an empty list.
                        if (Lists.isEmpty(courseEntityList) && mPage == 0) {
                            // Both indicators are ended on this path too, so a pull-triggered
                            // empty reply does not leave the indicator running.
                            stateLayout.showEmptyView();
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        } else {
                            // Page 0 replaces the list, so a refresh drops every page loaded
                            // before it.
                            if (mPage == 0)
                                mRecommandCourseAdatper.setData(courseEntityList);
                            else
                                mRecommandCourseAdatper.addData(courseEntityList);
                            stateLayout.showContentView();
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // The refresh indicator is ended on every error. When the display message
                        // equals that one specific string, load-more is ended with no more data
                        // and the error view is not shown; any other error shows the error view.
                        // mPage is not stepped back on either path.
                        mRefreshLayout.finishRefresh();
                        // a parse error is taken as the end of the list
                        if ("数据解析出错".equals(ex.getDisplayMessage()))
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        else {
                            stateLayout.showErrorView();
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.fragment_recommand_course;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after the first page mPage goes from 0 to 1, the map sent is page=1, and the
        // result is appended.
        mPage++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Also called by the retry action set in init, which passes mRefreshLayout; the argument
        // itself is not read.
        mPage = 0;
        getData();
    }
}
