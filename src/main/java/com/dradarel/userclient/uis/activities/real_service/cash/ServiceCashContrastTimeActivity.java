/*
 * Offers the periods for comparing the items of one cash type. loadData asks the service for that
 * type's dates through the inherited loadTimes, and onHasResult opens
 * ServiceCashClassifyContrastActivity with the chosen dates.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

import android.os.Bundle;

import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastTimeActivity;

/**
 * Periods for comparing the items of one cash type. Extras: value_2 the CapitalEntity, value_5
 * the items.
 */
public class ServiceCashContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void loadData() {
        CapitalEntity capitalEntity = getIntent().getParcelableExtra("value_2");
        // Without a CapitalEntity there is no type to query, so the screen goes straight to the
        // error state.
        if (capitalEntity == null) {
            showToast("没有获取到类型");
            loadingComplete(STATE_ERROR);
            return;
        }
        loadTimes(ZZService.getInstance().getCashDate(ZZSharedPreferences.getCompanyId(), capitalEntity.getType()));
    }

    @Override
    protected void onHasResult(String dates) {
        // Starts from an empty Bundle rather than the incoming extras, so only value_1, value_2
        // and value_5 reach the next screen.
        Bundle bundle = new Bundle();
        bundle.putString("value_1", dates);
        bundle.putParcelable("value_2", getIntent().getParcelableExtra("value_2"));
        bundle.putParcelableArrayList("value_5", getIntent().getParcelableArrayListExtra("value_5"));
        startActivity(ServiceCashClassifyContrastActivity.class, bundle);
        finish();
    }
}
