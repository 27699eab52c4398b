/*
 * Shows the comparison of all cash types, with one tag per CapitalEntity from value_5 and a
 * fragment per tag that is created the first time it is needed. The fragments live in the shared
 * fragments array and are shown or hidden on later picks. The screen listens on the default
 * EventBus from init until onDestroy and closes itself when a ContrastFinishEntity arrives.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.entity.ContrastFinishEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.cash.ServiceCashContrastFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 现金流对比结果: one tag per cash type (value_5, CapitalEntity list).
 */
public class ServiceCashContrastActivity extends ServiceContrastActivity {

    private ArrayList<CapitalEntity> capitals;

    @Override
    public void init(Bundle savedInstanceState) {
        // Read before super.init, so any override that super.init reaches, such as initTags,
        // already sees the list.
        capitals = getIntent().getParcelableArrayListExtra("value_5");
        super.init(savedInstanceState);
        // A result row opens the type's detail and posts ContrastFinishEntity to close this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTags() {
        // With a null list, no tags are added.
        if (capitals == null) return;
        for (int i = 0; i < capitals.size(); i++) {
            // The tag index i is also the index into capitals and fragments that changeContent
            // uses.
            tags.add(new ServiceConstrastTagEntity(capitals.get(i).getTypeName(), i));
        }
    }

    @Override
    protected void changeContent(int index, String dates, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i) {
                if (fragment == null) {
                    // capitals.get(i) pairs the new fragment with the cash type of the same tag
                    // index.
                    fragments[i] = ServiceCashContrastFragment.newInstance(tag, dates, isBigUnit, capitals.get(i));
                    ft.add(R.id.layout_content, fragments[i]);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down; otherwise the bus would keep holding this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery makes finish run on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContrastFinish(ContrastFinishEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
