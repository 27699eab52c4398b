/*
 * Displays one static HTML resource, chosen by an int type, in a WebView under a header. navigate
 * builds the launching intent. initViews reads the type, configures the WebView, starts the first
 * fetch and registers the same fetch as the retry action for the StateLayout's error and empty
 * views. getData shows a progress dialog, ties the request to the activity lifecycle and either
 * shows the error view or renders the content and title.
 */
package com.dradarel.userclient.uis.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.HtmlFormUtil;

public class StaticResourceActivity extends BaseHeaderActivity {

    /**
     * This key must match between navigate and initViews, which reads the type back.
     */
    private static final String EXTRA_TYPE = "extra_type";
    /**
     * Only builds the intent; the caller must start it.
     */
    public static Intent navigate(Context context, int type) {
        Intent intent = new Intent(context, StaticResourceActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_rich_text;
    }

    @Override
    protected String getTitleText() {
        // The header starts with no title; preTvTitle is filled from the response in getData.
        return null;
    }

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.pre_refresh)
    SwipeRefreshLayout preRefresh;
    private int type;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // A missing extra yields 0.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);

        WebSettings webSettings = webView.getSettings();
        webView.setVerticalScrollBarEnabled(false);//进入详情的时候不显示滚动条
        webSettings.setJavaScriptEnabled(true);//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript

        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setDomStorageEnabled(true);//开启DOM
        webSettings.setGeolocationEnabled(true);//启用地理定位
        getData(type);
        // The lambda reads the field type, so retries request the same resource as the first load.
        stateLayout.setErrorAndEmptyAction(v -> getData(type));
    }

    private void getData(int type) {
        // The dialog is hidden in both the error and success callbacks.
        showProgressDialog(null);
        // compose(bindLifeCycle()) ties the subscription to the activity lifecycle provided by the
        // base class.
        ZZService.getInstance().getStaticResource(type)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<RichTextEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Unlike RichTextActivity, no toast is shown; the error view's action
                        // retries getData.
                        stateLayout.showErrorView();
                        hideProgress();
                    }

                    @Override
                    public void onNext(RichTextEntity richTextEntity) {
                        hideProgress();
                        stateLayout.showContentView();
                        webView.loadDataWithBaseURL("about:blank", HtmlFormUtil.formatHtml(richTextEntity.getContent()), "text/html", "utf-8", null);
                        preTvTitle.setText(richTextEntity.getTitle());
                    }
                });
    }
}
