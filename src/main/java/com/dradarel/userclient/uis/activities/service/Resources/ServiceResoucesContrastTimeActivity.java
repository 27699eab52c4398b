/*
 * When dates are confirmed in the base picker, it opens ServiceResourcesClassifyContrastActivity
 * with the chosen dates in value_1, the category passed through in value_2 and the adapter's
 * chosen items in value_3. It then finishes, so going back skips the picker.
 */
package com.dradarel.userclient.uis.activities.service.Resources;

import android.os.Bundle;

import com.dradarel.userclient.uis.activities.service.ServiceContrastTimeActivity;

/**
 * 家底某类目的对比时间选择；"value_2" 为类目名（总资产 / 总负债 / 净资产），传给类目对比结果。
 */
public class ServiceResoucesContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void onHasResult(String choosedDate) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", choosedDate);
        bundle.putString("value_2", getIntent().getStringExtra("value_2"));
        bundle.putParcelableArrayList("value_3", adapter.getChoosedItems());
        startActivity(ServiceResourcesClassifyContrastActivity.class, bundle);
        finish();
    }
}
