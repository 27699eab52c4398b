/*
 * Shows one summary row per company, each with its latest service message and pending count,
 * loaded from customerList. The data is reloaded on resume, on pull to refresh and from the error
 * or empty action. Each successful load stores outUrl, fills the adapter and switches the
 * StateLayout. It also posts the summed pending count as a ServiceMsgNumEntity. A tap on a row
 * arrives through the adapter's click stream and opens outUrl with that company's customerId in
 * H5Activity.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ServiceMessageAdapter;
import com.dradarel.userclient.entity.MessageCenterEntity;
import com.dradarel.userclient.entity.MessageServiceEntity;
import com.dradarel.userclient.entity.ServiceMsgNumEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 服务消息：按企业列出最新一条服务消息和待处理数（push 类型 3、消息中心"服务消息"进入）。
 * 点一个企业打开接口给出的 outUrl（带 customerId）看该企业的消息。
 */
public class ServiceMessageActivity extends BaseSwipeBackActivity {

    private StateLayout stateLayout;
    private SwipeRefreshLayout swipeRefresh;

    private ServiceMessageAdapter mAdapter;
    /**
     * Replaced on each successful load; while it is still empty, openCustomer only shows a toast.
     */
    private String outUrl;

    @Override
    protected String getTitleText() {
        return "服务消息";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        stateLayout = findViewById(R.id.stateLayout);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        RecyclerView rvList = findViewById(R.id.rv_list);
        mAdapter = new ServiceMessageAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // The adapter's click stream is bound to the activity lifecycle, so the subscription ends
        // with the activity.
        mAdapter.getAdapterClick().compose(this.<MessageServiceEntity>bindLifeCycle()).subscribe(this::openCustomer);
        swipeRefresh.setOnRefreshListener(this::loadData);
        stateLayout.setErrorAndEmptyAction(v -> {
            stateLayout.showProgressView("加载中");
            loadData();
        });
        // Only the progress view is shown here; the first request is started from onResume.
        stateLayout.showProgressView("正在加载");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从企业消息页返回时待处理数已变
        loadData();
    }

    private void loadData() {
        ZZService.getInstance().customerList()
                .compose(this.<MessageCenterEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<MessageCenterEntity>() {
                    @Override
                    public void onNext(MessageCenterEntity entity) {
                        // The refresh spinner is stopped in both the success and the error path.
                        swipeRefresh.setRefreshing(false);
                        outUrl = entity.getOutUrl();
                        List<MessageServiceEntity> list = entity.getList();
                        mAdapter.setData(list);
                        if (list.isEmpty()) {
                            stateLayout.showEmptyView("暂无服务消息");
                        } else {
                            stateLayout.showContentView();
                        }
                        // The total is posted after every successful load, so any listener showing
                        // the count gets the fresh value.
                        EventBus.getDefault().post(new ServiceMsgNumEntity(countUnread(list)));
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        swipeRefresh.setRefreshing(false);
                        stateLayout.showErrorView(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 各企业待处理数之和（消息中心的服务消息角标也用它）
     */
    public static int countUnread(List<MessageServiceEntity> list) {
        int count = 0;
        for (MessageServiceEntity customer : list) {
            String n = customer.getNoReadCount();
            // TextUtils.isDigitsOnly returns true for an empty string, so the empty check keeps
            // parseInt away from "". For example, the counts "3", "", "5" and "x" add up to 8.
            if (!n.isEmpty() && TextUtils.isDigitsOnly(n)) {
                count += Integer.parseInt(n);
            }
        }
        return count;
    }

    private void openCustomer(MessageServiceEntity customer) {
        if (TextUtils.isEmpty(outUrl)) {
            showToast("暂无消息详情");
            return;
        }
        // customerId is appended with the right separator: "page" becomes "page?customerId=12",
        // and "page?x=1" becomes "page?x=1&customerId=12".
        String url = outUrl + (outUrl.contains("?") ? "&" : "?") + "customerId=" + customer.getCustomerId();
        startActivity(H5Activity.navigate(this, url, customer.getCustomerName(), false, false));
    }
}
