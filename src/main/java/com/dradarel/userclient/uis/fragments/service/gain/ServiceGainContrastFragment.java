/*
 * Fills the gain contrast list one second after loadData is called, building one row per time
 * entry of the host ServiceContrastActivity with a random amount and a random percentage. The rows
 * replace the adapter's contents and the state layout moves to content. Row taps open
 * ServiceGainBillDetailsActivity regardless of position, and the unit toggle is forwarded to the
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

public class ServiceGainContrastFragment extends ServiceContrastFragment {

    /**
     * Only value_1 to value_3 are set, so this page carries no edit flag.
     */
    public static ServiceGainContrastFragment newInstance(String className, int page, boolean isOperatePage){
        Bundle bundle = new Bundle();
        bundle.putInt("value_1",page);
        bundle.putBoolean("value_2",isOperatePage);
        bundle.putString("value_3",className);
        ServiceGainContrastFragment fragment = new ServiceGainContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // The one-second delay runs on the state layout's thread, so the activity check below is
        // needed in case the user has left.
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                // A host that is not a ServiceContrastActivity makes this cast throw
                // ClassCastException.
                List<ServiceConstrastTimeEntity> contentList = ((ServiceContrastActivity) getActivity()).getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i = 0; i < contentList.size(); i++) {
                    ServiceConstrastEntity constrastEntity = new ServiceConstrastEntity();
                    constrastEntity.setTime(contentList.get(i).getContent());
                    // Long arithmetic avoids int overflow; the result is a double in
                    // [20,000,000,000, 40,000,000,000), for example r = 0.75 gives 35,000,000,000.
                    constrastEntity.setMoney(2*10000000000L+ Math.random()*(4*10000000000L-2*10000000000L));
                    // (int) drops the fraction, so values stay in 20 to 79; r = 0.99 gives 79.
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
        // No Bundle is passed and the position is ignored, so the details screen cannot tell which
        // row was tapped.
        startActivity(ServiceGainBillDetailsActivity.class);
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
        return "fragment-赚了多少对比结果";
    }

}
