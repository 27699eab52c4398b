/*
 * Fills the debt contrast list: loadData waits one second, then reads the time entries the host
 * ServiceContrastActivity currently shows and pairs each with a random amount and percentage. It
 * hands the rows to the inherited adapter and switches the state layout to content. Tapping a row
 * opens ServiceDebtDetailActivity with that row's amount and time. The isShowEdit flag given to
 * newInstance is kept in the arguments under value_4 and forwarded to the detail screen on each
 * tap.
 */
package com.dradarel.userclient.uis.fragments.service.debt;

import android.os.Bundle;

import com.dradarel.userclient.entity.ServiceConstrastEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.activities.service.debt.ServiceDebtDetailActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceDebtContrastFragment extends ServiceContrastFragment {
    /**
     * Parameters go into the argument Bundle so the fragment can be recreated with them; value_4
     * holds isShowEdit and is read back in onItemClick.
     */
    public static ServiceDebtContrastFragment newInstance(String className, int page, boolean isOperatePage,boolean isShowEdit){
        Bundle bundle = new Bundle();
        bundle.putInt("value_1",page);
        bundle.putBoolean("value_2",isOperatePage);
        bundle.putString("value_3",className);
        bundle.putBoolean("value_4",isShowEdit);
        ServiceDebtContrastFragment fragment = new ServiceDebtContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Posting on the state layout runs the body about 1000 ms later on that view's thread, by
        // which time the fragment may already be detached.
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without an attached activity there is no list to read, so the load is dropped
                // and the state layout is left as it was.
                if (getActivity() == null)
                    return;
                // The host must be a ServiceContrastActivity or this cast throws; an empty list
                // still ends in the content state with no rows.
                List<ServiceConstrastTimeEntity> contentList = ((ServiceContrastActivity) getActivity()).getShowItem();
                List<ServiceConstrastEntity> datas = new ArrayList<>();
                for (int i = 0; i < contentList.size(); i++) {
                    ServiceConstrastEntity constrastEntity = new ServiceConstrastEntity();
                    constrastEntity.setTime(contentList.get(i).getContent());
                    // Math.random() is in [0, 1), so the amount lies in [20,000,000, 40,000,000);
                    // for example 0.5 gives 20,000,000 + 0.5 × 20,000,000 = 30,000,000, cast to
                    // float.
                    constrastEntity.setMoney((float) (2*10000000+ Math.random()*(4*10000000-2*10000000)));
                    // The int cast truncates, so the percent runs from 20 to 79; 0.5 gives 20 + 30
                    // = 50.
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
        // A position with no item gives null here, and the tap is ignored.
        ServiceConstrastEntity data = mAdapter.getItemData(position);
        if (data == null)
            return;
        Bundle bundle = new Bundle();
        // Keys are reused with new meanings: value_1 carries this fragment's isShowEdit flag,
        // false if it was never set, value_2 the amount, value_3 the time label and value_4 the
        // inherited baseTitle.
        bundle.putBoolean("value_1",getArguments().getBoolean("value_4",false));
        bundle.putDouble("value_2",data.getMoney());
        bundle.putString("value_3",data.getTime());
        bundle.putString("value_4",baseTitle);
        startActivity(ServiceDebtDetailActivity.class,bundle);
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
        return "fragment-公司债权/债务对比结果";
    }
}
