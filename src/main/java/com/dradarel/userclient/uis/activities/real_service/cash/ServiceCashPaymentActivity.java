/*
 * Lists the entries that make up one cash item for a phase, with a total and a toggle between yuan
 * and ten-thousand-yuan units. The item and the phase are read from the intent before super.init.
 * The total comes from the item's own money and is not summed from the loaded rows. The current
 * unit is held only in tvUnit's text: showTotal and onUnitClick both check whether it contains
 * "万元". onUnitClick also passes the choice to the adapter, so the rows and the total change unit
 * together.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealCashPayEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceCashPayDetailAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

/**
 * 主要收项 / 支项 composition of the funding gap for a phase. Extras: value_1 the gap item
 * (RealServiceItemEntity, its type selects the side), value_2 the phase.
 */
public class ServiceCashPaymentActivity extends BaseStateLoadingActivity {

    private TextView tvInfo;
    private TextView tvUnit;
    private TextView tvAll;
    private RecyclerView rvData;
    private ServiceCashPayDetailAdapter dataAdapter;

    private RealServiceItemEntity itemEntity;
    private String phase;
    /**
     * Stays 0 when the item or its money is missing.
     */
    private double total;

    @Override
    public void init(Bundle savedInstanceState) {
        itemEntity = getIntent().getParcelableExtra("value_1");
        phase = getIntent().getStringExtra("value_2");
        super.init(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_real_service_cash_payment;
    }

    @Override
    protected String getTitleText() {
        return (itemEntity == null ? "" : itemEntity.getName()) + "类目详情";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvInfo = getView(R.id.tv_info);
        tvUnit = getView(R.id.tv_unit);
        tvAll = getView(R.id.tv_all);
        rvData = getView(R.id.rv_data);
        rvData.setLayoutManager(new FullyLinearLayoutManager(this));
        dataAdapter = new ServiceCashPayDetailAdapter(this, 1);
        rvData.setAdapter(dataAdapter);
        if (itemEntity != null && itemEntity.getMoney() != null) {
            total = itemEntity.getMoney();
        }
        if (phase != null) {
            // Every "/" in the formatted phase becomes "年"; with no phase, the info line keeps the
            // text from the layout.
            String date = TimeUtil.getFormatDateByChat(phase).replace("/", "年");
            tvInfo.setText("截止" + date + (itemEntity == null ? "" : itemEntity.getName()) + "情况");
        }
        // Drawn once here, before any data loads, because the total needs no request; it uses the
        // initial unit text of tvUnit.
        showTotal();
        tvUnit.setOnClickListener(v -> onUnitClick());
    }

    @Override
    protected void loadData() {
        // Without the item there is no type to query, so the screen goes straight to the error
        // state.
        if (itemEntity == null) {
            showToast("没有获取到类型");
            loadingComplete(STATE_ERROR);
            return;
        }
        // The item's type and the phase select which entries the service returns.
        ZZService.getInstance().getCashgetPayDetail(ZZSharedPreferences.getCompanyId(), phase, itemEntity.getType())
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<RealCashPayEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(RealCashPayEntity entity) {
                        if (entity == null || entity.getData() == null || entity.getData().isEmpty()) {
                            loadingComplete(STATE_EMPTY);
                            return;
                        }
                        // The adapter formats each amount, so rows without one are left out.
                        for (int i = entity.getData().size() - 1; i >= 0; i--) {
                            if (entity.getData().get(i).getMoney() == null) entity.getData().remove(i);
                        }
                        dataAdapter.refreshDatas(entity.getData());
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }

    private void showTotal() {
        if (tvUnit.getText().toString().contains("万元")) {
            // Example: a total of 1234567 in 万元 mode passes 123.4567 to getMoneyFormat.
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
        } else {
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
        }
    }

    private void onUnitClick() {
        // The current label text decides which unit to switch to, so the label, the adapter flag
        // and the total stay in step.
        if (tvUnit.getText().toString().contains("万元")) {
            tvUnit.setText("单位：元");
            dataAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("单位：万元");
            dataAdapter.setBigUnit(true);
        }
        showTotal();
    }
}
