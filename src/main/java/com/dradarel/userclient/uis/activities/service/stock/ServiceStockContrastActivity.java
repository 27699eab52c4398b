/*
 * Shows the company stock comparison result with two fixed tabs. Each tab is backed by a
 * ServiceStockContrastFragment created on its first selection and afterwards only shown or hidden.
 * initTags fills the inherited tags list, and changeContent swaps the visible fragment with one
 * transaction per call.
 */
package com.dradarel.userclient.uis.activities.service.stock;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.service.stock.ServiceStockContrastFragment;

/**
 * 公司存货对比结果
 */

public class ServiceStockContrastActivity extends ServiceContrastActivity {

    @Override
    protected String getTitleText() {
        return  "公司存货对比结果";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected void changeContent(int pos, int type, String dateConditon) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment currentFragment = fragments[i];
            // A fragment is built, using the current isBigUnit, only when slot pos is empty. Other
            // existing fragments are hidden, so switching back keeps their earlier state.
            if (pos == i) {
                if (currentFragment == null) {
                    ServiceStockContrastFragment fragment = ServiceStockContrastFragment.newInstance(dateConditon,
                            type, isBigUnit);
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
        ServiceConstrastTagEntity tag;
        // These tags carry the numbers 7 and 5, not the positions 0 and 1 that the other screens
        // in this package use. They go into the list in the order tag, then tag1.
        tag =new ServiceConstrastTagEntity("原材料",7);
        ServiceConstrastTagEntity tag1;
        tag1 =new ServiceConstrastTagEntity("产成品",5);
        tags.add(tag);
        tags.add(tag1);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

}
