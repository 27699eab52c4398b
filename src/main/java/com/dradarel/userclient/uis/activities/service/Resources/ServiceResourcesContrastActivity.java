/*
 * Top-level comparison screen with tags for 总资产, 总负债 and 净资产. changeContent keeps one fragment per
 * tab, created on first use, shows the chosen one and hides the rest. Between initViews and
 * onDestroy the screen listens on the default EventBus, and it closes itself when a
 * ContrastFinishEntity is posted.
 */
package com.dradarel.userclient.uis.activities.service.Resources;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ContrastFinishEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.Resources.ServiceResourcesContrastFragment;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceResourcesContrastActivity extends ServiceContrastActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Registered after the base setup, and paired with the unregister in onDestroy so the bus
        // stops holding this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTags() {
        ServiceConstrastTagEntity t1 = new ServiceConstrastTagEntity("总资产", 3);
        ServiceConstrastTagEntity t2 = new ServiceConstrastTagEntity("总负债", 7);
        ServiceConstrastTagEntity t3 = new ServiceConstrastTagEntity("净资产", 5);
        tags.add(t1);
        tags.add(t2);
        tags.add(t3);
    }

    @Override
    public void changeContent(int index, int unit, String name) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Same show/hide pattern as the sub-category screen: the existing fragment is reused, so
        // its creation-time unit and isBigUnit stay in effect.
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i) {
                if (fragment == null) {
                    fragment = ServiceResourcesContrastFragment.newInstance(name, unit, isBigUnit);
                    fragments[i] = fragment;
                    ft.add(R.id.layout_content, fragments[i]);
                } else {
                    ft.show(fragment);
                }
            } else {
                if (fragment != null) {
                    ft.hide(fragment);
                }
            }
        }
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContrastFinish(ContrastFinishEntity entity) {
        if (entity != null)
            finish();
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
