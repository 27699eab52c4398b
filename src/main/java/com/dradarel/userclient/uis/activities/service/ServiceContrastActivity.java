/*
 * Base for comparison screens. initViews reads the selected time items and asks the subclass for
 * its tags. It then sizes the fragments array to one slot per tag, builds a horizontal tag list
 * and selects the first tag. Every tag tap goes through selectTag, which marks the tag and calls
 * changeContent. The unit label toggles isBigUnit and pushes the new value to every fragment
 * already stored in the array. A subclass therefore has to put each fragment it creates into
 * fragments[position] for that fragment to follow unit changes.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.adapter.service.ServiceConstrastAdapter;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 对比结果基类（范例数据）：上方一排类目标签，下方是所选标签的对比 fragment（放进 R.id.layout_content）。
 * 子类在 initTags 里填 tags，在 changeContent 里按位置建立或显示 fragments 中的 fragment。
 * Intent：value_1 所选时间（逗号分隔），value_2 标题，value_3 所选时间项（getShowItem）。
 */
public abstract class ServiceContrastActivity extends BaseHeaderActivity {

    /**
     * Filled by initTags before the fragments array is sized, so any tag added later would have no
     * fragment slot.
     */
    protected List<ServiceConstrastTagEntity> tags = new ArrayList<>();
    /**
     * 每个标签一个，第一次选中时由子类创建
     */
    protected ServiceContrastFragment[] fragments;
    /**
     * 是否以万元显示
     */
    protected boolean isBigUnit = true;

    /**
     * Never null after initViews.
     */
    private List<ServiceConstrastTimeEntity> showItem;
    private ServiceConstrastAdapter tagAdapter;
    private TextView tvUnit;

    protected abstract void initTags();

    /**
     * 切换到第 position 个标签；type、tag 为该标签的类型和名称
     */
    protected abstract void changeContent(int position, int type, String tag);

    @Override
    protected String getTitleText() {
        // The title is null when no "value_2" was passed.
        return getIntent().getStringExtra("value_2");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_contrast;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        showItem = getIntent().getParcelableArrayListExtra("value_3");
        // A missing extra becomes an empty list, so getShowItem does not return null once
        // initViews has run.
        if (showItem == null) {
            showItem = new ArrayList<>();
        }
        initTags();
        // The array length is fixed here at one slot per tag; each slot stays null until the
        // subclass creates that fragment.
        fragments = new ServiceContrastFragment[tags.size()];

        RecyclerView rvTag = findViewById(R.id.rv_tag);
        rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new ServiceConstrastAdapter(this);
        tagAdapter.setOnItemClickListener(this::selectTag);
        rvTag.setAdapter(tagAdapter);
        tagAdapter.refreshDatas(tags);

        tvUnit = findViewById(R.id.tv_unit);
        tvUnit.setOnClickListener(this);
        showUnit();

        // With no tags nothing is selected and changeContent is never called.
        if (!tags.isEmpty()) {
            selectTag(0);
        }
    }

    private void selectTag(int position) {
        // position must be a valid index into tags; it comes from the tag adapter or is 0 for the
        // first tag.
        ServiceConstrastTagEntity tag = tags.get(position);
        tagAdapter.setSelectedPosition(position);
        changeContent(position, tag.getType(), tag.getTag());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_unit) {
            isBigUnit = !isBigUnit;
            showUnit();
            // Slots that are still null are skipped. A fragment created later is not notified
            // here, but isBigUnit is protected, so the subclass can read the current unit when it
            // creates the fragment.
            for (ServiceContrastFragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onUnitChange(isBigUnit);
                }
            }
        }
    }

    private void showUnit() {
        tvUnit.setText(isBigUnit ? "单位：万元" : "单位：元");
    }

    /**
     * 参与对比的时间项，各 fragment 按它生成每行
     */
    public List<ServiceConstrastTimeEntity> getShowItem() {
        return showItem;
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
