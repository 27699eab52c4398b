/*
 * Forwards the chosen date, the "value_2" extra, the selected items and the category name to
 * ServiceStockClassifyContrastActivity, then closes itself so Back skips this picker.
 */
package com.dradarel.userclient.uis.activities.service.stock;

import android.os.Bundle;

import com.dradarel.userclient.uis.activities.service.ServiceContrastTimeActivity;

/**
 * 公司存货对比时间选择
 */

public class ServiceStockContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void onHasResult(String choosedDate) {
        Bundle bundle = new Bundle();
        // The date goes into "value_1"; the category name is passed on in "value_4".
        bundle.putString("value_1", choosedDate);
        bundle.putString("value_2", getIntent().getStringExtra("value_2"));
        bundle.putParcelableArrayList("value_3", adapter.getChoosedItems());
        // The key stays "value_4" on both sides, unlike the gain flow, which maps "value_3" onto
        // it.
        bundle.putString("value_4",getIntent().getStringExtra("value_4"));
        startActivity(ServiceStockClassifyContrastActivity.class, bundle);
        this.finish();
    }
}
