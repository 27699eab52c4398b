/*
 * Shows a cash comparison for one category across the times chosen in the host
 * ServiceContrastActivity, with the category name carried in the arguments. loadData fills the
 * inherited adapter after a one-second delay. A row tap maps the category name to an index and
 * opens ServiceCashChildDetilActivity with it. Unlike ServiceCashContrastFragment, no event is
 * posted after navigation. The unit toggle goes straight to the adapter.
 */
package com.dradarel.userclient.uis.fragments.service.cash;

import android.os.Bundle;

import com.dradarel.userclient.entity.ServiceConstrastEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.activities.service.cash.ServiceCashChildDetilActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceCashClassifyContrastFragment extends ServiceContrastFragment{
    /**
     * classifyName is stored under value_4, the key onItemClick reads to pick the detail kind. The
     * other three keys match those of the sibling fragments.
     */
    public static ServiceCashClassifyContrastFragment newInstance(String title, int contrastType, boolean isShow, String classifyName) {
        Bundle args = new Bundle();
        args.putInt("value_1",contrastType);
        args.putBoolean("value_2",isShow);
        args.putString("value_3",title);
        args.putString("value_4",classifyName);
        ServiceCashClassifyContrastFragment fragment = new ServiceCashClassifyContrastFragment();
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
                // The delayed task may outlive the fragment's attachment, so a missing activity
                // ends it early.
                if (act == null) {
                    return;
                }
                List<ServiceConstrastTimeEntity> showItem = act.getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i=0;i<showItem.size();i++){
                    ServiceConstrastEntity entity = new ServiceConstrastEntity();
                    entity.setTime(showItem.get(i).getContent());
                    entity.setMoney(2e10+Math.random()*2e10);
                    // Money lies in [2e10, 4e10), so r = 0.25 gives 2.5e10. The int cast truncates
                    // percent to a value from 20 to 79.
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
        // The category comes from the arguments, not from the tapped row, so position never
        // changes which detail opens.
        String type = getArguments().getString("value_4");
        //用来判断点击的是哪一类详情
        switch (type){
            case "现金流":
                bundle.putInt("value_1",0);
                break;
            case "银行现金":
                bundle.putInt("value_1",1);
                break;
            case "其它资金":
                bundle.putInt("value_1",2);
                break;
        }
        startActivity(ServiceCashChildDetilActivity.class,bundle);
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
        return "fragment-现金为王类目对比结果";
    }

}
