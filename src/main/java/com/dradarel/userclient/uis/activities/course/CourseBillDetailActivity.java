/*
 * Shows a two-tab bill screen, an earnings detail list and a withdraw list, in a ViewPager under a
 * sliding tab strip. navigate stores the starting tab index in the intent. initViews builds both
 * fragments, attaches the pager adapter, links the tab strip, then selects that tab.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.course.EarningsDetailFragment;
import com.dradarel.userclient.uis.fragments.course.WithdrawFragment;

import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.R;

public class CourseBillDetailActivity extends BaseSwipeBackActivity {

    /**
     * Intent key for the starting tab: 0 opens earnings, 1 opens withdrawals.
     */
    private static final String EXTR_POSITION = "extr_position";

    /**
     * root_head resolves through the imported R class, while the other ids use the app's own R.
     */
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(com.dradarel.userclient.R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(com.dradarel.userclient.R.id.vp_content)
    ViewPager vpContent;

    List<BaseFragment> fragments;

    private int position;

    /**
     * Reports the title text as the page name.
     */
    @Override
    public String getPageName() {
        return getTitleText();
    }

    public static Intent navigate(Context mContext, int position) {
        Intent intent = new Intent(mContext, CourseBillDetailActivity.class);
        intent.putExtra(EXTR_POSITION, position);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_bill_detail;
    }

    @Override
    protected String getTitleText() {
        return "账单明细";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Lays the header out below the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        position = getIntent().getIntExtra(EXTR_POSITION, 0);

        fragments = new ArrayList<>();
        // Adding order sets the tab order and so the meaning of the position extra.
        fragments.add(new EarningsDetailFragment());
        fragments.add(new WithdrawFragment());
        MyOrderFragmentPagerAdapter pagerAdapter = new MyOrderFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(pagerAdapter);
        // The tab strip reads its pages from the pager's adapter, so this must follow setAdapter.
        tabLayout.setViewPager(vpContent);
        // ViewPager clamps an out-of-range index, e.g. 5 selects the last tab.
        vpContent.setCurrentItem(position);
    }
}
