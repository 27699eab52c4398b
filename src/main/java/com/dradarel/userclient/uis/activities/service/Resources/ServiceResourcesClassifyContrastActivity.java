/*
 * Comparison screen for the sub-categories of one of three totals, named by extra "value_2".
 * initTags fills the inherited tag list with four sub-category names for that total.
 * changeContent, invoked through the inherited base class, switches among per-tab fragments held
 * in the inherited fragments array.
 */
package com.dradarel.userclient.uis.activities.service.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.Resources.ServiceResourcesClassifyContrastFragment;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

public class ServiceResourcesClassifyContrastActivity extends ServiceContrastActivity {
    @Override
    protected String getTitleText() {
        // The title comes from "value_2", the same extra initTags switches on.
        return getIntent().getStringExtra("value_2") + "类目对比结果";
    }

    @Override
    protected void changeContent(int index, int unit, String name) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Everything happens in one transaction. The selected slot is created on first use or
        // shown again, and every other existing fragment is hidden, so returning to a tab keeps
        // its fragment instead of rebuilding it.
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i) {
                if (fragment == null) {
                    // name, unit and isBigUnit are fixed when the fragment is created; later
                    // visits to this index only show it again without passing new values.
                    fragment = ServiceResourcesClassifyContrastFragment.newInstance(name, unit, isBigUnit);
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
    protected void initTags() {
        String title = getIntent().getStringExtra("value_2");
        // Each known title adds four tags with second values 0 to 3. A title that matches none of
        // the cases adds no tags.
        switch (title) {
            case "总资产":
                ServiceConstrastTagEntity t1 = new ServiceConstrastTagEntity("货币资金", 0);
                ServiceConstrastTagEntity t2 = new ServiceConstrastTagEntity("固定资产", 1);
                ServiceConstrastTagEntity t3 = new ServiceConstrastTagEntity("应收票据", 2);
                ServiceConstrastTagEntity t4 = new ServiceConstrastTagEntity("存货", 3);
                tags.add(t1);
                tags.add(t2);
                tags.add(t3);
                tags.add(t4);
                break;
            case "总负债":
                ServiceConstrastTagEntity tag1 = new ServiceConstrastTagEntity("其他流动负债", 0);
                ServiceConstrastTagEntity tag2 = new ServiceConstrastTagEntity("应付账款", 1);
                ServiceConstrastTagEntity tag3 = new ServiceConstrastTagEntity("应付票据", 2);
                ServiceConstrastTagEntity tag4 = new ServiceConstrastTagEntity("短期借款", 3);
                tags.add(tag1);
                tags.add(tag2);
                tags.add(tag3);
                tags.add(tag4);
                break;
            case "净资产":
                ServiceConstrastTagEntity entity1 = new ServiceConstrastTagEntity("未分配利润", 0);
                ServiceConstrastTagEntity entity2 = new ServiceConstrastTagEntity("实收资本(或股本)", 1);
                ServiceConstrastTagEntity entity3 = new ServiceConstrastTagEntity("盈余公积", 2);
                ServiceConstrastTagEntity entity4 = new ServiceConstrastTagEntity("资本公积", 3);
                tags.add(entity1);
                tags.add(entity2);
                tags.add(entity3);
                tags.add(entity4);
                break;
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
