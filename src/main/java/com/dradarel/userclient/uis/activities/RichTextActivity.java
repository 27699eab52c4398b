/*
 * Shows a server-supplied rich-text page in a WebView. The title comes from the "value_1" extra
 * and the resource type from "value_2". On each refresh the type is fetched through ZZService. For
 * types 9 and 14 the "value_3" extra is substituted into the content and the header title is set
 * from the response. The HTML is then loaded into the WebView. Every callback path ends by
 * reporting a state (error, empty or content) and calling refreshComplete, so the pull-to-refresh
 * indicator always stops.
 */
package com.dradarel.userclient.uis.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.HtmlFormUtil;
import com.dradarel.userclient.utils.RegUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnURLClickListener;

import java.util.HashMap;
import java.util.List;

public class RichTextActivity extends BaseStateRefreshingActivity {

    /**
     * These three fields are filled by RichTextActivity_ViewBinding and reset to null when it
     * unbinds.
     */
    @BindView(R.id.tv_richtext)
    TextView tvRichtext;
    @BindView(R.id.root_head)
    View roothead;
    @BindView(R.id.web_view)
    WebView mWebView;

    private OnImageClickListener onImageClickListener;
    private OnURLClickListener onUrlClickListener;
    private ImageFixCallback imgFixCallback;

    @Override
    protected String getTitleText() {
        // The same string also serves as the page name through getPageName.
        return getIntent().getStringExtra("value_1");
    }

    @Override
    public void onRefresh() {
        // A missing extra gives type 0, which is still sent to getStaticResource.
        int type = getIntent().getIntExtra("value_2", 0);
        // If this extra is absent, demandName is null and the substitution map holds a null value
        // for "title".
        String demandName = getIntent().getStringExtra("value_3");
        ZZService.getInstance().getStaticResource(type)
                .subscribe(new AbsAPICallback<RichTextEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The user sees the exception's display message as a toast and the page
                        // shows the error state.
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                        refreshComplete();
                    }

                    @Override
                    public void onNext(RichTextEntity richTextEntity) {
                        if (richTextEntity != null) {
                            // types 9 and 14 get the "title" placeholder filled in
                            if (9 == type || 14 == type) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("title", demandName);
                                // The map holds one entry, "title" to demandName, and the last
                                // argument is passed as true.
                                String content = RegUtil.replace(richTextEntity.getContent(), map, true);
                                // tvTitle is not declared in this class, so it comes from the base
                                // activity; only types 9 and 14 replace the header text with the
                                // response title.
                                tvTitle.setText(richTextEntity.getTitle());
                                setDetailInfo(content);
                            } else {
                                setDetailInfo(richTextEntity.getContent());
                            }
                        }
                        // A null entity skips rendering and shows the empty state; a non-null one
                        // shows the content state after setDetailInfo has queued the HTML.
                        if (richTextEntity != null) {
                            loadingComplete(STATE_CONTENT);
                            refreshComplete();
                        } else {
                            loadingComplete(STATE_EMPTY);
                            refreshComplete();
                        }
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_richtext;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();

        initRichText();
    }

    @Override
    public String getPageName() {
        // Uses the intent title as the page name, so it is null whenever "value_1" was not
        // supplied.
        return getTitleText();
    }


    private void setDetailInfo(String infoHtml) {
        // The generated binding sets mWebView to null on unbind, so a response that arrives after
        // unbinding returns here without rendering.
        if (mWebView == null) {
            return;
        }

        // The settings are applied again on every load. The content is then run through
        // HtmlFormUtil.formatHtml and loaded with about:blank as the base URL and no history URL.
        WebSettings webSettings = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);//进入详情的时候不显示滚动条
        webSettings.setJavaScriptEnabled(true);//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setDomStorageEnabled(true);//开启DOM
        webSettings.setGeolocationEnabled(true);//启用地理定位

        //加载需要显示的网页
        mWebView.loadDataWithBaseURL("about:blank", HtmlFormUtil.formatHtml(infoHtml), "text/html", "utf-8", null);


    }

    private void initRichText() {
        onImageClickListener = new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
            }
        };

        onUrlClickListener = new OnURLClickListener() {
            @Override
            public boolean urlClicked(String url) {
                return true;
            }
        };

        imgFixCallback = new ImageFixCallback() {
            @Override
            public void onInit(ImageHolder holder) {

            }

            @Override
            public void onLoading(ImageHolder holder) {

            }

            @Override
            public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight) {

            }

            @Override
            public void onImageReady(ImageHolder holder, int width, int height) {

            }

            @Override
            public void onFailure(ImageHolder holder, Exception e) {

            }
        };
    }
}
