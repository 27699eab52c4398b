/*
 * Serves a fixed list of fragments to a pager, taking each page's tab title from a parallel array
 * at the same position.
 */
package com.dradarel.userclient.uis.activities.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;

import java.util.List;

/**
 * Pages of fixed fragments; titles[i] is the tab title of fragments.get(i).
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragments;
    /**
     * Must have at least as many entries as mFragments, because getPageTitle indexes it with every
     * position below getCount.
     */
    private String[] mTitles;

    public MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
