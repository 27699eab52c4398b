/*
 * Shows a rich-text information page and a call button. loadData fetches static resource 16 from
 * ZZService. On success it switches to the content state and renders the returned HTML in the
 * WebView; on failure it shows the error state and a toast with the error's display message.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.HtmlFormUtil;

public class NewServiceManagerActivity extends BaseStateLoadingActivity {
    @BindView(R.id.service_manager_rich_text)
    WebView mWebView;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatus();
    }

    @Override
    @OnClick({R.id.service_manager_call})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.service_manager_call:
                // The call button passes a fixed number to AFUtil.toCall.
                AFUtil.toCall(this, "000-00000000");
                break;
        }
    }

    private void setRichTextInfo(String richTextContent) {
        // Settings are applied on every render, before loading. JavaScript, file access, DOM
        // storage and geolocation are turned on for the page content.
        WebSettings mSetting = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);
        mSetting.setJavaScriptEnabled(true);
        mSetting.setAllowFileAccess(true);
        mSetting.setDomStorageEnabled(true);
        mSetting.setGeolocationEnabled(true);
        // The HTML is first run through HtmlFormUtil.formatHtml and loaded with an about:blank
        // base URL, UTF-8 encoding and no history URL.
        mWebView.loadDataWithBaseURL("about:blank", HtmlFormUtil.formatHtml(richTextContent), "text/html", "utf-8", null);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_sevice_manager;
    }

    @Override
    protected String getTitleText() {
        return "服务管家";
    }

    @Override
    protected void loadData() {
        ZZService.getInstance().getStaticResource(16)
                .subscribe(new AbsAPICallback<RichTextEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On error the page shows its error state and the message from
                        // ApiException.getDisplayMessage.
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RichTextEntity s) {
                        // The state switches to content before the HTML is loaded into the
                        // WebView.
                        loadingComplete(STATE_CONTENT);
                        setRichTextInfo(s.getContent());
                    }
                });
    }
}
