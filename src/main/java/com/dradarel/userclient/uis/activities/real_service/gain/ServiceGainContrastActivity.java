/*
 * Shows the comparison result for revenue and profit, with one tag per row from value_4. Each
 * tag's fragment gets the tag, the dates, the unit flag and the row itself. Only the fragment for
 * the chosen index is visible at a time, and each fragment is created once and then only shown or
 * hidden.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.gain.ServiceGainContrastFragment;

import java.util.ArrayList;

/**
 * 赚了多少对比结果: one tag per revenue / profit row (value_4).
 */
public class ServiceGainContrastActivity extends ServiceContrastActivity {

    private ArrayList<RealServiceItemEntity> items;

    @Override
    public void init(Bundle savedInstanceState) {
        // Read before super.init(), so the rows exist if the base setup calls initTags().
        items = getIntent().getParcelableArrayListExtra("value_4");
        super.init(savedInstanceState);
    }

    @Override
    protected void initTags() {
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            tags.add(new ServiceConstrastTagEntity(items.get(i).getName(), i));
        }
    }

    @Override
    protected void changeContent(int index, String dates, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i) {
                if (fragment == null) {
                    // i can index items because each tag's id is its row's position in items.
                    fragments[i] = ServiceGainContrastFragment.newInstance(tag, dates, isBigUnit, items.get(i));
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
    public String getPageName() {
        // No title override here, so the page name is whatever title the base class produces.
        return getTitleText();
    }
}
