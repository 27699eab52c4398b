/*
 * When the time choice completes, forwards the selected value, the incoming value_2 extra and the
 * adapter's chosen items to ServiceCashClassifyContrastActivity, then finishes so Back skips this
 * picker.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import android.os.Bundle;

import com.dradarel.userclient.uis.activities.service.ServiceContrastTimeActivity;

public class ServiceCashContrastTimeActivity extends ServiceContrastTimeActivity
{

    @Override
    protected void onHasResult(String selected)
    {
        Bundle data = new Bundle();
        data.putString("value_1", selected);
        data.putString("value_2", getIntent().getStringExtra("value_2"));
        data.putParcelableArrayList("value_3", adapter.getChoosedItems());
        startActivity(ServiceCashClassifyContrastActivity.class, data);
        finish();
    }

}
