/*
 * Builds a row of selectable tag views from the `tags` list that the subclass fills in `initTags`,
 * then selects the first tag once the views exist. A click on a tag marks only that tag as
 * selected and passes its index, type and text to the subclass through `changeContent`. A click on
 * a view that is not a `TextView` goes to the parent class. The title is read from the intent
 * extra "value_2" and the shown items from "value_3".
 */
package com.dradarel.userclient.uis.activities.service.cash;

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
    protected CustomFlowLayout cflTag;
    protected LayoutInflater mInflater;

    protected List<TextView> tvs;
    protected List<ServiceConstrastTagEntity> tags;

    /**
     * Holds the tag that is currently selected. It is compared by reference, so clicking the tag
     * that is already selected does nothing.
     */
    private TextView tv;

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("value_2");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        cflTag = (CustomFlowLayout) getView(R.id.cfl_tag);
        // `tags` must exist before `initTags` runs, because the subclass adds its entries to this
        // list. It must be full before the loop below, which makes one view per entry.
        tags=new ArrayList<>();
        initTags();

        tvs=new ArrayList<>();
        mInflater= LayoutInflater.from(this);
        // Each view is added at the same index as its tag, so `tvs.get(i)` always belongs to
        // `tags.get(i)`; `onClick` depends on this pairing.
        for (int i=0;i<tags.size();i++){
            TextView textView = (TextView) mInflater.inflate(R.layout.activity_service_contrast_tag,cflTag,false);
            textView.setOnClickListener(this);
            textView.setText(tags.get(i).getTag());
            tvs.add(textView);
            cflTag.addView(textView);
        }
        // 默认选中第一个
        if(tvs.size()>0){
            // Calling `onClick` directly runs the normal selection path, so `changeContent(0,
            // ...)` fires during `initViews`. When there are no tags, no tag is selected.
            onClick(tvs.get(0));
        }
    }

    protected abstract void initTags();
    /**
     * Called with the position of the selected tag in `tags`, plus that tag's type and text.
     */
    protected abstract void changeContent(int i,int type,String code);

    @Override
    public void onClick(View v) {
        if(!(v instanceof TextView)){
            super.onClick(v);
            return;
        }

        if(tv==v) return;

        tv= (TextView) v;
        for (int i=0;i<tvs.size();i++){

            if(tv==tvs.get(i)){
                tvs.get(i).setSelected(true);
                changeContent(i,tags.get(i).getType(), tags.get(i).getTag());
            }else{
                tvs.get(i).setSelected(false);
            }

        }
    }

    public List<ServiceConstrastTimeEntity> getShowItem(){
        return getIntent().getParcelableArrayListExtra("value_3");
    }
}
