/*
 * Shows one comparison result screen whose tabs depend on the category kind in the "value_4" extra
 * and whose title is built from the "value_2" extra. initTags fills the inherited tags list once.
 * changeContent then swaps between ServiceGainClassifyContrastFragment instances that are created
 * lazily and kept in the inherited fragments array, so each tab's fragment survives tab switches.
 */
package com.dradarel.userclient.uis.activities.service.gain;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.service.gain.ServiceGainClassifyContrastFragment;

/**
 * 获益对比结果类目
 */

public class ServiceGainClassifyContrastActivity extends ServiceContrastActivity {

    @Override
    protected String getTitleText() {
        // The caption is the "value_2" extra followed by a fixed suffix; if the extra is absent,
        // string concatenation puts the text "null" in front.
        return getIntent().getStringExtra("value_2")+"类目对比结果";
    }

    @Override
    protected void changeContent(int pos, int type, String dateConditon) {
        // Every add, show and hide goes into this one transaction, so the switch takes effect
        // together at commit.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ServiceContrastFragment currentFragment = fragments[i];
            // Only slot pos becomes visible. On its first selection a fragment is built from the
            // date condition, the type and the current inherited isBigUnit, then stored back in
            // the array; later selections only show it. Other existing fragments are hidden, not
            // removed, and empty slots are skipped.
            if (pos == i) {
                if (currentFragment == null) {
                    ServiceGainClassifyContrastFragment fragment = ServiceGainClassifyContrastFragment.newInstance(dateConditon,type,
                            isBigUnit);
                    fragments[i] = fragment;
                    fragmentTransaction.add(R.id.layout_content, fragments[i] );
                } else {
                    fragmentTransaction.show(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment);
                }
            }
        }

        fragmentTransaction.commit();
    }

    @Override
    protected void initTags() {
        // The literals sit on the left of equals, so a null extra falls through to the last
        // branch. ServiceGainContrastTimeActivity fills this key from its own "value_3" extra.
        String classifyType=getIntent().getStringExtra("value_4");
        if ("产品".equals(classifyType)){
            // Each branch adds four tags numbered 0 to 3 in list order.
            ServiceConstrastTagEntity tag1=new ServiceConstrastTagEntity("男士休闲装",0);
            ServiceConstrastTagEntity tag2=new ServiceConstrastTagEntity("精纺西装",1);
            ServiceConstrastTagEntity tag3=new ServiceConstrastTagEntity("运动套装",2);
            ServiceConstrastTagEntity tag4=new ServiceConstrastTagEntity("女士休闲装",3);
            tags.add(tag1);
            tags.add(tag2);
            tags.add(tag3);
            tags.add(tag4);
        }else if ("客户".equals(classifyType)){
            ServiceConstrastTagEntity tag1=new ServiceConstrastTagEntity("美心工作室",0);
            ServiceConstrastTagEntity tag2=new ServiceConstrastTagEntity("景逸公司",1);
            ServiceConstrastTagEntity tag3=new ServiceConstrastTagEntity("超有爱科技公司",2);
            ServiceConstrastTagEntity tag4=new ServiceConstrastTagEntity("天行公司",3);
            tags.add(tag1);
            tags.add(tag2);
            tags.add(tag3);
            tags.add(tag4);
        }else {
            ServiceConstrastTagEntity tag1=new ServiceConstrastTagEntity("步行街门店",0);
            ServiceConstrastTagEntity tag2=new ServiceConstrastTagEntity("城南新街门店",1);
            ServiceConstrastTagEntity tag3=new ServiceConstrastTagEntity("天府大道门店",2);
            ServiceConstrastTagEntity tag4=new ServiceConstrastTagEntity("春熙路门店",3);
            tags.add(tag1);
            tags.add(tag2);
            tags.add(tag3);
            tags.add(tag4);
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

}
