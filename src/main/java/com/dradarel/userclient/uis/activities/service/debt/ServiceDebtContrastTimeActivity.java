/*
 * Passes the date picked on the time comparison screen on to the result screen, bundling the
 * comparison title, the chosen items and the debt flag. The target class comes from the incoming
 * "value_1" type.
 */
package com.dradarel.userclient.uis.activities.service.debt;

import android.os.Bundle;

import com.dradarel.userclient.uis.activities.service.ServiceContrastTimeActivity;
import com.dradarel.userclient.utils.service.ServiceUtils;

/**
 * 公司债权及债务：类别对比->时间对比
 */
public class ServiceDebtContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void onHasResult(String checkedDate){
        Bundle bundle = new Bundle();
        bundle.putString("value_1", checkedDate);
        bundle.putString("value_2", ServiceUtils.getConstrastTitle(getIntent().getIntExtra("value_1",0)));
        bundle.putParcelableArrayList("value_3", adapter.getChoosedItems());
        // Forwarded under "value_4", the key ServiceDebtContrastActivity reads in init to choose
        // the debt or receivables variant.
        bundle.putBoolean("value_4", getIntent().getBooleanExtra("value_4", false));

        startActivity(ServiceUtils.getContrastClass(getIntent().getIntExtra("value_1", 0)), bundle);

        // Finishing means that going back from the result skips this picker.
        finish();
    }

}
