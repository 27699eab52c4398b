/*
 * Loads the periods that can be compared for one revenue or profit item, using the stored company
 * id, the item's type and the dimension. When a period is chosen, it opens
 * ServiceGainClassifyContrastActivity and remaps the extras. The dates go into value_1, the item
 * moves from value_1 to value_2, and value_3 and value_4 pass through unchanged.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.os.Bundle;

import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastTimeActivity;

/**
 * Periods for comparing the rows of one revenue / profit item. Extras: value_1 the item, value_3
 * the dimension (PRODUCT, CUSTOM or BUSINESS_UNIT), value_4 the rows.
 */
public class ServiceGainContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void loadData() {
        RealServiceItemEntity itemEntity = getIntent().getParcelableExtra("value_1");
        // A missing item makes the type argument null.
        loadTimes(ZZService.getInstance().getGainContrastTime(ZZSharedPreferences.getCompanyId(),
                itemEntity == null ? null : itemEntity.getType(), getIntent().getStringExtra("value_3")));
    }

    @Override
    protected void onHasResult(String dates) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", dates);
        bundle.putParcelable("value_2", getIntent().getParcelableExtra("value_1"));
        bundle.putString("value_3", getIntent().getStringExtra("value_3"));
        bundle.putParcelableArrayList("value_4", getIntent().getParcelableArrayListExtra("value_4"));
        startActivity(ServiceGainClassifyContrastActivity.class, bundle);
        // finish() takes this picker off the back stack, so going back from the result skips it.
        finish();
    }
}
