/*
 * Shows contrast results for one classification, with one tab per item passed in through the
 * intent. initTags reads the item list and the dates string from extras and makes one tag per
 * item. changeContent builds each tab's fragment lazily and then only shows or hides it. The
 * classification name comes from the value_4 extra and is used both in the title and in each
 * fragment.
 */
package com.dradarel.userclient.uis.activities.real_service.stock;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.stock.ServiceStockClassifyContrastFragment;

import java.util.ArrayList;

/**
 * 分类存货对比结果页面
 */
public class ServiceStockClassifyContrastActivity extends ServiceContrastActivity {

    /**
     * Filled by initTags and indexed by tab position in changeContent, so it must be set before
     * any tab is shown.
     */
    private ArrayList<RealServiceItemEntity> realServiceItemEntities;

    /**
     * Read from the value_4 extra and passed to every fragment this page creates.
     */
    private String classify;

    private String dates;

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("value_4") + "\u5bf9\u6bd4\u7ed3\u679c";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Set before super.init runs, so the value is already present if that call leads to
        // changeContent.
        classify = getIntent().getStringExtra("value_4");
        super.init(savedInstanceState);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void changeContent(int index, String name, String id) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Exactly one fragment ends up visible. For example, choosing tab 1 first creates and adds
        // fragment 1, hides fragment 0 if it exists, and skips null slots.
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i) {
                if (fragment == null) {
                    // Built with the item's name; fragments also receive the current isBigUnit
                    // value as it is when the tab is first opened.
                    fragment = ServiceStockClassifyContrastFragment.newInstance(dates, realServiceItemEntities.get(index).getName(), classify, isBigUnit);
                    fragments[i] = fragment;
                    ft.add(R.id.layout_content, fragments[i]);
                } else {
                    ft.show(fragment);
                }
            } else {
                if (fragment != null) {
                    ft.hide(fragment);
                }
            }
        }
        // All adds, shows and hides are applied in one commit.
        ft.commit();
    }

    @Override
    protected void initTags() {
        realServiceItemEntities = getIntent().getParcelableArrayListExtra("value_5");
        dates = getIntent().getStringExtra("value_3");
        // Tags are added in list order, so tag i matches realServiceItemEntities.get(i).
        for (RealServiceItemEntity realService : realServiceItemEntities) {
            ServiceConstrastTagEntity entity = new ServiceConstrastTagEntity(realService.getName(), realService.getType());
            tags.add(entity);
        }
    }
}
