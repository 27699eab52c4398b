package com.dradarel.userclient.uis.adapter.new_version;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;

import java.util.List;

/**
 * One page per fragment of the list; each tab title is the fragment's page name.
 */
public class MyOrderFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public MyOrderFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    /**
     * Swaps in a new page list (or the same list after it grew) and redraws the pager.
     */
    public void setFragments(List<BaseFragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getPageName();
    }
}
