/*
 * Shows the gain comparison result screen with seven fixed metric tabs, each backed by a
 * ServiceGainContrastFragment created the first time it is selected. The activity stays subscribed
 * to EventBus from initViews until onDestroy, so a ContrastFinishEntity posted elsewhere closes
 * it.
 */
package com.dradarel.userclient.uis.activities.service.gain;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ContrastFinishEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.service.gain.ServiceGainContrastFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获益对比结果
 */

public class ServiceGainContrastActivity extends ServiceContrastActivity {

    /**
     * Tab labels in list order; each label's index becomes its tag number, 0 through 6.
     */
    private String[] tagsText = {"营业收入", "营业成本", "营业利润", "净利润", "增长率", "净利率", "毛利率"};

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Registration comes after super.initViews so the inherited setup is done first. It is
        // undone in onDestroy, so the bus stops referencing this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTags() {
        ServiceConstrastTagEntity tag;
        for (int i = 0; i < tagsText.length; i++) {
            tag = new ServiceConstrastTagEntity(tagsText[i], i);
            tags.add(tag);
        }
    }

    /**
     * 切换显示内容
     */
    @Override
    public void changeContent(int pos, int type, String dateConditon) {
        // The fragment at pos is created once, using the current isBigUnit, and after that is only
        // shown. Every other existing fragment is hidden, so it keeps its state.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment currentFragment = fragments[i];
            if (pos == i) {
                if (currentFragment == null) {
                    ServiceGainContrastFragment fragment = ServiceGainContrastFragment.newInstance(dateConditon, type,
                            isBigUnit);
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
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContrastFinish(ContrastFinishEntity entity) {
        if (entity != null) {
            this.finish();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

}
