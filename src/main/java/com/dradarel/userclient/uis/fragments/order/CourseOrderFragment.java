/*
 * Shows course orders in a four-page ViewPager driven by two tab strips that share it, and swaps
 * which strip is visible as the app bar collapses or expands. init builds the pages and their
 * wiring once the views are bound. The service link hands control back to the parent
 * OrderFragment, which hides this page and shows the service orders.
 */
package com.dradarel.userclient.uis.fragments.order;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.course.CourseOrderListFragment;
import com.dradarel.userclient.uis.widgets.AppBarStateChangeListener;

import java.util.ArrayList;

public class CourseOrderFragment extends BaseOrderFragment {
    @BindView(R.id.order_viewPager)
    ViewPager viewPager;
    @BindView(R.id.order_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.order_tab_expand)
    SlidingTabLayout tabExpand;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.elevation)
    View mElevation;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_new_course;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Insertion order fixes each page's position in the pager, so changing it reorders both
        // strips.
        fragments.add(CourseOrderListFragment.newInstance(4,"全部"));
        fragments.add(CourseOrderListFragment.newInstance(0,"待支付"));
        fragments.add(CourseOrderListFragment.newInstance(1,"已支付"));
        fragments.add(CourseOrderListFragment.newInstance(2,"已取消"));
        MyOrderFragmentPagerAdapter adapter = new MyOrderFragmentPagerAdapter(getChildFragmentManager(),fragments);
        // A limit of 3 with four pages keeps every page alive, so swiping never recreates a list.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Both strips follow the same pager and are marked at page 0, so whichever one is visible
        // starts in sync.
        tabLayout.setViewPager(viewPager);
        tabExpand.setViewPager(viewPager);
        tabLayout.onPageSelected(0);
        tabExpand.onPageSelected(0);
        // Only pull-down stays enabled on the outer refresh layout, and this file sets no refresh
        // listener for it.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The expanded and in-between states show the inline strip; only the fully
                // collapsed state shows the pinned strip plus the elevation view.
                if (state == State.EXPANDED) {
                    //展开状态
                    tabExpand.setVisibility(View.INVISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                    mElevation.setVisibility(View.INVISIBLE);
                }else if (state == State.COLLAPSED){
                    //折叠状态
                    tabExpand.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.INVISIBLE);
                    mElevation.setVisibility(View.VISIBLE);
                }else {
                    tabExpand.setVisibility(View.INVISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                    mElevation.setVisibility(View.INVISIBLE);
                    //中间状态
                }
            }
        });
    }

    /**
     * Works only when the parent fragment is an OrderFragment, as the cast requires; it shows the
     * service page and hides this one.
     */
    @OnClick(R.id.tv_service)
    public void toService() {
        ((OrderFragment) getParentFragment()).switchOrder(true);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void dealLeackCanary() {

    }

    /**
     * Empty, so hideTab requests have no effect on this page.
     */
    @Override
    public void hideTab(boolean isShow) {

    }
}
