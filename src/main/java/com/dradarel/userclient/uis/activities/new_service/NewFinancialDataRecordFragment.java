/*
 * Shows records split into four status tabs over a pager, for the id passed to newInstance and a
 * year-month date. init registers with EventBus, reads the id, adds placeholder tabs, requests the
 * monthly counts, links tabs and pager, and creates the adapter. onDestroyView unregisters. A
 * NewDateEntity event gives the adapter the new date and fetches the counts again, and each count
 * response rebuilds the tab labels with the numbers added.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CountMonthFinanceResourcesEntity;
import com.dradarel.userclient.entity.NewDateEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFinancialDataRecordFragment extends BaseFragment {


    @BindView(R.id.financial_tab)
    TabLayout mTabLayout;
    @BindView(R.id.financial_viewPager)
    ViewPager mViewPager;
    /**
     * Created in initViewPagerAdapter and reused when the date changes, so getData relies on init
     * having run.
     */
    private FinancialFragmentPagerAdapter financialFragmentPagerAdapter;

    public NewFinancialDataRecordFragment() {
    }

    /**
     * The id goes in the arguments bundle under "value_1"; init reads it back, with 0 if it is
     * absent.
     */
    public static Fragment newInstance(long id) {
        NewFinancialDataRecordFragment fragment = new NewFinancialDataRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("value_1", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_new_financial_data_record;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in init, so neither subscriber method receives events after
        // the views are gone.
        EventBus.getDefault().unregister(NewFinancialDataRecordFragment.this);
        super.onDestroyView();
    }

    private String date;
    private long id;

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered first, so events posted during setup already reach this fragment.
        EventBus.getDefault().register(NewFinancialDataRecordFragment.this);
        date = TimeUtil.getYMTime(Calendar.getInstance().getTimeInMillis());
        id = getArguments().getLong("value_1", 0);
        // Labels without counts, shown until the first count response replaces them.
        mTabLayout.addTab(mTabLayout.newTab().setText("全部"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已通过"));
        mTabLayout.addTab(mTabLayout.newTab().setText("审核中"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已拒绝"));
        // One entry per tab, 0 to 3, so the adapter's pages line up with the tab positions.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ids.add(i);
        }
        gettongjishuliang(TimeUtil.getYMTime(new Date().getTime()));
        initEvent();
        initViewPagerAdapter(ids);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewPager_invalidate(String tag) {
        // Only this exact tag causes a redraw; a null pager means the views are already gone.
        if ("viewPager_invalidate".equals(tag)) {
            if (mViewPager == null)
                return;
            mViewPager.invalidate();
        }
    }

    private void initViewPagerAdapter(List<Integer> listData) {
        financialFragmentPagerAdapter = new FinancialFragmentPagerAdapter(getChildFragmentManager(), listData, id, date);
        mViewPager.setAdapter(financialFragmentPagerAdapter);
        // With four pages, a limit of 3 keeps every page alive whichever one is current.
        mViewPager.setOffscreenPageLimit(3);
        // Posted so the loop runs after layout, when measured heights are known; for example,
        // heights 400, 900 and 650 give a minimum of 900.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                // Size the pager to its tallest page
                int maxHeight = 0;
                for (int i = 0; i < mViewPager.getChildCount(); i++) {
                    int height = mViewPager.getChildAt(i).getMeasuredHeight();
                    if (height > maxHeight)
                        maxHeight = height;
                }
                mViewPager.setMinimumHeight(maxHeight);
            }
        });
    }

    private void initEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes move the tab selection, and the tab listener below does the reverse.
                mTabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(NewDateEntity entity) {
        // Passes a date chosen elsewhere to the adapter, rebuilds the pages, then requests that
        // month's counts so the labels match.
        financialFragmentPagerAdapter.setDate(entity.getData());
        financialFragmentPagerAdapter.notifyDataSetChanged();
        gettongjishuliang(entity.getData());
    }

    public void gettongjishuliang(String date) {
        // Fetches the pass, wait and fail counts for this id and month; errors are ignored, so the
        // current labels stay.
        ZZService.getInstance().countMonthFinanceResources(id, date)
                .subscribe(new AbsAPICallback<CountMonthFinanceResourcesEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(CountMonthFinanceResourcesEntity entity) {
                        if (entity != null) {
                            // The tabs are rebuilt rather than relabelled; adding to an empty
                            // TabLayout selects the first tab, and the listener passes that to the
                            // pager.
                            mTabLayout.removeAllTabs();
                            // The first label shows the total: for example, pass 3, wait 2 and
                            // fail 1 give a suffix of 6.
                            mTabLayout.addTab(mTabLayout.newTab().setText("全部" + (entity.getPass() + entity.getWait() + entity.getFail())));
                            mTabLayout.addTab(mTabLayout.newTab().setText("已通过" + entity.getPass()));
                            mTabLayout.addTab(mTabLayout.newTab().setText("审核中" + entity.getWait()));
                            mTabLayout.addTab(mTabLayout.newTab().setText("已拒绝" + entity.getFail()));
                        }
                    }
                });
    }


}
