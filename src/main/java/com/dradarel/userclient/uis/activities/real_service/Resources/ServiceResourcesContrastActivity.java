/*
 * Shows a comparison screen with one tab per resource item passed in the launching intent, and
 * each tab is backed by its own fragment that is created lazily. init reads the item list before
 * handing off to the base class. initTags turns each item into a tag that carries its index, and
 * changeContent uses that same index to pick both the fragment slot and the item handed to the
 * fragment. The activity listens on the default EventBus from initViews until onDestroy, and it
 * closes itself when a ContrastFinishEntity arrives.
 */
package com.dradarel.userclient.uis.activities.real_service.Resources;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ContrastFinishEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.Resources.ServiceResourcesContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceResourcesContrastActivity extends ServiceContrastActivity {

    private String dates;
    /**
     * Items from the intent extra; a tag's index, a fragment slot and changeContent's position all
     * refer to the same entry of this list.
     */
    private List<RealServiceItemEntity> itemEntities;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Read before super.init, so the list is already set when the base class runs its own
        // initialization.
        itemEntities = getIntent().getParcelableArrayListExtra("value_4");
        super.init(savedInstanceState);
    }

    @Override
    protected void initTags() {
        // A missing or empty extra leaves tags unchanged, so no item tabs are added.
        if (itemEntities == null || itemEntities.size() == 0) {
            return;
        }
        for (int i = 0; i < itemEntities.size(); i++) {
            ServiceConstrastTagEntity constrastTagEntity = new ServiceConstrastTagEntity(itemEntities.get(i).getName(), i);
            tags.add(constrastTagEntity);
        }
    }

    @Override
    public void changeContent(int position, String year, String date) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Exactly one slot is shown per call. For example, with three slots and position 1, slot 1
        // is created and added to layout_content on its first visit and only shown on later
        // visits, while slots 0 and 2 are hidden if they exist. Fragments are kept rather than
        // replaced, so their state survives switching between tabs.
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (position == i) {//显示
                if (fragment == null) {
                    fragments[i] = ServiceResourcesContrastFragment.newInstance(date, year, isBigUnit, itemEntities.get(position));
                    ft.add(R.id.layout_content, fragments[i]);
                } else {
                    ft.show(fragment);
                }
            } else {//隐藏
                if (fragment != null) {
                    ft.hide(fragment);
                }
            }
        }
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy to balance the register in initViews, so the bus
        // drops its reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContrastFinish(ContrastFinishEntity entity) {
        if (entity != null) {
            finish();
        }
    }
}
