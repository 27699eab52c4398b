/*
 * Shows a list of service entries for one company, choosing the company first. initViews sets up
 * the list and calls loadCompany, which fetches the user's entries with status "SUCCESS". On
 * success the first entry's company id becomes mCompanyId and that entry is marked selected; on
 * error the id comes from ZZSharedPreferences. Either way loadData then fetches the list for
 * mCompanyId. The title-bar button opens a CompanyListsDialog, and each pick there overwrites
 * mCompanyId and reloads, so mCompanyId is the shared state every load reads.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.FWGJEntity;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.FWGJAdapter;
import com.dradarel.userclient.uis.widgets.CompanyListsDialog;

import java.util.List;

import mlxy.utils.Lists;

import top.zibin.luban.R;

/**
 * @file 服务管家
 */

public class FWGJActivity extends BaseSwipeBackActivity {

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(com.dradarel.userclient.R.id.recycler_view)
    RecyclerView rvList;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(com.dradarel.userclient.R.id.pre_tv_operate)
    TextView tvTitleRight;
    private FWGJAdapter mFWGJAdapter;
    private CompanyListsDialog mCompanyListsDialog;
    /**
     * Set only when loadCompany gets a non-empty list; onClick returns early while it is null or
     * empty, so the dialog cannot open before that.
     */
    private List<IdentificationListEntity> companys;
    /**
     * Passed to getServerManagerList on every load; it keeps the int default 0 if the company
     * request succeeds with an empty list.
     */
    private int mCompanyId;

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.layout_fwgj_head;
    }

    @Override
    protected String getTitleText() {
        return "服务管家";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        mFWGJAdapter = new FWGJAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mFWGJAdapter);
        // No separate first load is needed, because loadCompany ends by calling loadData on both
        // its success and error paths.
        loadCompany();
        // The retry on the error and empty views reloads only the list for the current mCompanyId;
        // it does not fetch the companies again.
        stateLayout.setErrorAndEmptyAction(view -> loadData());

    }

    private void loadData() {
        showProgressDialog("加载中...");
        ZZService.getInstance().getServerManagerList(mCompanyId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<FWGJEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                // A failed request shows the empty view, not an error view, so the user recovers
                // through the retry action set in initViews.
                stateLayout.showEmptyView();
            }

            @Override
            public void onNext(FWGJEntity data) {
                hideProgress();

                // An empty result switches to the empty view but leaves the adapter's earlier rows
                // in place; they are hidden, not cleared.
                if (Lists.isEmpty(data.getContent())) {
                    stateLayout.showEmptyView();
                } else {
                    stateLayout.showContentView();
                    mFWGJAdapter.setData(data.getContent());
                }
            }
        });
    }


    /*
     *获取当前用户审核通过的所有企业信息
     * */
    private void loadCompany() {
        showProgressDialog("加载中...");
        ZZService.getInstance().getAuthInfoList("SUCCESS", null).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        // Falls back to the stored company id, narrowed to int, so the list can
                        // still load when the company request fails.
                        mCompanyId = (int) ZZSharedPreferences.getCompanyId();
                        loadData();
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> data) {
                        if (Lists.notEmpty(data)) {
                            mCompanyId = data.get(0).getCompanyId();
                            companys = data;
                            // The same list object is later handed to CompanyListsDialog, so this
                            // flag marks the company that is already loaded.
                            companys.get(0).setSelect(true);
                            // With two or more companies the button is relabelled and recoloured.
                            // With exactly one, companys is still set, so a click on the button
                            // still opens the dialog.
                            if (data.size() > 1) {
                                tvTitleRight.setText("切换企业");
                                tvTitleRight.setTextColor(ContextCompat.getColor(getBaseContext(), com.dradarel.userclient.R.color.blue_4d8ffe));
                            }

                        }
                        // Runs even for an empty list; mCompanyId then keeps its previous value (0
                        // on the first load).
                        loadData();
                    }


                });
    }


    @Override
    @OnClick({com.dradarel.userclient.R.id.pre_tv_operate})
    public void onClick(View view) {
        // The base class handles its own views first; only pre_tv_operate is handled below.
        super.onClick(view);
        if (view.getId() == com.dradarel.userclient.R.id.pre_tv_operate) {
            if (Lists.isEmpty(companys)) {
                return;
            }
            // The dialog is built once from companys and then reused. Its item-click subscription
            // is therefore registered once, so each pick triggers a single reload.
            if (mCompanyListsDialog == null) {
                mCompanyListsDialog = new CompanyListsDialog(this, companys);
                mCompanyListsDialog.HindTop();
                // The picked id replaces mCompanyId before loadData runs, so the reload uses the
                // new company.
                mCompanyListsDialog.getItemClick().subscribe(companyId -> {
                    mCompanyId = companyId;
                    loadData();
                });
            }
            mCompanyListsDialog.show();
        }

    }
}
