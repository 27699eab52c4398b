/*
 * Lets the user tick comparison periods without a resource type and sends the result to the
 * contrast screen that matches an int type code. loadData fetches periods for the stored company
 * and fills the inherited list and adapter. onHasResult takes the incoming extras and adds the
 * chosen id, a result title, the ticked ids and a list. It then opens the class that ServiceUtils
 * maps the type code to.
 */
package com.dradarel.userclient.uis.activities.real_service.Resources;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastTimeActivity;
import com.dradarel.userclient.uis.activities.real_service.ServiceUtils;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceConstrastTimeAdapter;

import java.util.ArrayList;

public class ServiceResoucesMainContrastTimeActivity extends ServiceContrastTimeActivity {
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    protected void loadData() {
        tvInfo.setText("请勾选需要进行对比的时间");
        // Passes null as the type, where the typed picker passes the item's type.
        ZZService.getInstance().getResourceContrastDate(ZZSharedPreferences.getCompanyId(), null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(ArrayList<RealServiceConstrastTimeEntity> entity) {
                        // A null or empty reply shows the empty state and leaves the adapter
                        // unset.
                        if (null == entity || entity.size() < 1) {
                            loadingComplete(STATE_EMPTY);
                            return;
                        }
                        datas = entity;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ServiceResoucesMainContrastTimeActivity.this);
                        rvTime.setLayoutManager(layoutManager);
                        adapter = new ServiceConstrastTimeAdapter(ServiceResoucesMainContrastTimeActivity.this);
                        rvTime.setAdapter(adapter);
                        adapter.refreshDatas(datas);
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }

    @Override
    protected void onHasResult(String id) {
        // Starts from the incoming extras, so keys not overwritten below also reach the next
        // screen; a null bundle is replaced by an empty one.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            bundle = new Bundle();
        }
        // Read from the intent as an int, then the same key is reused for the id string. An absent
        // extra gives 0, for which getConstrastTitle returns an empty string.
        int contrastType = getIntent().getIntExtra("value_1", 0);
        bundle.putString("value_1", id);
        bundle.putString("value_2", ServiceUtils.getConstrastTitle(contrastType));
        bundle.putString("value_3", adapter.getChoosedIds());
        // The incoming value_2 list is passed on under key value_4.
        bundle.putParcelableArrayList("value_4", getIntent().getParcelableArrayListExtra("value_2"));

        startActivity(ServiceUtils.getContrastClass(contrastType), bundle);
        finish();
    }
}
