/*
 * Shows the comparison result for one revenue or profit item, split into one tag per row. init()
 * reads the item, the dimension and the rows from the intent before the base setup runs.
 * initTags() turns each row into a tag whose id is the row's position. changeContent() shows the
 * fragment for the chosen index and hides all others.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.gain.ServiceGainClassifyContrastFragment;

import java.util.ArrayList;

/**
 * 赚了多少类目对比结果: one tag per row of a revenue / profit item. Extras: value_1 the dates,
 * value_2 the item, value_3 the dimension, value_4 the rows.
 */
public class ServiceGainClassifyContrastActivity extends ServiceContrastActivity {

    private RealServiceItemEntity itemEntity;
    private String sourceType;
    private ArrayList<RealServiceItemEntity> items;

    @Override
    public void init(Bundle savedInstanceState) {
        // The extras are read before super.init(), so they are already set if the base setup calls
        // initTags() or getTitleText().
        itemEntity = getIntent().getParcelableExtra("value_2");
        sourceType = getIntent().getStringExtra("value_3");
        items = getIntent().getParcelableArrayListExtra("value_4");
        super.init(savedInstanceState);
    }

    @Override
    protected String getTitleText() {
        // With no item in the intent, the title is just the suffix 类目对比结果.
        return (itemEntity == null ? "" : itemEntity.getName()) + "类目对比结果";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initTags() {
        // Without a row list, no tags are added and the tag list stays as the base class left it.
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            // The tag id is the row's position, so the first row becomes tag 0, which matches the
            // fragment index used in changeContent().
            tags.add(new ServiceConstrastTagEntity(items.get(i).getName(), i));
        }
    }

    @Override
    protected void changeContent(int index, String dates, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Example: with fragments [A, null, C] and index 1, A and C are hidden and a new fragment
        // is added at slot 1. A fragment is built only on its first visit, so a later call for the
        // same index just shows it and does not rebuild it with new dates or unit.
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i) {
                if (fragment == null) {
                    // The type is null when the intent carries no item.
                    fragments[i] = ServiceGainClassifyContrastFragment.newInstance(sourceType,
                            itemEntity == null ? null : itemEntity.getType(), tag, dates, isBigUnit);
                    ft.add(R.id.layout_content, fragments[i]);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // commit() runs the transaction asynchronously, so the new fragment is attached after this
        // method returns.
        ft.commit();
    }
}
