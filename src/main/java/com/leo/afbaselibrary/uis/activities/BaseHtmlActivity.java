package com.leo.afbaselibrary.uis.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leo.afbaselibrary.R;

/**
 * A header screen showing a web page: the WebView R.id.pre_web inside the SwipeRefreshLayout
 * R.id.pre_refresh. It loads the intent's "url" extra, with the token set by setToken added as the
 * "token" query parameter; a pull reloads the page. The extra "notRefresh" (true) turns the pull
 * off. getOnLoadUrl() may take over links the page opens.
 */
public abstract class BaseHtmlActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    protected WebView mWebView;
    protected SwipeRefreshLayout mLayoutRefresh;
    protected String title;
    protected String url;
    /**
     * A null or empty token leaves the url as it is.
     */
    private String token;

    /**
     * Takes over the links the page opens; null leaves them to the WebView.
     */
    protected abstract OnLoadUrl getOnLoadUrl();

    /**
     * Call before initViews runs in the base class to send the token with the page.
     */
    protected void setToken(String token) {
        this.token = token;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // R.id.pre_web is required, because the settings call below dereferences it.
        mWebView = getView(R.id.pre_web);
        mLayoutRefresh = getView(R.id.pre_refresh);
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setOnRefreshListener(this);
        }
        // This comes after the listener is set and only disables the layout, so R.id.pre_refresh
        // may still be absent.
        if (getIntent().getBooleanExtra("notRefresh", false)) {
            setCanNotRefresh();
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // This is read once, so a later change of what getOnLoadUrl returns has no effect on this
        // page.
        final OnLoadUrl onLoadUrl = getOnLoadUrl();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // False lets the WebView open the link itself, also when there is no handler.
                return onLoadUrl != null && onLoadUrl.onLoadUrl(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This ends the pull indicator after every finished page, the first load included.
                refreshComplete();
            }
        });
        // The field holds the address actually loaded, token included. A missing or empty "url"
        // extra loads nothing.
        url = withToken(getIntent().getStringExtra("url"));
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    private String withToken(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(token)) return url;
        // The token is appended as it stands. For example, "a?b=1" with token "t" gives
        // "a?b=1&token=t", and "a" gives "a?token=t".
        return url + (url.contains("?") ? "&" : "?") + "token=" + token;
    }

    @Override
    public void onRefresh() {
        // This reloads the page currently shown, which after a link may differ from url.
        mWebView.reload();
    }

    protected void refreshComplete() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setRefreshing(false);
        }
    }

    /**
     * Turns off pull-to-refresh for this page.
     */
    protected void setCanNotRefresh() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is stopped and destroyed before the activity's own teardown and cannot
            // be used after this.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    public interface OnLoadUrl {
        /**
         * True when the link was handled and the WebView should not open it.
         */
        boolean onLoadUrl(WebView view, String url);
    }
}
