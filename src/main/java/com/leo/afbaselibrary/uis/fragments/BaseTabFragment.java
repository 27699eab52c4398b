/*
 * Base for a fragment of tabbed pages. init finds the strip and pager in mRoot, styles the strip
 * through three overridable getters, then calls getData(). No tabs or pages exist until the
 * subclass calls initPager(), which puts a FragmentPagerAdapter on the child fragment manager and
 * binds the strip to it. The adapter reads mItems on every call, so the size of mItems sets the
 * page count.
 */
package com.leo.afbaselibrary.uis.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.widgets.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment of tabbed pages: the PagerSlidingTabStrip R.id.pre_tabs over the ViewPager
 * R.id.pre_pager. getData() fills mItems (one per tab; the tab title is the item's toString()) and
 * calls initPager(); getContent(i) gives the page of tab i.
 */
public abstract class BaseTabFragment<T> extends BaseFragment {
    protected PagerSlidingTabStrip mTabLayout;
    protected ViewPager mPager;
    protected List<T> mItems = new ArrayList<>();

    protected abstract void getData();

    public abstract Fragment getContent(int position);

    @Override
    public void init(Bundle savedInstanceState) {
        mTabLayout = mRoot.findViewById(R.id.pre_tabs);
        mPager = mRoot.findViewById(R.id.pre_pager);
        // Styling runs before getData so that the add-way is set before initPager builds the tabs;
        // setTabAddWay also rebuilds the tabs, but no adapter exists yet, so the strip stays empty
        // until initPager.
        initTabView();
        getData();
    }

    protected void initTabView() {
        mTabLayout.setUnderlineHeight(getUnderLineHeight());
        mTabLayout.setDrawDivider(isDrawDivider());
        mTabLayout.setTabAddWay(getItemAddWay());
    }

    protected float getUnderLineHeight() {
        // 2 dp in pixels, e.g. 4 px at density 2.
        return 2 * getResources().getDisplayMetrics().density;
    }

    protected boolean isDrawDivider() {
        return true;
    }

    protected PagerSlidingTabStrip.TabAddWay getItemAddWay() {
        return PagerSlidingTabStrip.TabAddWay.ITEM_MATCH;
    }

    /**
     * Builds the pages and tabs from mItems.
     */
    protected void initPager() {
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no fragment for that
                // position yet, so getContent should return a new fragment each time.
                return getContent(position);
            }

            @Override
            public int getCount() {
                // Read on every call, so a change to mItems shows only after the adapter and the
                // strip are told of it.
                return mItems.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return String.valueOf(mItems.get(position));
            }
        });
        // Must follow setAdapter: the strip builds its tabs from the pager's adapter, and with no
        // adapter it shows no tabs.
        mTabLayout.setViewPager(mPager);
    }

    public void setCurrentItem(int position) {
        mPager.setCurrentItem(position);
    }
}
