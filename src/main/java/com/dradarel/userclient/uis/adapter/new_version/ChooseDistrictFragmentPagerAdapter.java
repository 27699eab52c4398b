package com.dradarel.userclient.uis.adapter.new_version;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;

import java.util.List;

/**
 * Pages of the region picker (choose / chosen); each tab title is the fragment's page name.
 */
public class ChooseDistrictFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public ChooseDistrictFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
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
