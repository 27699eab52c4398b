/*
 * Header screen with a WebView and a pay button. The generated binding routes button clicks to
 * payClick, which calls getParams_2. initViews performs no setup, and getPageName returns null.
 */
package com.dradarel.userclient.uis.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;

public class TestPayActivity extends BaseHeaderActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected String getTitleText() {
        return "测试支付";
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_pay;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @OnClick(R.id.pay)
    public void payClick(View view) {
        // The binding attaches this handler only to R.id.pay, so clicks it delivers pass this
        // check.
        if (view.getId() == R.id.pay) {
            getParams_2();
        }
    }

    private void getParams_2() {
    }

}
