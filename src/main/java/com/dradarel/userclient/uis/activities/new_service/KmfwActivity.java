/*
 * Sets up a screen with a list backed by ServiceManagerAdapter and a tv_content view that starts a
 * call to a fixed number through AFUtil.toCall. No data is passed to the adapter here.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.dradarel.userclient.adapter.ServiceManagerAdapter;

import top.zibin.luban.R;

public class KmfwActivity extends BaseSwipeBackActivity {

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(com.dradarel.userclient.R.id.rv_list)
    RecyclerView rvList;
    private ServiceManagerAdapter mServiceManagerAdapter;

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_service_both;
    }

    @Override
    protected String getTitleText() {
        return "客满管家";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // The false argument is passed to ServiceManagerAdapter as is.
        mServiceManagerAdapter = new ServiceManagerAdapter(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mServiceManagerAdapter);

    }

    /**
     * The click wiring lives in KmfwActivity_ViewBinding, which calls this method through a
     * debouncing listener.
     */
    @OnClick(com.dradarel.userclient.R.id.tv_content)
    public void call() {
        // The number is a fixed literal, so changing it means editing this line.
        AFUtil.toCall(this, "01000000000");
    }


}
