/*
 * Fills the stock contrast list one second after loadData, turning each time entry of the host
 * ServiceContrastActivity into a row with a random amount and percentage, then refreshing the
 * adapter and showing the content state. Taps on any row open ServiceStockDetailActivity with no
 * extras, and the unit switch goes to the adapter.
 */
package com.dradarel.userclient.uis.fragments.service.stock;

import android.os.Bundle;

import com.dradarel.userclient.entity.ServiceConstrastEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.activities.service.stock.ServiceStockDetailActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceStockContrastFragment extends ServiceContrastFragment {
    public static ServiceStockContrastFragment newInstance(String className, int page, boolean isOperatePage){
        Bundle bundle = new Bundle();
        bundle.putInt("value_1",page);
        bundle.putBoolean("value_2",isOperatePage);
        bundle.putString("value_3",className);
        ServiceStockContrastFragment fragment = new ServiceStockContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Runs after about 1000 ms on the state layout's thread, so the fragment may be detached
        // when it executes.
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without an activity there is no list to read, so nothing is loaded.
                if (getActivity() == null) {
                    return;
                }
                List<ServiceConstrastTimeEntity> contentList = ((ServiceContrastActivity) getActivity()).getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i = 0; i < contentList.size(); i++) {
                    ServiceConstrastEntity constrastEntity = new ServiceConstrastEntity();
                    constrastEntity.setTime(contentList.get(i).getContent());
                    // The amount lies in [215,155,000, 2,366,705,000); for example r = 0.5 gives
                    // 215,155,000 + 1,075,775,000 = 1,290,930,000.
                    constrastEntity.setMoney(215155000+ Math.random()*2151550000L);
                    // Truncation keeps the percent at 20 to 79.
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
        // The position is ignored, so the detail screen opens the same way for every row.
        startActivity(ServiceStockDetailActivity.class);
    }

    @Override
    public void onUnitChange(boolean isBigUnit) {
        mAdapter.setShowBigUnit(isBigUnit);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public String getPageName() {
        return "fragment-公司存货对比结果";
    }
}
