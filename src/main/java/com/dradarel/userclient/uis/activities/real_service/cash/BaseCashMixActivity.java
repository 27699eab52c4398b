/*
 * Builds a row of selectable tag labels inside cflTag from the tags a subclass supplies in
 * initTags, and keeps one of them selected at a time. Tapping a tag label marks it selected,
 * clears the others and calls changeContent with that tag's index, type and text. Any other click
 * goes to the base activity. The first tag is selected on start.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCashMixActivity extends BaseStateRefreshingActivity {


    protected LayoutInflater mInflater;
    protected List<? extends ServiceConstrastTagEntity> tags;
    protected List<TextView> tvs;

    protected CustomFlowLayout cflTag;
    private TextView tv;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        cflTag = getView(R.id.cfl_tag);
        tags = new ArrayList<>();

        // tags has just been set to an empty list, and its wildcard element type lets nothing be
        // added to it, so initTags must assign a new list to fill the row.
        initTags();

        tvs = new ArrayList<>();
        mInflater = LayoutInflater.from(this);

        for (int i = 0; i < tags.size(); i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.activity_service_contrast_tag, cflTag, false);
            tv.setOnClickListener(this);
            tv.setText(tags.get(i).getTag());
            tvs.add(tv);
            cflTag.addView(tv);
        }

        if (tvs.size() > 0) {
            // Selects the first tag through onClick, so changeContent runs once for index 0. With
            // no tags, nothing is selected or loaded.
            onClick(tvs.get(0));
        }
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("value_2");
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            // tv is null before the first click, so the first tag passes this check. Tapping the
            // tag that is already selected does nothing.
            if (tv == v) return;
            tv = (TextView) v;
            for (int i = 0; i < tvs.size(); i++) {
                if (tv == tvs.get(i)){
                    tvs.get(i).setSelected(true);
                    // 切换代码块
                    changeContent(i, tags.get(i).getType(), tags.get(i).getTag());
                }else {
                    tvs.get(i).setSelected(false);
                }
            }
        } else {
            super.onClick(v);
        }
    }

    public List<ServiceConstrastTimeEntity> getShowItem(){
        return getIntent().getParcelableArrayListExtra("value_3");
    }


    protected abstract void initTags();

    protected abstract void changeContent(int position, int type, String tag);
}
