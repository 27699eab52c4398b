/*
 * A stock version of the time-comparison screen. It reuses ServiceContrastTimeActivity's views and
 * fields, and overrides only loadData to fetch stock periods for the current company. An error
 * shows a toast and the error state, a null or empty result shows the empty state, and any other
 * result is stored in the inherited datas field and shown in a new list before the content state.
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

public class ServiceStockMainContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void loadData() {
        // The prompt asks the user to tick the times to compare, and it is set before the request,
        // so it shows whatever the outcome.
        tvInfo.setText("请勾选需要进行对比的时间");
        ZZService.getInstance()
                .getStockData(ZZSharedPreferences.getCompanyId(), null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(ArrayList<RealServiceConstrastTimeEntity> data) {
                        // A size below 1 means an empty list, so null and empty results both end
                        // in the empty state.
                        if (data == null || data.size() < 1) loadingComplete(STATE_EMPTY);
                        else {
                            datas = data;

                            // Each successful load installs a new layout manager and adapter,
                            // replacing any from an earlier load rather than updating them.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(ServiceStockMainContrastTimeActivity.this);
                            rvTime.setLayoutManager(layoutManager);

                            adapter = new ServiceConstrastTimeAdapter(ServiceStockMainContrastTimeActivity.this);
                            rvTime.setAdapter(adapter);
                            adapter.refreshDatas(datas);

                            loadingComplete(STATE_CONTENT);
                        }
                    }
                });
    }
}
