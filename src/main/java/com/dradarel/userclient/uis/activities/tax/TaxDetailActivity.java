/*
 * Reads the company id and period from extras in initViews, and the tax type in getTitleText. On
 * each refresh it asks ZZService for that type's reports and fills TaxDetailAdaper. The page state
 * is then set to error, empty or content. Tapping fl_change_unit flips unitYuan, passes it to the
 * adapter and relabels the unit. The page starts in 万元.
 */
package com.dradarel.userclient.uis.activities.tax;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxReportEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.tax.TaxDetailAdaper;
import com.dradarel.userclient.utils.ServicePhaseUtil;

import java.util.List;

import mlxy.utils.Lists;

/**
 * 国税/地税明细: the taxes of one tax type (value_1) of a company (value_2) in one period
 * (value_3, yyyy-MM), opened from TaxHomeActivity.
 */
public class TaxDetailActivity extends BaseStateRefreshingActivity {

    private TextView tvChoosePhase;
    private TextView tvChangeUnit;
    private RecyclerView mRecyclerView;

    private TaxDetailAdaper mAdaper;
    private String taxType;
    private long mCompanyId;
    private String phase;
    /**
     * false means 万元, matching the label set in initViews.
     */
    private boolean unitYuan;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tax_detail;
    }

    @Override
    protected String getTitleText() {
        // taxType is assigned only here, so it stays null until getTitleText has run.
        taxType = getIntent().getStringExtra("value_1");
        return (taxType == null ? "" : taxType) + "明细";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The base class runs first; mLayoutRefresh, used below, is a base-class field.
        super.initViews(savedInstanceState);
        mCompanyId = getIntent().getLongExtra("value_2", 0);
        phase = getIntent().getStringExtra("value_3");

        tvChoosePhase = findViewById(R.id.tv_choose_phase);
        tvChangeUnit = findViewById(R.id.tv_change_unit);
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.fl_change_unit).setOnClickListener(this);

        mLayoutRefresh.setColorSchemeResources(R.color.tax_yellow);
        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
        tvChangeUnit.setText("单位:万元");
        mAdaper = new TaxDetailAdaper(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdaper);
    }

    @Override
    public void onRefresh() {
        ZZService.getInstance().getTaxTypeData(mCompanyId, phase, taxType)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<TaxReportEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Called in both branches so the pull-to-refresh indicator stops whether
                        // the request fails or succeeds.
                        refreshComplete();
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(List<TaxReportEntity> list) {
                        refreshComplete();
                        mAdaper.refreshDatas(list);
                        // A null or empty list shows the empty state; the adapter still receives
                        // the list first.
                        loadingComplete(Lists.isEmpty(list) ? STATE_EMPTY : STATE_CONTENT);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The unit toggle is handled here without calling super; every other click goes to the
        // base class.
        if (v.getId() == R.id.fl_change_unit) {
            unitYuan = !unitYuan;
            mAdaper.setUnitYuan(unitYuan);
            // Example: starting from 万元, the first tap sets unitYuan to true and shows 单位:元.
            tvChangeUnit.setText(unitYuan ? "单位:元" : "单位:万元");
        } else {
            super.onClick(v);
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
