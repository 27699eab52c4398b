/*
 * Shows the first-launch screen where the user accepts the terms before the guide. Accepting
 * stores IS_FIRST_IN as false, opens GuideActivity and closes this screen. The two links open
 * StaticResourceActivity with a different number each and leave this screen open beneath.
 */
package com.dradarel.userclient.uis.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.uis.activities.GuideActivity;
import com.dradarel.userclient.uis.activities.StaticResourceActivity;

public class GuidePermissionActivity extends BaseActivity {

    @BindView(R.id.ll_content)
    View llContent;

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(llContent).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.tv_accept)
    public void getPermission() {
        // The flag is written before navigation. finish removes this screen, so going back from
        // the guide does not return here.
        ZZSharedPreferences.saveBoolean("IS_FIRST_IN", false);
        startActivity(new Intent(this, GuideActivity.class));
        this.finish();
    }

    @OnClick({R.id.tv_regist, R.id.tv_private})
    public void click(View view) {
        switch (view.getId()) {
            //注册协议
            case R.id.tv_regist:
                startActivity(StaticResourceActivity.navigate(GuidePermissionActivity.this, 4));
                break;
            //隐私政策
            case R.id.tv_private:
                startActivity(StaticResourceActivity.navigate(GuidePermissionActivity.this, 19));
                break;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_first_guide;
    }

    @Override
    public String getPageName() {
        // Returns null rather than a page name.
        return null;
    }
}
