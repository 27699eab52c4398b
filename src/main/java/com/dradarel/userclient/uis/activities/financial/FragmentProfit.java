/*
 * Shows one company's profit list for one date. init reads the company id from preferences and the
 * access flag from the fragment arguments, sets up the state layout and registers on EventBus.
 * loadData shows the empty view when the flag is false. Otherwise it fetches the list for
 * currentDate and companyId and replaces mItems wholesale. EventDate events change currentDate and
 * trigger a refresh, and setUnit switches amounts between yuan and ten-thousand-yuan display
 * without refetching.
 */
package com.dradarel.userclient.uis.activities.financial;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.EventDate;
import com.dradarel.userclient.entity.financial.ProfitEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.R;

public class FragmentProfit extends BaseRefreshLoadingFragment<ProfitEntity> {

    /**
     * Gates loading: when false, loadData never calls the service and only shows the empty view.
     * It is read from the "value_1" argument set by newInstance.
     */
    private boolean mRight;
    private Long companyId;
    /**
     * Read by the adapter on every row bind. True shows amounts divided by 10000 with the 万元
     * suffix. Change it through setUnit so visible rows are redrawn.
     */
    public boolean isBigUnit;
    private TimePickerView mManageTimePickerView;
    /**
     * currentDate is the date sent with each profit request. It starts equal to baseDate and is
     * replaced by each non-null EventDate received.
     */
    private String baseDate, currentDate;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;


    /**
     * Stores mRight under "value_1", the key init reads back. Creating the fragment any other way
     * leaves getArguments() null there.
     */
    public static FragmentProfit newInstance(boolean mRight) {
        Bundle args = new Bundle();
        FragmentProfit fragment = new FragmentProfit();
        args.putBoolean("value_1", mRight);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        companyId = ZZSharedPreferences.getCompanyId();
        mRight = getArguments().getBoolean("value_1");
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view shows progress and reloads mCurrPage, the page index
        // inherited from the base class.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中.....");
                loadData(mCurrPage);
            }
        });
        stateLayout.showProgressView("数据加载中");
        super.init(savedInstanceState);
        baseDate = ServicePhaseUtil.getBasePhase();
        currentDate = baseDate;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so EventDate events stop reaching this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.fragment_profit;
    }


    /**
     * Only re-renders: it flips the flag read in convert and calls notifyDataSetChanged, with no
     * request. mAdapter must already be non-null.
     */
    public void setUnit(boolean isBigUnit) {
        this.isBigUnit = isBigUnit;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected MultiItemTypeAdapter<ProfitEntity> getAdapter() {
        return new BaseAdapter<ProfitEntity>(getContext(), com.dradarel.userclient.R.layout.item_financial_profit, mItems) {
            @Override
            protected void convert(CommonHolder holder, ProfitEntity item, int position) {

                // Zero is checked first, so a zero amount shows "--" in either unit. Example:
                // 123456 in big-unit mode passes 12.3456 to CommonUtil.getMoneyFormat and appends
                // 万元. Otherwise 123456 is formatted unchanged with 元.
                if (item.getMoney() == 0) {
                    holder.setText(com.dradarel.userclient.R.id.item_profit_money, "--");
                } else if (isBigUnit) {
                    double data = item.getMoney();
                    holder.setText(com.dradarel.userclient.R.id.item_profit_money, CommonUtil.getMoneyFormat(data / 10000) + "万元");
                } else {
                    holder.setText(com.dradarel.userclient.R.id.item_profit_money, CommonUtil.getMoneyFormat(item.getMoney()) + "元");
                }
                holder.setText(com.dradarel.userclient.R.id.item_profit_name, item.getName());
            }
        };
    }

    @Override
    public String getPageName() {
        return "利润表";
    }

    @Override
    protected void refreshComplete(boolean success) {
        if (!success) {
            // On failure the page counter steps back, never below FIRST_PAGE, so a retry requests
            // the same page again.
            if (mCurrPage > FIRST_PAGE) {
                mCurrPage--;
            }
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // Load-more is switched off after every completion, successful or not.
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    @Override
    protected void loadData(final int pageIndex) {
        // pageIndex is not used: the request depends only on currentDate and companyId. With
        // mRight false no request is sent and completion is reported as success.
        if (!mRight) {
            stateLayout.showEmptyView();
            refreshComplete(true);
        } else {
            ZZService.getInstance()
                    .getFinancialProfit(currentDate, companyId)
                    .compose(this.bindLifeCycle())
                    .subscribe(new AbsAPICallback<List<ProfitEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            showToast(ex.getDisplayMessage());
                            refreshComplete(false);
                            stateLayout.showErrorView();
                        }

                        @Override
                        public void onNext(List<ProfitEntity> list) {
                            // mItems is cleared before the null/empty check, so a null or empty
                            // response also removes the previous rows before the empty view shows.
                            mItems.clear();
                            if (list != null && list.size() > 0) {
                                mItems.addAll(list);
                                stateLayout.showContentView();

                            } else {
                                stateLayout.showEmptyView();
                            }
                            refreshComplete(true);
                        }
                    });
        }
    }

    /**
     * Delivered on the main thread because it changes currentDate and then calls autoRefresh. A
     * null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventDate eventDate) {
        if (eventDate != null) {
            currentDate = eventDate.getDate();
            autoRefresh();
        }
    }

    /**
     * 处理内存泄漏
     */
    @Override
    protected void dealLeackCanary() {}
}
