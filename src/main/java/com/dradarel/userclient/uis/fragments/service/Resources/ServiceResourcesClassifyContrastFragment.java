/*
 * Shows a comparison list for the times picked in the host ServiceContrastActivity. After a
 * one-second delay, loadData reads the activity's selected time entries, fills the inherited
 * adapter with one row per entry and switches the page to its content state. init adjusts that
 * adapter's display mode, and onUnitChange forwards the unit toggle to the same adapter. Item
 * clicks and long clicks do nothing here.
 */
package com.dradarel.userclient.uis.fragments.service.Resources;

import android.os.Bundle;

import com.dradarel.userclient.entity.ServiceConstrastEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceResourcesClassifyContrastFragment extends ServiceContrastFragment {
  
    /**
     * Packs the contrast type, the visibility flag and the title into the arguments under value_1,
     * value_2 and value_3, the same keys the other contrast fragments use.
     */
    public static ServiceResourcesClassifyContrastFragment newInstance(String title,int contrastType, boolean isShow) {
        Bundle args = new Bundle();
        args.putInt("value_1",contrastType);
        args.putBoolean("value_2",isShow);
        args.putString("value_3",title);
        ServiceResourcesClassifyContrastFragment fragment = new ServiceResourcesClassifyContrastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // mAdapter must already exist, so these calls come after super.init. setShowNext(false)
        // and setType(1) set this adapter apart from ServiceResourcesContrastFragment, which
        // passes true and leaves the type alone.
        mAdapter.setShowNext(false);
        mAdapter.setType(1);
    }

    @Override
    protected void loadData() {
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取要对比的时间
                ServiceContrastActivity act = (ServiceContrastActivity) getActivity();
                // The runnable fires a second later, when the fragment may already be detached, so
                // a null activity ends it before the adapter is touched.
                if (act == null) {
                    return;
                }
                List<ServiceConstrastTimeEntity> showItem = act.getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i=0;i<showItem.size();i++){
                    ServiceConstrastEntity entity = new ServiceConstrastEntity();
                    entity.setTime(showItem.get(i).getContent());
                    // Money falls in [2e10, 4e10), so a random value of 0.5 gives 3e10. Percent
                    // truncates 20 + r*60, so it ranges from 20 to 79, and r = 0.99 gives 79.
                    entity.setMoney(2e10+Math.random()*2e10);
                    entity.setPercent((int) (20+Math.random()*60));
                    datas.add(entity);
                }
                mAdapter.refreshDatas(datas);
                loadingComplete(STATE_CONTENT);
            }
        },1000);
       
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override
    public void onUnitChange(boolean isShowBigUnit) {
        mAdapter.setShowBigUnit(isShowBigUnit);
    }

    @Override
    public String getPageName() {
        return "fragment-公司家底类目对比结果";
    }
}
