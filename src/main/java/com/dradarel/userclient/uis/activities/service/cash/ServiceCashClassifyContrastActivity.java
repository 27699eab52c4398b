/*
 * Comparison screen for one category, named by the string extra "value_2", which also makes up the
 * title. initTags fills the inherited tags list with the entries for that category. changeContent
 * keeps one fragment per tab index in the inherited array: it creates each fragment the first time
 * its index is chosen and afterwards only shows or hides it, all within a single transaction.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.service.cash.ServiceCashClassifyContrastFragment;

public class ServiceCashClassifyContrastActivity extends ServiceContrastActivity {
    /**
     * Category name from "value_2", set in getTitleText and passed to every fragment created in
     * changeContent.
     */
    private String classify;

    @Override
    protected String getTitleText() {
        classify = getIntent().getStringExtra("value_2");
        return classify + "类目对比结果";
    }

    @Override
    protected void changeContent(int index, int type, String time) {
        // Example: for index 2, fragments[2] is created and added on the first visit and only
        // shown on later ones, while indices 0, 1 and 3 are hidden if they exist. One commit
        // applies all of it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment serviceChildChangedContrastFragment = fragments[i];
            if (index == i) {
                if (serviceChildChangedContrastFragment == null) {
                    // time, type, isBigUnit and classify are given only when the fragment is
                    // created; showing an existing one here does not pass it a new time or type.
                    fragments[i] = ServiceCashClassifyContrastFragment.newInstance(time, type, isBigUnit,classify);
                    transaction.add(R.id.layout_content, fragments[i]);
                } else {
                    transaction.show(serviceChildChangedContrastFragment);
                }
            } else {
                if (serviceChildChangedContrastFragment != null) {
                    transaction.hide(serviceChildChangedContrastFragment);
                }
            }
        }
        transaction.commit();
    }

    @Override
    protected void initTags() {
        String stringExtra = getIntent().getStringExtra("value_2");
        // Matches the category name exactly: the first two names add four tags each, the third
        // adds six, and any other name adds none.
        switch (stringExtra) {
            case "现金流":
                ServiceConstrastTagEntity serviceConstrastTagEntity1 = new ServiceConstrastTagEntity("步行街门店", 0);
                ServiceConstrastTagEntity serviceConstrastTagEntity2 = new ServiceConstrastTagEntity("春熙路门店", 1);
                ServiceConstrastTagEntity serviceConstrastTagEntity3 = new ServiceConstrastTagEntity("天府大道门店", 2);
                ServiceConstrastTagEntity serviceConstrastTagEntity4 = new ServiceConstrastTagEntity("城南新街门店", 3);
                tags.add(serviceConstrastTagEntity1);
                tags.add(serviceConstrastTagEntity2);
                tags.add(serviceConstrastTagEntity3);
                tags.add(serviceConstrastTagEntity4);
                break;
            case "银行现金":
                ServiceConstrastTagEntity serviceConstrastTagEntity5 = new ServiceConstrastTagEntity("中国农业银行", 0);
                ServiceConstrastTagEntity serviceConstrastTagEntity6 = new ServiceConstrastTagEntity("中国银行", 1);
                ServiceConstrastTagEntity serviceConstrastTagEntity7 = new ServiceConstrastTagEntity("四川农商行", 2);
                ServiceConstrastTagEntity serviceConstrastTagEntity8 = new ServiceConstrastTagEntity("成都银行", 3);
                tags.add(serviceConstrastTagEntity5);
                tags.add(serviceConstrastTagEntity6);
                tags.add(serviceConstrastTagEntity7);
                tags.add(serviceConstrastTagEntity8);
                break;
            case "其它资金":
                ServiceConstrastTagEntity serviceConstrastTagEntity9 = new ServiceConstrastTagEntity("其它A", 0);
                ServiceConstrastTagEntity serviceConstrastTagEntity10 = new ServiceConstrastTagEntity("其它B", 1);
                ServiceConstrastTagEntity serviceConstrastTagEntity11 = new ServiceConstrastTagEntity("其它C", 2);
                ServiceConstrastTagEntity serviceConstrastTagEntity12 = new ServiceConstrastTagEntity("其它D", 0);
                ServiceConstrastTagEntity serviceConstrastTagEntity13 = new ServiceConstrastTagEntity("其它E", 1);
                ServiceConstrastTagEntity serviceConstrastTagEntity14 = new ServiceConstrastTagEntity("其它F", 2);
                tags.add(serviceConstrastTagEntity9);
                tags.add(serviceConstrastTagEntity10);
                tags.add(serviceConstrastTagEntity11);
                tags.add(serviceConstrastTagEntity12);
                tags.add(serviceConstrastTagEntity13);
                tags.add(serviceConstrastTagEntity14);
                break;

        }
    }

    /**
     * Page name and title are the same string, and building it reassigns classify from the intent
     * again.
     */
    @Override
    public String getPageName() {
        return getTitleText();
    }
}
