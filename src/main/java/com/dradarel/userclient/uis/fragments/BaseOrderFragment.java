/*
 * Gives order-detail fragments empty implementations of every base fragment hook and of the
 * order-detail load callback: layout id 0, null page name, and a loadData that ignores its
 * argument.
 */
package com.dradarel.userclient.uis.fragments;

import android.os.Bundle;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.uis.activities.shopmall.OnOrderDetailLoadListener;

public class BaseOrderFragment extends BaseFragment implements OnOrderDetailLoadListener {
    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void loadData(NewOrderDetailEntity newOrderDetailEntity) {

    }
}
