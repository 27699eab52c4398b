package com.dradarel.userclient.uis.adapter.new_version;

import androidx.fragment.app.FragmentManager;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.uis.adapter.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list; each tab title is the fragment's page name.
 */
public class MyOrderFragmentPagerAdapter extends FragmentPagerAdapter {

    public MyOrderFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // Paging, tab titles and removal of dropped pages all come from the base
        // FragmentPagerAdapter.
        super(fm, fragments);
    }
}
