/*
 * Shows two fragments as swipeable pages under a tab strip: SponsorAskFragment first, then
 * JoinAskFragment. initViews builds the fragment list, gives it and the tab titles to
 * MyPagerAdapter, then links the TabLayout to the ViewPager.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.mine.adapter.MyPagerAdapter;
import com.dradarel.userclient.uis.fragments.JoinAskFragment;
import com.dradarel.userclient.uis.fragments.SponsorAskFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAskActivity extends BaseSwipeBackActivity {

    @BindView(R.id.my_ask_collec_tab)
    TabLayout tabLayout;
    @BindView(R.id.my_ask_collec_viewpager)
    ViewPager viewPager;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Its order sets the page order and should match tabNames, which the adapter receives
     * alongside it.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String[] tabNames = new String[]{"我发起的问答", "我参与的问答"};
        fragments.add(new SponsorAskFragment());
        fragments.add(new JoinAskFragment());
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabNames);
        viewPager.setAdapter(myPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and the current page in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public String getPageName() {
        // Reuses the title text as the page name.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_ask;
    }

    @Override
    protected String getTitleText() {
        return "我的问答";
    }
}
