/*
 * Shows the app version and opens two static resource pages. Both rows use this activity as their
 * click listener, and onClick maps each row's id to a resource type passed to
 * StaticResourceActivity.navigate. Any other id gets only the base class handling.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.StaticResourceActivity;

/**
 * 关于我们：应用名与版本号，并可查看用户协议、隐私政策
 */
public class AboutUsActivity extends BaseSwipeBackActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        TextView tvVersion = findViewById(R.id.tv_version);
        // getVersion is not defined here and is inherited; its text follows the "版本 " prefix.
        tvVersion.setText("版本 " + getVersion(this));
        findViewById(R.id.ll_agreement).setOnClickListener(this);
        findViewById(R.id.ll_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Base class handling runs first for every click, and the switch then adds the page
        // navigation for the two rows.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_agreement:
                // Same resource types as the first-run screen: 4 agreement, 19 privacy policy.
                startActivity(StaticResourceActivity.navigate(this, 4));
                break;
            case R.id.ll_privacy:
                startActivity(StaticResourceActivity.navigate(this, 19));
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String getTitleText() {
        return "关于我们";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
