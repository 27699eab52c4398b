/*
 * Builds the debt or receivables comparison screen on top of the generic contrast activity,
 * choosing the variant from the boolean extra "value_4". init stores that flag before the parent
 * init runs, and initTags and changeContent both read it later. changeContent keeps one lazily
 * created fragment per tab position in the inherited fragments array, so switching tabs hides and
 * shows fragments instead of recreating them.
 */
package com.dradarel.userclient.uis.activities.service.debt;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.service.debt.ServiceDebtContrastFragment;

public class ServiceDebtContrastActivity extends ServiceContrastActivity {

    /**
     * Set from the intent in init and never changed afterwards; it picks the tag set and is passed
     * into each new fragment.
     */
    private boolean isDebt;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

    }

    @Override
    public void init(Bundle savedInstanceState){
        // Read before super.init so the flag is already in place for any later initTags or
        // changeContent call.
        isDebt = getIntent().getBooleanExtra("value_4", false);
        super.init(savedInstanceState);
    }

    @Override
    protected void changeContent(int position, int type, String date){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ServiceContrastFragment fragment = null;
        // With three slots and position 1: slot 0 is hidden if it exists, slot 1 is added or
        // shown, and slot 2 is hidden if it exists.
        for(int i = 0; i < fragments.length; i ++){
            fragment = fragments[i];
            if(position == i){
                if(fragment == null){
                    // A reused fragment keeps the date and type it was built with, because only
                    // this branch passes them.
                    fragment = ServiceDebtContrastFragment.newInstance(date, type, isBigUnit, isDebt);
                    fragments[i] = fragment;
                    ft.add(R.id.layout_content, fragments[i]);
                }else {
                    ft.show(fragment);
                }
            }else {
                if(fragment != null){
                    ft.hide(fragment);
                }
            }
        }
        ft.commit();

    }

    @Override
    protected String getTitleText() {
        // Reads the same key and default as isDebt, so it gives the same answer once init has run.
        return getIntent().getBooleanExtra("value_4", false) ? "公司债务类别对比结果" : "公司债权类别对比结果";
    }

    @Override
    protected void initTags() {
        // The debt variant appends four tags and the other variant appends three; each call adds
        // to tags again.
        if(isDebt){
            ServiceConstrastTagEntity tag1 = new ServiceConstrastTagEntity("天津服装贸易公司", 3);
            ServiceConstrastTagEntity tag2 = new ServiceConstrastTagEntity("东莞名动纺织公司", 7);
            ServiceConstrastTagEntity tag3 = new ServiceConstrastTagEntity("武汉4407工厂", 5);
            ServiceConstrastTagEntity tag4 = new ServiceConstrastTagEntity("苏州精致服装加工厂", 5);
            tags.add(tag1);
            tags.add(tag2);
            tags.add(tag3);
            tags.add(tag4);
        }else {
            ServiceConstrastTagEntity tag1 = new ServiceConstrastTagEntity("福沃特商贸有限公司", 3);
            ServiceConstrastTagEntity tag2 = new ServiceConstrastTagEntity("武汉白马商场服饰城", 7);
            ServiceConstrastTagEntity tag3 = new ServiceConstrastTagEntity("南京白马商场服饰城", 5);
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
