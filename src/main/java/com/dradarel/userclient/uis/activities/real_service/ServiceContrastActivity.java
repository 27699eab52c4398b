package com.dradarel.userclient.uis.activities.real_service;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceConstrastAdapter;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the contrast result screens: a row of tags (built by initTags) over one result fragment
 * per tag, which changeContent shows. Extras: value_1 the compared dates (comma separated),
 * value_2 the title.
 */
public abstract class ServiceContrastActivity extends BaseSwipeBackActivity {

    /**
     * Position in tags is also the slot in fragments and the adapter position passed to showTag.
     */
    protected List<ServiceConstrastTagEntity> tags = new ArrayList<>();
    /**
     * Empty until init sizes it, so a unit toggle before then touches nothing.
     */
    protected ServiceContrastFragment[] fragments = new ServiceContrastFragment[0];
    protected boolean isBigUnit = true;
    protected String dates;

    private RecyclerView rvTag;
    private TextView tvUnit;
    private ServiceConstrastAdapter tagAdapter;

    /**
     * Fills tags; called once, after initViews.
     */
    protected abstract void initTags();

    /**
     * Shows the fragment of tag index for the given dates and tag text.
     */
    protected abstract void changeContent(int index, String dates, String tag);

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_real_contrast;
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("value_2");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must be set before showTag(0) below, which hands dates to the first fragment.
        dates = getIntent().getStringExtra("value_1");
        // super.init has to come first: it runs initViews, which creates tagAdapter and is needed
        // by refreshDatas and showTag.
        super.init(savedInstanceState);
        initTags();
        // Sized only after initTags, so every tag index has a slot; changeContent indexes this
        // array by tag position.
        fragments = new ServiceContrastFragment[tags.size()];
        tagAdapter.refreshDatas(tags);
        showTag(0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rvTag = getView(R.id.rv_tag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(layoutManager);
        tagAdapter = new ServiceConstrastAdapter(this);
        tagAdapter.setOnItemClickListener(this::showTag);
        rvTag.setAdapter(tagAdapter);
        tvUnit = getView(R.id.tv_unit);
        tvUnit.setOnClickListener(v -> onUnitClick());
    }

    private void showTag(int position) {
        ServiceConstrastTagEntity tag = tagAdapter.getItemData(position);
        // Positions with no tag data select nothing and change no content.
        if (tag == null) {
            return;
        }
        tagAdapter.setSelectedPosition(position);
        changeContent(position, dates, tag.getTag());
    }

    /**
     * Switches between 万元 and 元 in every result fragment made so far.
     */
    private void onUnitClick() {
        // Fragments made later read isBigUnit when they are created, so only the existing ones are
        // told here.
        isBigUnit = !isBigUnit;
        tvUnit.setText(isBigUnit ? "单位：万元" : "单位：元");
        for (ServiceContrastFragment fragment : fragments) {
            // A fragment is told only once its view exists.
            if (fragment != null && fragment.getView() != null) {
                fragment.onUnitChange(isBigUnit);
            }
        }
    }
}
