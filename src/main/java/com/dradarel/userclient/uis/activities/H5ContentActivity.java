/*
 * Renders an HTML string passed through the launch Intent in a WebView, under a header showing the
 * "title" extra. start launches the activity directly and navicateToH5 returns the Intent for the
 * caller to start. initViews fits the header below the status bar, then formats the content with
 * HtmlFormUtil and loads it.
 */
package com.dradarel.userclient.uis.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.utils.HtmlFormUtil;

public class H5ContentActivity extends BaseHeaderActivity {
    @BindView(R.id.web_view)
    protected WebView mWebView;

    protected String content;

    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;

    public static void start(Context context, String content, String title) {
        Intent i = new Intent(context, H5ContentActivity.class);
        i.putExtra("content", content);
        i.putExtra("title", title);
        context.startActivity(i);
    }

    public static Intent navicateToH5(Context context, String content, String title) {
        Intent i = new Intent(context, H5ContentActivity.class);
        i.putExtra("content", content);
        i.putExtra("title", title);
        return i;
    }

    @Override
    protected String getTitleText() {
        // Read fresh from the Intent on each call; getPageName returns the same value.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // The content arrives only as an extra; a missing extra leaves it null before formatting.
        content = getIntent().getStringExtra("content");
        // 加载数据
        mWebView.loadDataWithBaseURL("about:blank", HtmlFormUtil.formatHtml(content), "text/html", "utf-8", null);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_web;
    }
}
