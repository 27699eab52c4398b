/*
 * Opens the service purchasing screen with IS_PURCHASED_SERVICE forced true and preVRight hidden,
 * both set before super.init runs.
 */
package com.dradarel.userclient.uis.activities;

import android.os.Bundle;
import android.view.View;

import com.dradarel.userclient.uis.activities.service.ServicePurchasingActivity;

public class ServiceExperienceActivity extends ServicePurchasingActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        IS_PURCHASED_SERVICE = true;
        preVRight.setVisibility(View.GONE);
        super.init(savedInstanceState);
    }

}
