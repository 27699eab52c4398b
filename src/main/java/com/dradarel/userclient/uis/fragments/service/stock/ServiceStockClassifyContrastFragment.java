/*
 * Populates the stock category contrast list after a one-second delay, creating a row for each
 * time entry the host ServiceContrastActivity shows, each with a random amount and a random
 * percentage. The adapter is refreshed with the rows and the state layout moves to content. Every
 * tap opens ServiceStockDetailActivity without extras, and the unit toggle is handed to the
 * adapter.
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

public class ServiceStockClassifyContrastFragment extends ServiceContrastFragment {
    /**
     * The return type and the object built here are this class, so callers get the stock
     * classify page with its loadData and click handling.
     */
    public static ServiceStockClassifyContrastFragment newInstance(String className, int page, boolean isOperatePage){
        Bundle bundle = new Bundle();
        bundle.putInt("value_1",page);
        bundle.putBoolean("value_2",isOperatePage);
        bundle.putString("value_3",className);
        ServiceStockClassifyContrastFragment fragment = new ServiceStockClassifyContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // The runnable is tied to the state layout and fires about 1000 ms later, possibly after
        // the fragment has left its activity.
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no activity the load is abandoned and the loading state stays as it was.
                if (getActivity() == null) {
                    return;
                }
                // getShowItem supplies the time labels; if it is empty the adapter receives an
                // empty list and the content state is still shown.
                List<ServiceConstrastTimeEntity> contentList = ((ServiceContrastActivity) getActivity()).getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i = 0; i < contentList.size(); i++) {
                    ServiceConstrastEntity constrastEntity = new ServiceConstrastEntity();
                    constrastEntity.setTime(contentList.get(i).getContent());
                    // Amount = 2e10 + r × 2e10 with r in [0, 1); r = 0.1 gives 22,000,000,000, and
                    // the L suffix keeps the constants in long range.
                    constrastEntity.setMoney(2*10000000000L+ Math.random()*(4*10000000000L-2*10000000000L));
                    // The percent is truncated to an int from 20 to 79; r = 0.5 gives 50.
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
        // The tapped position is not used, so each row leads to the same screen with no item data.
        startActivity(ServiceStockDetailActivity.class);
    }

    @Override
    public void onUnitChange(boolean isBigUnit) {
        // The unit flag only changes the adapter's display; no new values are drawn.
        mAdapter.setShowBigUnit(isBigUnit);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public String getPageName() {
        return "fragment-公司存货类目对比结果";
    }
}
