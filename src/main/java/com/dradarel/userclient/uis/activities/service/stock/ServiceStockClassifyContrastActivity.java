/*
 * Shows the material category comparison result. Its tabs are chosen from the category in
 * "value_4", and its content is held in ServiceStockClassifyContrastFragment instances.
 * changeContent creates each tab's fragment the first time its position is selected and afterwards
 * only shows or hides it, so tabs keep their state between switches.
 */
package com.dradarel.userclient.uis.activities.service.stock;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.service.stock.ServiceStockClassifyContrastFragment;

/**
 * 类目对比结果
 */

public class ServiceStockClassifyContrastActivity extends ServiceContrastActivity {

    @Override
    protected String getTitleText() {
        // The title is fixed, whereas the gain category screen builds its title from an extra.
        return "物料类目对比结果";
    }

    private String classify;

    @Override
    protected void changeContent(int pos, int type, String dateConditon) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment currentFragment = fragments[i];
            // On its first selection, slot pos gets a fragment built from the date condition, the
            // type and the current inherited isBigUnit; after that it is only shown. Occupied
            // slots other than pos are hidden, empty ones are skipped, and nothing is removed.
            if (pos == i) {
                if (currentFragment == null) {
                    ServiceContrastFragment fragment = ServiceStockClassifyContrastFragment.newInstance
                            (dateConditon, type, isBigUnit);
                    fragments[i] = fragment;
                    fragmentTransaction.add(R.id.layout_content, fragments[i]);
                } else {
                    fragmentTransaction.show(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment);
                }
            }
        }

        fragmentTransaction.commit();
    }

    @Override
    protected void initTags() {
        // "value_4" is the category name forwarded by ServiceStockContrastTimeActivity. Any value
        // other than the matched one yields the three-tag raw-material list.
        String classifyType=getIntent().getStringExtra("value_4");
        if ("产成品".equals(classifyType)){
            // The matched category gets four tags numbered 0 to 3 in list order.
            ServiceConstrastTagEntity tag1=new ServiceConstrastTagEntity("男士休闲装", 0);
            ServiceConstrastTagEntity tag2=new ServiceConstrastTagEntity("女士休闲装", 1);
            ServiceConstrastTagEntity tag3=new ServiceConstrastTagEntity("运动套装", 2);
            ServiceConstrastTagEntity tag4=new ServiceConstrastTagEntity("女士工作服", 3);
            tags.add(tag1);
            tags.add(tag2);
            tags.add(tag3);
            tags.add(tag4);
        }else {
            // These three are numbered 0 to 2, so this case has one tag fewer than the matched
            // one.
            ServiceConstrastTagEntity tag1=new ServiceConstrastTagEntity("纽扣", 0);
            ServiceConstrastTagEntity tag2=new ServiceConstrastTagEntity("拉链", 1);
            ServiceConstrastTagEntity tag3=new ServiceConstrastTagEntity("皮带", 2);
            tags.add(tag1);
            tags.add(tag2);
            tags.add(tag3);
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

}
