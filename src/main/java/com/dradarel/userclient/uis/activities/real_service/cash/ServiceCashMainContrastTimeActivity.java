package com.dradarel.userclient.uis.activities.real_service.cash;

import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastTimeActivity;

/**
 * Periods for comparing all cash types; the result opens ServiceCashContrastActivity (contrast type
 * 3), which reads the cash types passed here in value_5.
 */
public class ServiceCashMainContrastTimeActivity extends ServiceContrastTimeActivity {

    @Override
    protected void loadData() {
        // No type is passed, unlike the per-type picker, which sends the chosen CapitalEntity's
        // type.
        loadTimes(ZZService.getInstance().getCashDate(ZZSharedPreferences.getCompanyId(), null));
    }
}
