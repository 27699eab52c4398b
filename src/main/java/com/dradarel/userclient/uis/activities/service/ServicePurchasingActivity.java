/*
 * Hosts a single fragment chosen by IS_PURCHASED_SERVICE. The flag also sets the title, the right
 * title icon and what a tap on that icon does. It is a plain field defaulting to false, so a
 * subclass has to set it before initViews runs for the purchased layout to appear. The fragment is
 * added only when there is no saved state.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.fragments.service.ServicePurchasedFragment;
import com.dradarel.userclient.uis.fragments.service.ServicePurchasingFragment;

/**
 * 服务页的独立界面：未购买时是服务产品介绍（ServicePurchasingFragment），
 * IS_PURCHASED_SERVICE 为 true 时是服务首页的范例数据版（体验，ServicePurchasedFragment 非真实数据）。
 */
public class ServicePurchasingActivity extends BaseHeaderActivity {

    @BindView(R.id.pre_v_right_left)
    protected ImageView preVRightLeft;
    @BindView(R.id.pre_v_right)
    protected ImageView preVRight;

    /**
     * 子类在 super.init 前设置
     */
    protected boolean IS_PURCHASED_SERVICE;

    /**
     * Set only in purchased mode; it is kept so that title taps can be forwarded to it.
     */
    private ServicePurchasedFragment purchasedFragment;

    @Override
    protected String getTitleText() {
        return IS_PURCHASED_SERVICE ? "众智服务" : "服务产品";
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragmeng_service;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The left icon is hidden in both modes.
        preVRightLeft.setVisibility(View.GONE);
        Fragment fragment;
        if (IS_PURCHASED_SERVICE) {
            preVRight.setImageResource(R.drawable.ic_service_chooose_company);
            purchasedFragment = ServicePurchasedFragment.newInstance(false);
            fragment = purchasedFragment;
        } else {
            preVRight.setImageResource(R.mipmap.search_icon);
            fragment = ServicePurchasingFragment.newInstance();
        }
        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_content, fragment).commit();
        }
    }

    @OnClick(R.id.pre_v_right)
    public void onTitleClick(View view) {
        // 与服务页标题栏相同：已购买选公司，未购买去搜索
        if (IS_PURCHASED_SERVICE) {
            if (purchasedFragment != null) {
                purchasedFragment.jumpToChooseCompany();
            }
        } else {
            // In unpurchased mode the right icon opens search.
            startActivity(SearchActivity.class);
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
