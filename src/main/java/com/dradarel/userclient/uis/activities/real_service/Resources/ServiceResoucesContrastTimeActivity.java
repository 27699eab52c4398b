/*
 * Lets the user tick comparison periods for one resource item and passes them to the classify
 * contrast screen. init takes the item from extra value_1 and keeps its type. loadData needs that
 * type to request the periods, and a missing type ends in the error state. In onHasResult the
 * chosen id, the item, the ticked periods and the incoming value_3 list are sent on, and this
 * screen closes.
 */
package com.dradarel.userclient.uis.activities.real_service.Resources;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastTimeActivity;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceConstrastTimeAdapter;

import java.util.ArrayList;

public class ServiceResoucesContrastTimeActivity extends ServiceContrastTimeActivity {
    /**
     * Type of the item passed in value_1; stays null when that extra is missing.
     */
    private String type;
    @Override
    protected void onHasResult(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1",id);
        // The item is passed on unchanged from the incoming value_1 extra.
        bundle.putParcelable("value_2", getIntent().getParcelableExtra("value_1"));
        bundle.putParcelableArrayList("value_3",adapter.getChoosedItems());
        // The incoming value_3 list is passed on under key value_4.
        bundle.putParcelableArrayList("value_4",getIntent().getParcelableArrayListExtra("value_3"));

        startActivity(ServiceResourcesClassifyContrastActivity.class,bundle);
        // finish removes this screen, so going back from the next screen skips the time picker.
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        RealServiceItemEntity entity = getIntent().getParcelableExtra("value_1");
        // Set before super.init, so the type is ready for anything the parent's init calls.
        if (null != entity)
            type = entity.getType();
        super.init(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // A null or empty type stops here with the error state, and no request is sent.
        if (TextUtils.isEmpty(type)) {
            loadingComplete(STATE_ERROR);
            showToast("没有获取到类型");
            return;
        }
        tvInfo.setText("请勾选需要进行对比的时间");
        ZZService.getInstance().getResourceContrastDate(ZZSharedPreferences.getCompanyId(), type)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(ArrayList<RealServiceConstrastTimeEntity> entity) {
                        if (null == entity || entity.size() < 1) {
                            loadingComplete(STATE_EMPTY);
                            return;
                        }
                        // A new layout manager and adapter are created on each successful load,
                        // replacing any earlier ones. onHasResult reads the ticked items from this
                        // adapter.
                        datas = entity;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ServiceResoucesContrastTimeActivity.this);
                        rvTime.setLayoutManager(layoutManager);
                        adapter = new ServiceConstrastTimeAdapter(ServiceResoucesContrastTimeActivity.this);
                        rvTime.setAdapter(adapter);
                        adapter.refreshDatas(datas);
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }
}
