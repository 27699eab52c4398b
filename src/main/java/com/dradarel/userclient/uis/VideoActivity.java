/*
 * Opens a web page inside the shared HTML screen of the base activity, using the URL and title
 * passed through its launch intent. navigate is the way to build that intent; the title it stores
 * is read back both for the header text and for the page name. After the base views are set up,
 * initViews styles the status bar around the header view. getOnLoadUrl supplies no hook and
 * returns null.
 */
package com.dradarel.userclient.uis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHtmlActivity;
import com.dradarel.userclient.R;

public class VideoActivity extends BaseHtmlActivity {
    public static final String TITLE = "title";
    public static final String URL = "url";
    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;
    @BindView(R.id.pre_refresh)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Every intent built here carries the "notRefresh" extra set to true, next to the URL and
     * TITLE extras that the rest of the class reads back.
     */
    public static Intent navigate(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        intent.putExtra("notRefresh",true);
        return intent;
    }

    @Override
    protected BaseHtmlActivity.OnLoadUrl getOnLoadUrl() {
        return null;
    }

    @Override
    protected String getTitleText() {
        // getStringExtra yields null when the intent has no TITLE extra, and getPageName passes
        // that same value on.
        return getIntent().getStringExtra(TITLE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        super.initViews(savedInstanceState);
        // With roothead as the ImmersionBar title bar, the header sits clear of the status bar,
        // and the status-bar icons are drawn dark.
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_html;
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
