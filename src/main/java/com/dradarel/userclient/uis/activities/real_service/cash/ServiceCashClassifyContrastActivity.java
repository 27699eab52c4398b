/*
 * Shows the comparison result for the items of one cash type, with one tag per item named after
 * it. The CapitalEntity and the item list are read from the intent before super.init, so any
 * override reached during the base class's setup, such as initTags or getTitleText, already sees
 * them. changeContent keeps one fragment per tag in the shared fragments array. It creates a tag's
 * fragment the first time that tag is picked and afterwards only shows or hides it.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.cash.ServiceCashClassifyContrastFragment;

import java.util.ArrayList;

/**
 * Comparison of the items of one cash type: one tag per item. Extras: value_1 the dates, value_2
 * the CapitalEntity, value_5 the items.
 */
public class ServiceCashClassifyContrastActivity extends ServiceContrastActivity {

    private CapitalEntity capitalEntity;
    private ArrayList<RealServiceItemEntity> items;

    @Override
    public void init(Bundle savedInstanceState) {
        capitalEntity = getIntent().getParcelableExtra("value_2");
        items = getIntent().getParcelableArrayListExtra("value_5");
        super.init(savedInstanceState);
    }

    @Override
    protected String getTitleText() {
        // Without a CapitalEntity the title is still built, as "类目对比结果" alone.
        return (capitalEntity == null ? "" : capitalEntity.getTypeName()) + "类目对比结果";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initTags() {
        // Without items, no tags are added.
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            // The tag index i matches slot i in fragments, which changeContent uses.
            tags.add(new ServiceConstrastTagEntity(items.get(i).getName(), i));
        }
    }

    @Override
    protected void changeContent(int index, String dates, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            // Only the selected slot is shown and every other existing fragment is hidden, so
            // returning to a tag reuses its fragment and its loaded state instead of adding a
            // second one.
            if (index == i) {
                if (fragment == null) {
                    // The current isBigUnit is passed in when the fragment is created.
                    fragments[i] = ServiceCashClassifyContrastFragment.newInstance(tag, dates, isBigUnit, capitalEntity);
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
}
