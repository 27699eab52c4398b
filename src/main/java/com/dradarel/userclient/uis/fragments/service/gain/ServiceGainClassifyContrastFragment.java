/*
 * Builds the gain category contrast list: loadData waits one second, turns each time entry shown
 * by the host ServiceContrastActivity into a row with a random amount and percentage, refreshes
 * the inherited adapter and shows the content state. A tap on any row opens
 * ServiceGainBillDetailsActivity with no extras. The unit switch is passed straight to the
 * adapter.
 */
package com.dradarel.userclient.uis.fragments.service.gain;

import android.os.Bundle;

import com.dradarel.userclient.entity.ServiceConstrastEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.activities.service.gain.ServiceGainBillDetailsActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceGainClassifyContrastFragment extends ServiceContrastFragment {

    /**
     * Page, operate flag and class name are kept in the arguments so they survive recreation of
     * the fragment.
     */
    public static ServiceGainClassifyContrastFragment newInstance(String className, int page, boolean isOperatePage){
        Bundle bundle = new Bundle();
        bundle.putInt("value_1",page);
        bundle.putBoolean("value_2",isOperatePage);
        bundle.putString("value_3",className);
        ServiceGainClassifyContrastFragment fragment = new ServiceGainClassifyContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed runnable can fire after the fragment has detached; returning here
                // keeps getShowItem from being called on a null activity.
                if (getActivity() == null) {
                    return;
                }
                List<ServiceConstrastTimeEntity> contentList = ((ServiceContrastActivity) getActivity()).getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i = 0; i < contentList.size(); i++) {
                    ServiceConstrastEntity constrastEntity = new ServiceConstrastEntity();
                    constrastEntity.setTime(contentList.get(i).getContent());
                    // The L suffix is required because 10,000,000,000 does not fit in an int; with
                    // r from Math.random() the amount is 2e10 + r × 2e10, so r = 0.25 gives
                    // 25,000,000,000 and the range is [2e10, 4e10).
                    constrastEntity.setMoney(2*10000000000L+ Math.random()*(4*10000000000L-2*10000000000L));
                    // Truncation keeps the percent between 20 and 79.
                    constrastEntity.setPercent((int) (20+ Math.random()*(80-20)));
                    datas.add(constrastEntity);
                }
                mAdapter.refreshDatas(datas);
                loadingComplete(STATE_CONTENT);
            }
        },1000);

    }

    @Override
    public void onItemClick(int position) {
        // The position is not read, so every row opens the same details screen with nothing about
        // the tapped item.
        startActivity(ServiceGainBillDetailsActivity.class);
    }

    @Override
    public void onUnitChange(boolean isBigUnit) {
        // The chosen unit only changes how the adapter shows amounts; the rows are not reloaded.
        mAdapter.setShowBigUnit(isBigUnit);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public String getPageName() {
        return "fragment-赚了多少类目对比结果";
    }
}
