package com.dradarel.userclient.uis.adapter.new_version;

import androidx.fragment.app.FragmentManager;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.uis.adapter.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the region picker (choose / chosen); each tab title is the fragment's page name.
 */
public class ChooseDistrictFragmentPagerAdapter extends FragmentPagerAdapter {

    public ChooseDistrictFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // Paging, tab titles and removal of dropped pages all come from the base
        // FragmentPagerAdapter.
        super(fm, fragments);
    }
}
