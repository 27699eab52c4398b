/*
 * Supplies a pager with one identification-list fragment per title in the given list. Each new
 * fragment is handed the adapter's current set-default flag.
 */
package com.dradarel.userclient.uis.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradarel.userclient.uis.fragments.new_service.FragmentCompanyIdentifyList;

import java.util.List;

public class CompanyIdentifyAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private boolean isSetDefault;

    public boolean isSetDefault() {
        return isSetDefault;
    }

    /**
     * Fragments that were already built are not updated here; only fragments created by later
     * getItem calls receive the new value.
     */
    public void setSetDefault(boolean setDefault) {
        isSetDefault = setDefault;
    }

    public CompanyIdentifyAdapter(FragmentManager fm, List<String> mTitles) {
        super(fm);
        this.mTitles = mTitles;

    }

    @Override
    public Fragment getItem(int position) {
        FragmentCompanyIdentifyList fragment = FragmentCompanyIdentifyList.newInstance(mTitles.get(position));
        fragment.setSetDefault(isSetDefault);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A fresh fragment is built only to read its title, so each title lookup costs one
        // newInstance call.
        FragmentCompanyIdentifyList fragmentCompanyIdentifyList = (FragmentCompanyIdentifyList) getItem(position);
        return fragmentCompanyIdentifyList.getTitle();
    }
}
