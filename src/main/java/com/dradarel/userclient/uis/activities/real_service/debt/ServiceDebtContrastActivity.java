/*
 * Shows the comparison of receivables or payables per counterparty, with one tag per item from
 * value_5. isDebt and the item list are read from the intent before super.init. changeContent
 * keeps one fragment per tag in the shared fragments array; a tag's fragment is created the first
 * time it is picked, with the current unit and the debt side, and is then only shown or hidden.
 */
package com.dradarel.userclient.uis.activities.real_service.debt;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.real_service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.real_service.debt.ServiceDebtContrastFragment;

import java.util.ArrayList;

/**
 * 公司债权 / 债务对比结果: one tag per counterparty (value_5). value_4 true compares payables,
 * false receivables.
 */
public class ServiceDebtContrastActivity extends ServiceContrastActivity {

    private boolean isDebt;
    private ArrayList<RealServiceItemEntity> items;

    @Override
    public void init(Bundle savedInstanceState) {
        isDebt = getIntent().getBooleanExtra("value_4", false);
        items = getIntent().getParcelableArrayListExtra("value_5");
        super.init(savedInstanceState);
    }

    @Override
    protected String getTitleText() {
        // Reads the extra directly instead of isDebt, so the title is right even if this runs
        // before init sets the field.
        return getIntent().getBooleanExtra("value_4", false) ? "公司债务对比结果" : "公司债权对比结果";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initTags() {
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            // The tag index i is the slot in fragments that changeContent uses.
            tags.add(new ServiceConstrastTagEntity(items.get(i).getName(), i));
        }
    }

    @Override
    protected void changeContent(int index, String dates, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i) {
                if (fragment == null) {
                    // The fragment receives the debt side and the isBigUnit value in effect when
                    // it is created.
                    fragments[i] = ServiceDebtContrastFragment.newInstance(tag, dates, isBigUnit, isDebt);
                    ft.add(R.id.layout_content, fragments[i]);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }
}
