/*
 * Controls which cash-contrast fragment fills R.id.layout_content and supplies the tags and title
 * for the inherited contrast screen. changeContent walks the inherited fragments array in one
 * transaction. It creates the fragment for the chosen slot on first use and otherwise only toggles
 * visibility, so switching back keeps each fragment's state.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import androidx.fragment.app.FragmentTransaction;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastActivity;
import com.dradarel.userclient.uis.fragments.service.ServiceContrastFragment;
import com.dradarel.userclient.uis.fragments.service.cash.ServiceCashContrastFragment;

public class ServiceCashContrastActivity extends ServiceContrastActivity
{
    @Override
    protected void changeContent(int index, int groupBy, String type)
    {
        // All adds, shows and hides go into one transaction that is committed once, so only the
        // chosen slot ends up visible. An index outside the array hides every existing fragment
        // and creates none.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++)
        {
            ServiceContrastFragment fragment = fragments[i];
            if (index == i)
            {
                if (fragment == null)
                {
                    // type, groupBy and isBigUnit are fixed when the fragment is created; a later
                    // call for the same index with other values only shows the existing fragment.
                    fragment = ServiceCashContrastFragment.newInstance(type, groupBy, isBigUnit);
                    fragments[i] = fragment;
                    transaction.add(R.id.layout_content, fragments[i]);
                }
                else
                {
                    transaction.show(fragment);
                }
            }
            else
            {
                if (fragment != null)
                {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commit();
    }

    @Override
    protected void initTags()
    {
        // Tags are appended in this order after whatever tags already holds, each pairing a label
        // with a number.
        ServiceConstrastTagEntity costBusiness = new ServiceConstrastTagEntity("其他资金", 3);
        ServiceConstrastTagEntity costPault = new ServiceConstrastTagEntity("现金", 7);
        ServiceConstrastTagEntity costTreasury = new ServiceConstrastTagEntity("银行", 5);

        tags.add(costBusiness);
        tags.add(costPault);
        tags.add(costTreasury);
    }

    @Override
    public String getPageName()
    {
        return getTitleText();
    }

    @Override
    protected String getTitleText()
    {
        return "现金流对比结果";
    }

}
