/*
 * Lists the user's consumption records page by page through the paging base activity and shows an
 * overall amount above the list. loadData fetches one page from ZZService, replaces mItems on the
 * first page and appends to it on later ones. It then picks the list, an empty state or an error
 * state in the StateLayout. A tap on the error or empty view retries the current page. root_head
 * comes from the imported luban R, while the other ids and layouts use the app's R by full name.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseRefreshLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.entity.ConsumptionEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.List;

import top.zibin.luban.R;

public class MyconsumptionActivity extends BaseRefreshLoadingActivity<ConsumptionEntity.PagersBean.ContentBean> {
    @BindView(R.id.root_head)
    View roothead;
    @BindView(com.dradarel.userclient.R.id.comsumption_stateLayout)
    StateLayout stateLayout;
    @BindView(com.dradarel.userclient.R.id.consumption_total)
    TextView total;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();

        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Retry switches back to the progress view and reloads mCurrPage, the page the base class
        // is tracking.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中.....");
                loadData(mCurrPage);
            }
        });
        //加载提示语
        stateLayout.showProgressView("数据加载中");
    }

    @Override
    protected MultiItemTypeAdapter<ConsumptionEntity.PagersBean.ContentBean> getAdapter() {
        // Each row shows date, description and amount with "元" appended, so an amount of 25
        // displays "25元"; rows are read from mItems, which loadData fills.
        return new BaseAdapter<ConsumptionEntity.PagersBean.ContentBean>(this, com.dradarel.userclient.R.layout.consum_record_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, ConsumptionEntity.PagersBean.ContentBean item, int position) {
                holder.setText(com.dradarel.userclient.R.id.comsumption_item_time, item.getDate());
                holder.setText(com.dradarel.userclient.R.id.comsumption_item_content, item.getDescription());
                holder.setText(com.dradarel.userclient.R.id.comsumption_item_money, item.getAmount()+"元");
            }
        };
    }

    @Override
    protected void loadData(int curPage) {
        ZZService.getInstance()
                .getConsumtionRecord(curPage)
                .compose(this.<ConsumptionEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<ConsumptionEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Only a failed first page replaces the list with the error view; a failed
                        // later page keeps the rows already shown, and both cases toast the
                        // server's message.
                        if (curPage == FIRST_PAGE) {
                            stateLayout.showErrorView();
                        }
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ConsumptionEntity pageListEntity) {
                        ConsumptionEntity.PagersBean pagers = pageListEntity.getPagers();

                        // The first page clears old rows so a refresh replaces the list instead of
                        // duplicating it.
                        if (curPage == FIRST_PAGE) {
                            mItems.clear();
                        }

                        if (pagers != null) {
                            List<ConsumptionEntity.PagersBean.ContentBean> content = pagers.getContent();
                            // Null or empty content adds nothing, which on the first page leads to
                            // the empty view below.
                            if (content != null && content.size() > 0) {
                                mItems.addAll(content);
                            }
                            // The total comes from the response itself, not from summing loaded
                            // rows, and is only updated when pagers is present.
                            String count = pageListEntity.getTotal();
                            total.setText(count + "元");
                        }

                        // The state follows everything loaded so far, so an empty later page still
                        // leaves the content view showing.
                        if (mItems.size() > 0) {
                            stateLayout.showContentView();
                        } else {
                            stateLayout.showEmptyView("暂无消费记录");
                        }

                        // Called on every successful response; the error path does not call it.
                        refreshComplete(true);

                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "我的消费";
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_consumption;
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
