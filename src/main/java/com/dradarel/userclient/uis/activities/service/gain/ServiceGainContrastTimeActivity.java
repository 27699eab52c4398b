/*
 * Forwards the chosen date, the incoming "value_2", the selected items and the category kind to
 * ServiceGainClassifyContrastActivity, then closes itself.
 */
package com.dradarel.userclient.uis.activities.service.gain;

import android.os.Bundle;

import com.dradarel.userclient.uis.activities.service.ServiceContrastTimeActivity;

/**
 * 获益分析对比时间选择
 */

public class ServiceGainContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void onHasResult(String choosedDate) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", choosedDate);
        bundle.putString("value_2", getIntent().getStringExtra("value_2"));
        bundle.putParcelableArrayList("value_3", adapter.getChoosedItems());
        // The incoming "value_3" extra is republished under "value_4", the key the next screen
        // reads to pick its tags.
        bundle.putString("value_4",getIntent().getStringExtra("value_3"));//类目类型
        startActivity(ServiceGainClassifyContrastActivity.class, bundle);
        this.finish();
    }
}
