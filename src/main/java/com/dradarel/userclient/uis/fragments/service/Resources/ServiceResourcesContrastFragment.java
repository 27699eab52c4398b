/*
 * Drives the top-level comparison page. loadData waits one second, builds one row for each time
 * the host ServiceContrastActivity marks for display, hands the rows to the inherited adapter and
 * shows content. Tapping a row opens ServiceResourcesClassifyActivity with the title, a fixed
 * period and that row's money. It then broadcasts ContrastFinishEntity on EventBus so subscribers
 * can react. The unit toggle is forwarded to the adapter, and long clicks are ignored.
 */
package com.dradarel.userclient.uis.fragments.service.Resources;

import android.os.Bundle;

import com.dradarel.userclient.entity.ContrastFinishEntity;
import com.dradarel.userclient.entity.ServiceConstrastEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.activities.service.Resources.ServiceResourcesClassifyActivity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceResourcesContrastFragment extends ServiceContrastFragment {

    public static ServiceResourcesContrastFragment newInstance(String title,int contrastType, boolean isShow) {
        Bundle args = new Bundle();
        args.putInt("value_1",contrastType);
        args.putBoolean("value_2",isShow);
        args.putString("value_3",title);
        ServiceResourcesContrastFragment fragment = new ServiceResourcesContrastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Turns on the adapter's next flag, which ServiceResourcesClassifyContrastFragment
        // switches off for its own rows.
        mAdapter.setShowNext(true);
    }

    @Override
    protected void loadData() {
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取要对比的时间
                ServiceContrastActivity act = (ServiceContrastActivity) getActivity();
                // Stops the delayed task if it runs after the fragment has lost its activity,
                // since getActivity() is then null.
                if (act == null) {
                    return;
                }
                List<ServiceConstrastTimeEntity> showItem = act.getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i=0;i<showItem.size();i++){
                    ServiceConstrastEntity entity = new ServiceConstrastEntity();
                    entity.setTime(showItem.get(i).getContent());
                    entity.setMoney(2e10+Math.random()*2e10);
                    // Money lands in [2e10, 4e10) and percent in 20 to 79, and both are drawn
                    // again on every load, so repeated loads show different figures.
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
        // A position with no data item returns early, so nothing is opened and no event is posted.
        if(mAdapter.getItemData(position)==null) {
            return;
        }
        Bundle bundle= new Bundle();
        bundle.putString("value_1",baseTitle);
        //固定传入的时间2015-12
        bundle.putString("value_2","2015-12");
        bundle.putDouble("value_3",mAdapter.getItemData(position).getMoney());
      startActivity(ServiceResourcesClassifyActivity.class,bundle);
      //这里关闭上级界面--->对比时间界面
      EventBus.getDefault().post(new ContrastFinishEntity());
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
        return "fragment-公司家底对比结果";
    }
}
