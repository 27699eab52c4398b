/*
 * Sets up a simple titled header screen: it lays the immersive status bar, with dark icons, over
 * the header view before the base setup runs, and adds no views of its own.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;

import top.zibin.luban.R;

public class MyHeadlineActivity extends BaseHeaderActivity {


    @BindView(R.id.root_head)
    View rootHead;

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar
                .with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();
        // ImmersionBar is configured first, so the status bar is ready before the base class lays
        // out the screen.
        super.init(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_my_headline;
    }

    @Override
    protected String getTitleText() {
        return "我的头条";
    }
}
