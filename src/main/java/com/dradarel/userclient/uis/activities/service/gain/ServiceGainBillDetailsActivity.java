/*
 * Shows ten blank sample entries as a bill list through ServiceGainBillAdapter, in yuan or
 * ten-thousand yuan. The unit is read from the text of tv_unit. A tap on tv_unit flips that label
 * and rebuilds the rows in the new unit.
 */
package com.dradarel.userclient.uis.activities.service.gain;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceGainItemDetailEntity;
import com.dradarel.userclient.uis.adapter.ServiceGainBillAdapter;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 赚了多少的账单明细（范例数据，每行内容由 ServiceGainBillAdapter 按位置给出），可切换元 / 万元。
 */
public class ServiceGainBillDetailsActivity extends BaseSwipeBackActivity {

    /**
     * Number of blank sample rows built on each showRows call.
     */
    private static final int ROW_COUNT = 10;

    private TextView tvUnit;
    private ServiceGainBillAdapter mAdapter;

    @Override
    protected String getTitleText() {
        return "账单明细";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_gain_bill_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The label's text is the only unit state; the layout's initial text decides the first
        // unit shown.
        tvUnit = findViewById(R.id.tv_unit);
        tvUnit.setOnClickListener(this);
        RecyclerView rvBill = findViewById(R.id.rv_bill);
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ServiceGainBillAdapter(this);
        rvBill.setAdapter(mAdapter);
        // Runs after the adapter is attached, so the first rows appear right away.
        showRows();
    }

    private void showRows() {
        List<ServiceGainItemDetailEntity> rows = new ArrayList<>();
        for (int i = 0; i < ROW_COUNT; i++) {
            rows.add(new ServiceGainItemDetailEntity());
        }
        // refreshDatasWithUnit 只追加，先清空
        mAdapter.refreshDatas(null);
        // A label containing 万元 selects the ten-thousand unit; any other text selects yuan.
        mAdapter.refreshDatasWithUnit(CommonUtil.getEditText(tvUnit).contains("万元"), rows);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_unit) {
            // Example: "单位：万元" becomes "单位：元" and the reverse; the label changes before showRows
            // so the rebuild reads the new unit.
            tvUnit.setText(CommonUtil.getEditText(tvUnit).contains("万元") ? "单位：元" : "单位：万元");
            showRows();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
