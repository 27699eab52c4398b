/*
 * Shows a refreshable, paged list of comment rows inside a StateLayout that starts on a progress
 * view and switches to the content once data arrives. loadData does not fetch anything: after a
 * one-second delay it adds five empty CommentsEntity objects to the shared mItems list, which the
 * adapter renders. A tap on the error or empty view reloads the current page. Tapping a row's
 * state view only shows a toast.
 */
package com.dradarel.userclient.uis.activities;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.leo.afbaselibrary.uis.activities.BaseRefreshLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CommentsEntity;

public class CommentsDetailActivity extends BaseRefreshLoadingActivity<CommentsEntity> {
    @BindView(R.id.comments_detail_stateLayout)
    StateLayout stateLayout;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The base setup runs before stateLayout is configured.
        super.initViews(savedInstanceState);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中");
                // Retries the page number held in the inherited mCurrPage instead of restarting
                // from the first page.
                loadData(mCurrPage);
            }
        });
        stateLayout.showProgressView("正在加载...");
    }

    @Override
    protected MultiItemTypeAdapter<CommentsEntity> getAdapter() {
        return new BaseAdapter<CommentsEntity>(this, R.layout.comments_detail_item, mItems) {

            @Override
            protected void convert(CommonHolder holder, CommentsEntity commentsEntity, int position) {
                // The listener is set again on every bind because holders are reused. The entity
                // and position are ignored, so every row triggers the same reply toast.
                holder.getView(R.id.comments_detail_item_state).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        responseInfo();
                    }
                });
            }
        };
    }

    private void responseInfo() {
        showToast("回复消息");
    }

    @Override
    protected void loadData(final int page) {
        // View.postDelayed runs the runnable on the UI thread, so mItems and the views are changed
        // on the main thread after 1000 ms.
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, a first-page load clears the list and leaves 5 items. The next page
                // appends 5 more, giving 10.
                if (page == FIRST_PAGE) {
                    mItems.clear();
                }
                for (int i = 0; i < 5; i++) {
                    mItems.add(new CommentsEntity());
                }
                refreshComplete(true);
                stateLayout.showContentView();
            }
        },1000L);
    }

    @Override
    public String getPageName() {
        // The page name reuses the title text.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_comments_detail;
    }

    @Override
    protected String getTitleText() {
        return "评论详情";
    }
}
