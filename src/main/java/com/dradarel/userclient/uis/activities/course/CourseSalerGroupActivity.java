/*
 * Lists the members of a sales team page by page, with team totals shown above the list.
 * SmartRefreshLayout drives paging: refresh sets page to 0, load more increments it, and both call
 * getMemberList, which replaces the list on page 0 and appends on later pages. Tapping a member's
 * manage action or the add button opens another screen for a result, and a RESULT_OK from either
 * reloads from page 0. page is the only state shared between these callbacks.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CourseSalerAdapter;
import com.dradarel.userclient.entity.TeamListEntity;
import com.dradarel.userclient.nets.ZZService;

import mlxy.utils.Lists;

public class CourseSalerGroupActivity extends BaseSwipeBackActivity implements OnRefreshLoadMoreListener {
    @BindView(com.dradarel.userclient.R.id.img_back)
    ImageView imgBack;

    @BindView(com.dradarel.userclient.R.id.tv_team_all_sale)
    TextView tvTeamSale;
    @BindView(com.dradarel.userclient.R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.dradarel.userclient.R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(top.zibin.luban.R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.tv_saler_count)
    TextView tvSalerCount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    /**
     * One request code for both launched screens, so a result from either triggers the same
     * reload.
     */
    private final int extra_request=1;


    /**
     * Zero-based page index; the constructor, onRefresh and onActivityResult set it to 0.
     */
    private int page;
    private CourseSalerAdapter mCourseSalerAdapter;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    public CourseSalerGroupActivity() {
        page = 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        transparentStatusBar();
        // The listener must be set before autoRefresh below, because that call reaches onRefresh
        // to load page 0.
        smartLayout.setOnRefreshLoadMoreListener(this);
        mCourseSalerAdapter = new CourseSalerAdapter();
        // Each manage tap opens the member detail screen under the shared request code.
        mCourseSalerAdapter.getManageClick().subscribe(entity -> {
            startActivityForResult(CourseSalerInfoDetailActivity.navigate(CourseSalerGroupActivity.this,entity),extra_request);
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mCourseSalerAdapter);
        smartLayout.autoRefresh();
    }


    private void getMemberList() {
        // A request failure stops both refresh and load more and rolls back page, so the next
        // load more requests the failed page again.
        ZZService.getInstance().getTeamDistributionList(page).compose(bindLifeCycle()).subscribe(new AbsAPICallback<TeamListEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                if (page > 0) {
                    page--;
                }
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
            }

            @Override
            public void onNext(TeamListEntity entity) {
                // Both finish calls run whichever gesture started the request, so a stale
                // indicator is never left spinning.
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();


                // Totals are rewritten from every page's response, so the header always reflects
                // the latest reply.
                tvTotalMoney.setText(entity.getTotal());
                tvSalerCount.setText(entity.getTotalPayMoney());
                tvOrderCount.setText(entity.getTotalCount());
                tvTeamSale.setText(entity.getTotalPayMoney());
                // Replaces the text written to tvSalerCount just above, so the label ends up
                // showing the member count.
                tvSalerCount.setText("团队人员信息（"+entity.getMemberCount()+"）");
                // The empty view appears only for an empty first page; an empty later page keeps
                // the content view and passes the empty list to addDate.
                if (Lists.isEmpty(entity.getList()) && page == 0) {
                    stateLayout.showEmptyView();
                } else {
                    stateLayout.showContentView();
                    if (page == 0) {
                        mCourseSalerAdapter.setList(entity.getList());
                    } else {
                        mCourseSalerAdapter.addDate(entity.getList());
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request; the failure handler in getMemberList undoes it.
        page++;
        getMemberList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        getMemberList();
    }

    /**
     * Back closes the page; the add button opens AddSalerActivity for a result under the same
     * request code.
     */
    @OnClick({com.dradarel.userclient.R.id.img_back, R.id.tv_add_sale})
    public void eventClick(View view) {
        switch (view.getId()) {
            case com.dradarel.userclient.R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_add_sale:
                startActivityForResult(new Intent(this, AddSalerActivity.class), extra_request);
                break;
        }
    }

    /**
     * Only a RESULT_OK under the shared request code reloads, and page is reset so the first page
     * replaces the whole list instead of being appended.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == extra_request && resultCode == RESULT_OK) {
            page = 0;
            getMemberList();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sale_group;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }
}
