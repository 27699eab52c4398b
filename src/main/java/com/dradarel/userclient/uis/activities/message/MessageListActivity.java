/*
 * Lists system or push messages page by page with pull-to-refresh and load-more, and lets the user
 * mark all of them as read. The isPush extra, set by navigate, picks the title and the adapter
 * mode. It also picks the type code sent with both the list and mark-read requests: 2 for push, 1
 * for system. onRefresh and onLoadMore only set mPage and call loadData, and its callback reads
 * mPage to decide whether to replace the list or append to it. onResume triggers a refresh, so the
 * first page is reloaded each time the screen comes to the front.
 */
package com.dradarel.userclient.uis.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.adapter.MessageInfoAdapter;
import com.dradarel.userclient.entity.MessageInfoEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.List;

import mlxy.utils.Lists;

import top.zibin.luban.R;

public class MessageListActivity extends BaseHeaderActivity implements OnRefreshLoadMoreListener {
    private static final String EXTRA_IS_PUSH = "extra_is_push";

    public static Intent navigate(Context context, boolean isPush) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra(EXTRA_IS_PUSH, isPush);

        return intent;
    }

    @Override
    protected String getTitleText() {
        // Read from the intent: the header asks for the title before initViews sets isPush.
        return getIntent().getBooleanExtra(EXTRA_IS_PUSH, false) ? "推送消息" : "系统消息";
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_message_list;
    }

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(com.dradarel.userclient.R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.dradarel.userclient.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * Built on the first tap of the header action and reused on later taps.
     */
    private AlertDialog markdialog;

    private boolean isPush;
    private MessageInfoAdapter mMessageInfoAdapter;

    /**
     * Page index sent to the server, starting at 0; onRefresh resets it and each load-more raises
     * it by one before the request.
     */
    private int mPage;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        isPush = getIntent().getBooleanExtra(EXTRA_IS_PUSH, false);

        // This header text is the mark-all-read action; taps on it reach clearUnread through the
        // pre_tv_operate binding.
        setRigthtxt("清除未读");

        mMessageInfoAdapter = new MessageInfoAdapter();
        mMessageInfoAdapter.setPush(isPush);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mMessageInfoAdapter);

        // No request is made here; the list is first loaded by the refresh that onResume starts.
        smartLayout.setOnRefreshLoadMoreListener(this);
    }

    private void loadData() {
        showProgressDialog(null);

        // The detail screen reads the same code back and labels 1 as a system message.
        ZZService.getInstance().messageList(mPage, isPush ? 2 : 1).compose(bindLifeCycle()).
                subscribe(new AbsAPICallback<List<MessageInfoEntity>>() {
                    @Override
                    public void onNext(List<MessageInfoEntity> list) {
                        hideProgress();
                        // Only the refresh is finished. A load-more in progress is closed by
                        // finishLoadMoreWithNoMoreData on an empty page, and by finishLoadMore on
                        // a non-empty one.
                        smartLayout.finishRefresh();
                        // Page 0 replaces the adapter's data; an empty first page switches the
                        // state layout to its empty view and leaves the adapter's data as it was.
                        if (mPage == 0) {
                            if (Lists.isEmpty(list)) {
                                stateLayout.showEmptyView();
                            } else {
                                stateLayout.showContentView();
                                mMessageInfoAdapter.setData(list);
                            }
                        } else {
                            // Later pages are appended even when empty; an empty page is what
                            // marks the end of the data, so if page 3 comes back empty, mPage
                            // stays at 3 until the next refresh sets it to 0.
                            mMessageInfoAdapter.addData(list);
                            if (Lists.isEmpty(list)) {
                                smartLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        // Both finish calls are made because the failed request may have been a
                        // refresh or a load-more; the error view is shown whichever page failed.
                        smartLayout.finishRefresh();
                        smartLayout.finishLoadMore();
                        stateLayout.showErrorView();
                    }
                });
    }


    @OnClick(com.dradarel.userclient.R.id.pre_tv_operate)
    public void clearUnread() {
        if (markdialog == null) {
            markdialog = new AlertDialog.Builder(this)
                    .setPositiveButton("是", (dialog, which) -> {
                        ZZService.getInstance()
                                .markAllRead(isPush ? 2 : 1)
                                .compose(bindLifeCycle())
                                .subscribe(new AbsAPICallback<String>() {
                                    @Override
                                    protected void onResultError(ApiException ex) {
                                        // A failure only shows the error's display message; the
                                        // list is not reloaded.
                                        showToast(ex.getDisplayMessage());
                                    }

                                    @Override
                                    public void onNext(String data) {
                                        // autoRefresh goes through the refresh listener, so
                                        // onRefresh resets mPage to 0 and reloads the first page.
                                        smartLayout.autoRefresh();
                                    }
                                });
                    })
                    .setMessage("是否把全部消息标记为已读")
                    .setNegativeButton("否", null)
                    .create();
        }
        markdialog.show();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 0;
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the front, for example after a message was opened,
        // so a list that had been scrolled to page 2 starts again from page 0.
        onRefresh(smartLayout);
    }
}
