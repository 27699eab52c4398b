/*
 * Loads the periods for comparing revenue and profit overall; the type and dimension arguments are
 * null. On a choice, it opens ServiceGainContrastActivity, puts the dates in both value_1 and
 * value_3, and moves the rows from value_2 to value_4. Then it finishes so the picker is not
 * returned to.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.os.Bundle;

import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastTimeActivity;
import com.dradarel.userclient.uis.activities.real_service.ServiceUtils;

/**
 * Periods for comparing revenue and profit; value_2 holds the rows (RealServiceItemEntity) that
 * become the tags of ServiceGainContrastActivity.
 */
public class ServiceGainMainContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void loadData() {
        loadTimes(ZZService.getInstance().getGainContrastTime(ZZSharedPreferences.getCompanyId(), null, null));
    }

    @Override
    protected void onHasResult(String dates) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", dates);
        // value_2 carries the title from getConstrastTitle; if the intent has no value_1 int, 2 is
        // used.
        bundle.putString("value_2", ServiceUtils.getConstrastTitle(getIntent().getIntExtra("value_1", 2)));
        bundle.putString("value_3", dates);
        bundle.putParcelableArrayList("value_4", getIntent().getParcelableArrayListExtra("value_2"));
        startActivity(ServiceGainContrastActivity.class, bundle);
        finish();
    }
}
