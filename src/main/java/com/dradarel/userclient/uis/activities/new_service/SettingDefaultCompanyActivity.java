/*
 * Lists the user's companies and lets one be chosen as the default. initViews sets up the status
 * bar and the RecyclerView, subscribes to the adapter's click stream and calls loadData. A click
 * passes the emitted value to setDefault; on success that posts a sticky CompanyRefreshEvent with
 * the adapter's current company id and closes the screen. The add button opens
 * AddIdentificationActivity, posts the adapter's checked data and closes this screen as well.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.adapter.SettingDefaultCompanyAdapter;
import com.dradarel.userclient.entity.Event.CompanyRefreshEvent;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.R;

/**
 * 设置默认的单位
 */
public class SettingDefaultCompanyActivity extends BaseHeaderActivity {

    @BindView(com.dradarel.userclient.R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.dradarel.userclient.R.id.tv_add_company)
    TextView tvAddCompany;
    /**
     * R in this file is the imported top.zibin.luban.R, so root_head resolves through that class,
     * while the other IDs use the app's fully qualified R.
     */
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    private SettingDefaultCompanyAdapter mAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The status bar is laid out around rootHead and uses dark icons.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        mAdapter = new SettingDefaultCompanyAdapter();
        // Each value the click stream emits is cast to Integer and sent as the id to setDefault; a
        // value of any other type throws ClassCastException.
        mAdapter.getClick().subscribe(o -> setDefault((Integer) o));
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(mAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setNestedScrollingEnabled(false);
        loadData();
    }

    @Override
    protected String getTitleText() {
        return "我的单位";
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_set_default;
    }

    @Override
    public String getPageName() {
        return null;
    }


    protected void loadData() {
        showProgressDialog(null);
        // Fetches the list with the arguments "SUCCESS" and null. The result replaces the adapter
        // data, while an error only shows a toast and leaves the list as it was.
        ZZService.getInstance().getMyAuthInfoList("SUCCESS", null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> data) {
                        hideProgress();
                        mAdapter.setData(data);
                    }
                });
    }


    public void setDefault(Integer id) {
        showProgressDialog("设置中...");
        ZZService.getInstance().changeDefault(id)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        // Posted sticky, so a subscriber that registers after this screen finishes
                        // still gets the latest event. The company id comes from the adapter, not
                        // from the id argument.
                        EventBus.getDefault().postSticky(new CompanyRefreshEvent(mAdapter.getCompanyId()));
                        ToastUtil.showMessage("设置成功");
                        finish();
                    }
                });
    }


    @OnClick(com.dradarel.userclient.R.id.tv_add_company)
    public void click(View view) {
        switch (view.getId()) {
            case com.dradarel.userclient.R.id.tv_add_company:
                // Starts the new screen with request code 666, posts the checked data as an
                // ordinary non-sticky event that only already registered subscribers receive, and
                // then finishes this screen.
                startActivityForResult(AddIdentificationActivity.class, 666);
                EventBus.getDefault().post(mAdapter.getCheckData());
                finish();
                break;
        }
    }

}
