/*
 * Inflates the same fragment_qa_detail layout as AnswerFragment but does nothing in init, so it
 * binds no views and loads no data.
 */
package com.dradarel.userclient.uis.fragments.faqs;

import android.os.Bundle;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;

public class QuestionDetailFragment extends BaseFragment {
    @Override
    public int getContentViewId() {
        return R.layout.fragment_qa_detail;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public void init(Bundle savedInstanceState) {


    }


    @Override
    public String getPageName() {
        return "";
    }
}
