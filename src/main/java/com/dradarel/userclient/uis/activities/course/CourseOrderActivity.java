/*
 * Shows course orders in four swipeable tabs, each a CourseOrderListFragment for one order status,
 * starting on the tab the caller chose. navigate stores the tab index as an extra. initViews reads
 * it, builds the fragments, attaches them to the ViewPager through MyOrderFragmentPagerAdapter,
 * selects the start page and then links the SlidingTabLayout.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.course.CourseOrderListFragment;

import java.util.ArrayList;

import top.zibin.luban.R;

/* 课程订单列表 */
public class CourseOrderActivity extends BaseHeaderActivity{

    private static String EXTR_POSITION = "extr_position";

    @BindView(com.dradarel.userclient.R.id.order_viewPager)
    ViewPager viewPager;
    @BindView(com.dradarel.userclient.R.id.order_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.root_head)
    View roothead;

    /**
     * Index of the tab shown first; 0 when the extra is missing.
     */
    private int itemPosition;

    public static Intent navigate(Context context, int positon) {
        Intent intent = new Intent(context, CourseOrderActivity.class);
        intent.putExtra(EXTR_POSITION, positon);
        return intent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        roothead.setVisibility(View.VISIBLE);

        itemPosition = getIntent().getIntExtra(EXTR_POSITION, 0);


        ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
        // The first argument is the status code handed to the fragment and the second is its tab
        // title. List order is tab order, so position 0 is the code 4 tab.
        fragmentArrayList.add(CourseOrderListFragment.newInstance(4,"全部"));
        fragmentArrayList.add(CourseOrderListFragment.newInstance(0,"待支付"));
        fragmentArrayList.add(CourseOrderListFragment.newInstance(1,"已支付"));
        fragmentArrayList.add(CourseOrderListFragment.newInstance(2,"已取消"));
        MyOrderFragmentPagerAdapter pagerAdapter = new MyOrderFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        // With four pages, a limit of 3 keeps all of them in memory once they are created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // The page is selected before the tab strip is linked, so the strip attaches to a pager
        // that is already on itemPosition.
        viewPager.setCurrentItem(itemPosition);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public String getPageName() {
        // The page name reuses the title text.
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        return "视频课程订单";
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_new_myorder;
    }
}
