/*
 * Loads the dates a user can choose from for a stock contrast and lists them. loadData asks the
 * service for stock data by company id and the value_4 extra. It then fills the inherited datas,
 * adapter and rvTime, or sets an error or empty state.
 */
package com.dradarel.userclient.uis.activities.real_service.stock;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastTimeActivity;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceConstrastTimeAdapter;

import java.util.ArrayList;

/**
 * 企业存货对比的时间选择页面
 */
public class ServiceStockContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void loadData() {
        tvInfo.setText("\u8bf7\u52fe\u9009\u9700\u8981\u8fdb\u884c\u5bf9\u6bd4\u7684\u65f6\u95f4");
        // bindLifeCycle ties the subscription to this activity, so results are not delivered after
        // it ends.
        ZZService.getInstance().getStockData(ZZSharedPreferences.getCompanyId(), getIntent().getStringExtra("value_4"))
                .compose(this.<ArrayList<RealServiceConstrastTimeEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The error message is shown as a toast and the page switches to its error
                        // state.
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(ArrayList<RealServiceConstrastTimeEntity> data) {
                        // A null or zero-length list both count as empty, and the existing list is
                        // then left as it was.
                        if (null == data || data.size() < 1) {
                            loadingComplete(STATE_EMPTY);
                            return;
                        }
                        datas = data;
                        // A new layout manager and adapter are created on every successful load,
                        // replacing any earlier ones.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ServiceStockContrastTimeActivity.this);
                        rvTime.setLayoutManager(layoutManager);
                        adapter = new ServiceConstrastTimeAdapter(ServiceStockContrastTimeActivity.this);
                        rvTime.setAdapter(adapter);
                        adapter.refreshDatas(datas);
                        // Switches to the content state only after the adapter holds the new data.
                        loadingComplete(STATE_CONTENT);
                    }
                });

    }
}
