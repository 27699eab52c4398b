/*
 * Presents the cash comparison across the times selected in the host ServiceContrastActivity.
 * loadData waits one second, builds one adapter row per selected time and shows content. A row tap
 * picks a child index from baseTitle, opens ServiceCashChildActivity and posts
 * ContrastFinishEntity on EventBus for subscribers. Long clicks are ignored, and the unit toggle
 * is passed to the adapter.
 */
package com.dradarel.userclient.uis.fragments.service.cash;

import android.os.Bundle;

import com.dradarel.userclient.entity.ContrastFinishEntity;
import com.dradarel.userclient.entity.ServiceConstrastEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.activities.service.cash.ServiceCashChildActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceCashContrastFragment extends ServiceContrastFragment{
    /**
     * Uses the same three argument keys as the other contrast fragments. Unlike the classify
     * variant, it stores no category name.
     */
    public static ServiceCashContrastFragment newInstance(String title, int contrastType, boolean isShow) {
        Bundle args = new Bundle();
        args.putInt("value_1",contrastType);
        args.putBoolean("value_2",isShow);
        args.putString("value_3",title);
        ServiceCashContrastFragment fragment = new ServiceCashContrastFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void loadData() {
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取要对比的时间
                ServiceContrastActivity act = (ServiceContrastActivity) getActivity();
                // Returns without touching the adapter if the fragment was detached during the
                // one-second wait.
                if (act == null) {
                    return;
                }
                List<ServiceConstrastTimeEntity> showItem = act.getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i=0;i<showItem.size();i++){
                    ServiceConstrastEntity entity = new ServiceConstrastEntity();
                    entity.setTime(showItem.get(i).getContent());
                    entity.setMoney(2e10+Math.random()*2e10);
                    // As in the other contrast fragments, money lies in [2e10, 4e10) and percent
                    // in 20 to 79, drawn afresh on each load.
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
        Bundle bundle= new Bundle();
        // The index depends on the inherited baseTitle, not on the row, so every position opens
        // the same child screen.
        String type = baseTitle;
        //用来判断点击的是哪一类详情
        switch (type){
            case "现金":
                bundle.putInt("value_1",0);
                break;
            case "银行":
                bundle.putInt("value_1",1);
                break;
            case "其他资金":
                bundle.putInt("value_1",2);
                break;
        }
      startActivity(ServiceCashChildActivity.class,bundle);
      //这里关闭上级界面--->对比时间界面
      EventBus.getDefault().post(new ContrastFinishEntity());

    }
    @Override
    public void onUnitChange(boolean isShowBigUnit) {
        mAdapter.setShowBigUnit(isShowBigUnit);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public String getPageName() {
        return "fragment-现金为王对比结果";
    }

}
