package com.dradarel.userclient.uis.activities.real_service.debt;

import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastTimeActivity;

/**
 * Periods for comparing receivables (value_1 5) or payables (value_1 6, value_4 true); the result
 * opens ServiceDebtContrastActivity with the counterparties passed here in value_5.
 */
public class ServiceDebtContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void loadData() {
        // When value_4 is true the payables periods load; when it is absent it defaults to false,
        // so the receivables periods load.
        loadTimes(ZZService.getInstance().getLoanDate(getIntent().getBooleanExtra("value_4", false)));
    }
}
