package com.dradarel.userclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.uis.fragments.faqs.AnswerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab order maps pages to AnswerFragment modes: position 0 uses mode 0, position 1 uses mode 2,
 * and any later position uses mode 1.
 */
public class QuestionDetailPagerAdapter extends SimpleBaseTabAdapter {
    List<AnswerFragment> fragments;
    QuestionDetailEntity entity;

    public QuestionDetailPagerAdapter(QuestionDetailEntity entity, FragmentManager fm, List<String> titles) {
        super(fm, titles);
        fragments = new ArrayList<>();
        this.entity = entity;
    }

    @Override
    public Fragment getItem(int position) {
        AnswerFragment fragment;
		try {
            // A cached fragment is reused when present; an IndexOutOfBoundsException or a null
            // entry means this position has not been built yet.
            fragment = fragments.get(position);
        }catch (IndexOutOfBoundsException e){
            fragment = null;
        }
        if (fragment == null){
            if (position == 0){
                fragment = AnswerFragment.newInstance(entity, 0);
            }else if (position == 1){
                fragment = AnswerFragment.newInstance(entity, 2);
            } else{
                fragment = AnswerFragment.newInstance(entity, 1);
            }
            // Stores the fragment at its position, padding unbuilt earlier positions with null.
            while (fragments.size() <= position)
                fragments.add(null);
            fragments.set(position, fragment);
        }
        return fragment;
    }

    public void update(){
        for (AnswerFragment fragment:fragments)
            if (fragment != null)
                fragment.refresh();
    }
}
