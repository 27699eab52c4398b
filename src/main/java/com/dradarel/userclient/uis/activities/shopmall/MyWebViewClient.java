/*
 * A WebViewClient that returns false for every URL request, so the WebView loads each link itself
 * instead of handing it elsewhere.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
