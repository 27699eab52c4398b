/*
 * Shows contrast results for each category of one total. initTags makes one tag per category name,
 * with its index equal to the list position. changeContent creates a
 * ServiceResourcesClassifyContrastFragment the first time a tag is chosen, and afterwards only
 * shows and hides fragments. The extras are read before super.init, because the base init calls
 * initTags right after its own setup.
 */
package com.dradarel.userclient.uis.activities.real_service.Resources;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.Resources.ServiceResourcesClassifyContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.ArrayList;

/**
 * 公司家底类目对比结果: one tag per category of a total. Extras: value_1 the dates, value_2 the
 * total's RealServiceItemEntity (its type is the property type), value_4 the categories.
 */
public class ServiceResourcesClassifyContrastActivity extends ServiceContrastActivity {

    private RealServiceItemEntity itemEntity;
    private ArrayList<RealServiceItemEntity> categories;

    @Override
    public void init(Bundle savedInstanceState) {
        itemEntity = getIntent().getParcelableExtra("value_2");
        // A missing list stays null; initTags then adds no tags, and the base class makes a
        // fragment array of length zero.
        categories = getIntent().getParcelableArrayListExtra("value_4");
        super.init(savedInstanceState);
    }

    @Override
    protected String getTitleText() {
        return (itemEntity == null ? "" : itemEntity.getName()) + "类目对比结果";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initTags() {
        if (categories == null) return;
        for (int i = 0; i < categories.size(); i++) {
            tags.add(new ServiceConstrastTagEntity(categories.get(i).getName(), i));
        }
    }

    @Override
    protected void changeContent(int index, String dates, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            // Only the fragment at index is shown. The others are hidden, not removed, so they
            // keep their loaded state.
            if (index == i) {
                if (fragment == null) {
                    // The fragment gets the total's type, the tag text, the dates and the unit as
                    // it is at creation; later unit changes reach it through the base class.
                    fragments[i] = ServiceResourcesClassifyContrastFragment.newInstance(
                            itemEntity == null ? null : itemEntity.getType(), tag, dates, isBigUnit);
                    ft.add(R.id.layout_content, fragments[i]);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // A single transaction applies the add or show together with all the hides.
        ft.commit();
    }
}
