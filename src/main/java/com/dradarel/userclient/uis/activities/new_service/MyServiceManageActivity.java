/*
 * Shows a screen titled "我的管家" with a status bar styled against its header view. Its `click`
 * handler maps three entry rows to `KmfwActivity`, `BusinessActivity` and `FWGJActivity`, starting
 * each one with a plain intent that carries no extras. The back id is also bound to `click`, but
 * no case in the switch handles it.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;

/**
 * 我的管家
 */
public class MyServiceManageActivity extends BaseSwipeBackActivity {




    @BindView(R.id.root_head)
    View roothead;
    @BindView(R.id.img_right)
    ImageView imgRight;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_servicemanger;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The header view is padded for the status bar, and the status bar icons are set to dark.
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();

    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        return "我的管家";
    }

    /**
     * Each entry row starts its activity without finishing this screen.
     */
    @OnClick({R.id.cl_service, R.id.cl_business, R.id.back, R.id.cl_service_manager})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.cl_service:
                Intent intent = new Intent(this, KmfwActivity.class);
                startActivity(intent);
                break;
            case R.id.cl_business:
                startActivity(new Intent(this, BusinessActivity.class));
                break;
            case R.id.cl_service_manager:
                startActivity(new Intent(this, FWGJActivity.class));
                break;
        }
    }


}
