/*
 * Shows the company-wide stock contrast result, with one tab per item passed in through the
 * intent. initTags fills the item list and the dates string from extras and turns each item into a
 * tag. changeContent creates a tab's fragment the first time that tab is chosen and hides every
 * other created fragment.
 */
package com.dradarel.userclient.uis.activities.real_service.stock;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.stock.ServiceStockContrastFragment;

import java.util.ArrayList;

/**
 * 公司存货对比结果页面
 */
public class ServiceStockContrastActivity extends ServiceContrastActivity {

    /**
     * Set from the value_5 extra in initTags; changeContent indexes it by tab position.
     */
    private ArrayList<RealServiceItemEntity> realServiceItemEntities;

    /**
     * Raw value_3 extra, handed unchanged to each fragment.
     */
    private String dates;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected void changeContent(int index, String name, String id) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Slot i of fragments matches tag i. Only the selected slot is shown or created, and the
        // rest are hidden when non-null.
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i) {
                if (fragment == null) {
                    // Unlike the classify page, fragments here are keyed by the item's type rather
                    // than its name.
                    fragment = ServiceStockContrastFragment.newInstance(dates, realServiceItemEntities.get(index).getType(), isBigUnit);
                    fragments[i] = fragment;
                    ft.add(R.id.layout_content,fragments[i]);
                } else {
                    ft.show(fragment);
                }
            } else {
                if (fragment != null) {
                    ft.hide(fragment);
                }
            }
        }
        // One commit applies the whole switch at once.
        ft.commit();
    }

    @Override
    protected void initTags() {
        realServiceItemEntities = getIntent().getParcelableArrayListExtra("value_5");
        dates = getIntent().getStringExtra("value_3");
        // Each item yields one tag holding its name and type, in list order.
        for (RealServiceItemEntity realService : realServiceItemEntities) {
            ServiceConstrastTagEntity entity = new ServiceConstrastTagEntity(realService.getName(), realService.getType());
            tags.add(entity);
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        // Fixed title, also used as the page name.
        return "\u516c\u53f8\u5b58\u8d27\u5bf9\u6bd4\u7ed3\u679c";
    }
}
