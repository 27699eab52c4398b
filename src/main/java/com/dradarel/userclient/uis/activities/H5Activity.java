/*
 * Shows a web page in a WebView, optionally adding the login token and controlling the header and
 * pull-to-refresh, and turns certain page URLs into native screens and dialogs. Callers build the
 * launch Intent with navigate. initViews reads its extras, sets up the status bar, header and
 * WebView settings, and installs a chrome client, a view client and a JavaScript bridge. The
 * chrome client sends file inputs to a picture selector, and onActivityResult compresses the
 * chosen image and returns it through whichever upload callback is pending. AFWebViewClient checks
 * each navigated URL and opens order, goods, identification, dialer, email or share features
 * instead of, or alongside, loading the page.
 */
package com.dradarel.userclient.uis.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHtmlActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.ToastUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.EmailParam;
import com.dradarel.userclient.entity.ShareEntity;
import com.dradarel.userclient.entity.ToolsShareEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderDetailActivity;
import com.dradarel.userclient.uis.dialog.BindEmailDialog;
import com.dradarel.userclient.uis.dialog.ClassDownDialog;
import com.dradarel.userclient.uis.dialog.ShareNewDialog;
import com.dradarel.userclient.uis.widgets.EmailDialog;
import com.dradarel.userclient.utils.PictureSelectorUtil;
import com.dradarel.userclient.utils.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.arvin.pictureselector.entities.ImageEntity;

import top.zibin.luban.LuBanUtils;

/**
 * 自定义简单的h5页面，自动添加token
 */

public class H5Activity extends BaseHtmlActivity {
    /**
     * Extra keys for the boolean launch flags; "url" and "title" are written as plain literals
     * instead, and getTitleText reads "title" back.
     */
    public static final String HIDEWEBTITLE = "hideWebTitle";
    public static final String APPREFRESHPAGE = "appRefreshPage";
    public static final String EXTRA_USER_TITLE = "extra_user_title";
    public static final String EXTRA_IGORE_TOKEN = "extra_igore_token";

    /**
     * Holds the compressed image chosen for the most recent file input; it is reset to null before
     * each new result is handled.
     */
    private Uri mUri;
    /**
     * Pending callback from the single-Uri openFileChooser overloads, answered when request code
     * 666 returns; null when nothing is waiting.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser, answered when request code 999 returns; it is set
     * to null once a value has been delivered.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ClassDownDialog mClassDownDialog;
    private EmailDialog mEmailDialog;
    /**
     * Share content fetched for the current template/detail page; it is set to null before each
     * fetch so the share icon does nothing until the reply arrives.
     */
    private ToolsShareEntity toolsShareEntity = null;
    private ShareNewDialog mShareDialog;
    /**
     * The entity the cached mShareDialog was built from, compared by reference to decide whether
     * the dialog must be rebuilt.
     */
    private ToolsShareEntity mShareDialogEntity;
    /**
     * URL the cached mEmailDialog was built for; a different document URL causes a new dialog.
     */
    private String mEmailDialogUrl;
    BindEmailDialog mBindEmailDialog;
    private boolean hideWebTitle;
    private boolean userNativeTitle;

    /**
     * Short form: the token is added and the page title may replace the native one, because the
     * two flags it does not set read as false.
     */
    public static Intent navigate(Context context, String url, String title, boolean hideWebTitle, boolean appRefreshPage) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra(HIDEWEBTITLE, hideWebTitle);
        intent.putExtra(APPREFRESHPAGE, appRefreshPage);
        return intent;
    }

    /**
     * @param url             要跳转的地址
     * @param title           标题
     * @param hideWebTitle    是否隐藏webview的标题栏
     * @param appRefreshPage  是否禁用刷新
     * @param userNativeTitle 是否是用本地的标题
     * @param igoreToken      是否忽略token
     */
    public static Intent navigate(Context context, String url, String title, boolean hideWebTitle, boolean appRefreshPage, boolean userNativeTitle, boolean igoreToken) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra(HIDEWEBTITLE, hideWebTitle);
        intent.putExtra(APPREFRESHPAGE, appRefreshPage);
        intent.putExtra(EXTRA_USER_TITLE, userNativeTitle);
        intent.putExtra(EXTRA_IGORE_TOKEN, igoreToken);
        return intent;
    }

    @Override
    protected BaseHtmlActivity.OnLoadUrl getOnLoadUrl() {
        // Returning null means AFWebViewClient is built with no load callback.
        return null;
    }

    @Override
    protected String getTitleText() {
        // Copies the "title" extra into the inherited title field on every call. Without extras,
        // whatever title already holds is returned, possibly null, and onPageFinished then fills
        // it from the page.
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title");
        }
        return title;
    }

    protected void setStatusBarFullTransparent() {
        // On 5.0 and above the content is laid out under a fully transparent status bar. On 4.4
        // only the translucent flag is available, so the bar is tinted rather than clear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void transStatusBar() {
        //设置透明状态栏,这样才能让 ContentView 向上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Same layout-under-status-bar flags as setStatusBarFullTransparent, but without
            // clearing the translucent flag, and the support ActionBar is hidden as well.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //隐藏原来的ToolBar
            actionBar.hide();
        }
    }

    @BindView(R.id.img_right)
    ImageView imgRight;

    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs before super.initViews so the token is set before the base setup runs. It is
        // skipped only when the caller passed EXTRA_IGORE_TOKEN as true.
        if (!getIntent().getBooleanExtra(EXTRA_IGORE_TOKEN, false))
            setToken(ZZSharedPreferences.getToken());
        super.initViews(savedInstanceState);
        if (getIntent().getExtras() != null) {
            hideWebTitle = getIntent().getExtras().getBoolean(HIDEWEBTITLE, false);
            userNativeTitle = getIntent().getBooleanExtra(EXTRA_USER_TITLE, false);
            // With the header hidden, the content sits under the transparent status bar, so the
            // refresh layout is padded down by the bar height to keep the page below it.
            if (hideWebTitle) {
                setStatusBarFullTransparent();
                mLayoutRefresh.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            } else {
                // With the header shown, ImmersionBar places roothead below the status bar and
                // uses dark status-bar icons, so no extra padding is needed.
                ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
                mLayoutRefresh.setPadding(0, 0, 0, 0);
            }
        }
        // Without extras, hideWebTitle keeps its default false and the header stays visible.
        roothead.setVisibility(hideWebTitle ? View.GONE : View.VISIBLE);
        // A true APPREFRESHPAGE flag disables pull-to-refresh, as the navigate parameter doc
        // describes.
        if (getIntent().getBooleanExtra(APPREFRESHPAGE, false)) {
            setCanNotRefresh();
        }
        WebSettings settings = mWebView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置缓存
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        // 是否阻塞加载网络图片
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        // 设置插件
        settings.setPluginState(WebSettings.PluginState.ON);
        // 是否可以访问文件
        settings.setAllowFileAccess(true);
        settings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP sub-resources; this API exists only from 5.0.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimeType,
                                        long contentLength) {
                // Downloads are not handled in-app: the URL goes to any app that accepts a
                // browsable VIEW intent. If starting that activity throws, for example when no app
                // matches, a short invalid-link toast is shown.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse(url)); // mUrl中输入地址
                    H5Activity.this.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(H5Activity.this, "无效连接", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 设置WebChromeClient
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes ownership of the callback, which must later get a value or
                // null; onActivityResult and reSet do that for request code 999.
                mUploadCallbackAboveL = filePathCallback;
                PictureSelectorUtil.showPictureSelectorNoCrop(H5Activity.this, 999);
                return true;
            }

            // These openFileChooser overloads carry no @Override because the framework chrome
            // client does not declare them all, yet each is routed to request code 666.
            public void openFileChooser(ValueCallback<Uri> valueCallbacks) {
                mUploadMessage = valueCallbacks;
                PictureSelectorUtil.showPictureSelectorNoCrop(H5Activity.this, 666);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                PictureSelectorUtil.showPictureSelectorNoCrop(H5Activity.this, 666);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                PictureSelectorUtil.showPictureSelectorNoCrop(H5Activity.this, 666);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Focus is requested again on every progress update, so the page keeps focus for
                // input while it loads.
                webView.requestFocus();
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // When the caller asked for the native title, page titles are ignored. Empty
                // titles are also skipped so an existing header text is not blanked.
                if (userNativeTitle)
                    return;
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        });
        // getOnLoadUrl returns null, so the client gets no load callback.
        mWebView.setWebViewClient(new AFWebViewClient(getOnLoadUrl()));
        // Pages reach AndroidtoJs as window.$app, for example $app.orderDetail(42) from script.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "$app");
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_html;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests are ignored while no upload callback is waiting.
        if (mUploadMessage == null && mUploadCallbackAboveL == null) {
            return;
        }
        // A cancelled picker returns no Intent; reSet then answers the pending callbacks with null
        // so the page's file input is released.
        if (data == null) {
            reSet();
            return;
        }
        ArrayList<ImageEntity> infos = new ArrayList<>();
        infos.clear();
        // The picker returns its selection as a serialized ImageEntity list under "key2"; only the
        // first image is used.
        infos.addAll((ArrayList<ImageEntity>) data.getSerializableExtra("key2"));
        if (infos.size() == 0) return;
        String imagePath = infos.get(0).getPath();
        File currentFile = new File(imagePath);
        mUri = null;
        // 666 belongs to the single-Uri callback and 999 to the Uri-array callback, matching the
        // codes passed to showPictureSelectorNoCrop above.
        switch (requestCode) {
            case 666:
                // The first compressed file becomes the answer. A compression error goes to reSet,
                // which answers null. This branch has no observeOn, so the callback runs on
                // whatever thread LuBanUtils emits on.
                LuBanUtils.compressImage(this, currentFile).subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        if (files.size() == 0)
                            return;
                        mUri = Uri.fromFile(files.get(0));
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(mUri);
                            mUploadMessage = null;
                        }
                    }
                }, throwable -> reSet());
                break;
            case 999:
                try {
                    LuBanUtils.compressImage(this, currentFile).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<File>>() {
                                @Override
                                public void accept(List<File> files) {
                                    if (files.size() == 0)
                                        return;
                                    mUri = Uri.fromFile(files.get(0));
                                    if (mUri == null) {
                                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                                        mUploadCallbackAboveL = null;
                                    }
                                    if (mUploadCallbackAboveL != null && mUri != null) {
                                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{mUri});
                                        mUploadCallbackAboveL = null;
                                    }
                                }
                            }, throwable -> reSet());
                } catch (Exception e) {
                    mUploadCallbackAboveL = null;
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Answers every pending upload callback with null and clears it, so a later file input can
     * start a new request.
     */
    private void reSet() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. The share icon is hidden because only a
        // template/detail URL shows it, and the previous page may not be one.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            imgRight.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void orderDetail(long orderId) {
            // Opens the native order screen for the id passed from script; the last argument is
            // always 0 here.
            startActivity(OrderDetailActivity.navegate(H5Activity.this, orderId, 0));
        }
    }

    public class AFWebViewClient extends WebViewClient {
        private OnLoadUrl loadUrl;

        public AFWebViewClient(OnLoadUrl loadUrl) {
            this.loadUrl = loadUrl;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The framework default for this overload forwards the request URL to the String
            // overload below, so both paths run the same checks.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Records every attempted URL in the inherited url field before any checks. The checks
            // run in order, and the first one that returns true stops the WebView from loading the
            // URL.
            H5Activity.this.url = url;
            Log.d("Test", "shouldOverrideUrlLoading: " + H5Activity.this.url);
            // Only the prefixes "tel:" and "Tel:" are handled. For "tel:123" the text after the
            // colon, "123", goes to AFUtil.toCall. With nothing after the colon the URL falls
            // through to the later checks.
            if (url.startsWith("tel:") || url.startsWith("Tel:")) {
                String[] s = url.split(":");
                if (s.length > 1) {
                    String phone = s[1];
                    AFUtil.toCall(H5Activity.this, phone);
                    return true;
                }
            }
            if (url.contains("rest/order/toOrderDetail")) {
                // Expects an "orderId=" parameter: for
                // ".../rest/order/toOrderDetail?orderId=88&x=1" the text between "orderId=" and
                // the next "&" gives 88, which is parsed as a long.
                String orderId = url.split("orderId=")[1].split("&")[0];
                H5Activity.this.startActivity(OrderDetailActivity.navegate(H5Activity.this, Long.valueOf(orderId), 0));
                return true;
            }


            // This URL closes the activity rather than loading in the WebView.
            if (url.contains("app/service/index")) {
                H5Activity.this.onBackPressed();
                return true;
            }

            if (url.contains("/home/goodInfo?goodsId")) {
                // Takes everything after "goodsId=", so "/home/goodInfo?goodsId=7" yields "7",
                // while any later parameters would remain in the id.
                String goodsId = url.split("goodsId=")[1];
                H5Activity.this.startActivity(GoodsdetailActivity.navegate(H5Activity.this, goodsId));
                return true;
            }

            // The course page is intercepted only when no token is stored; logged-in users load it
            // normally. The dialog is created once and reused.
            if (url.contains("rest/consumer/login/course") && TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                if (mClassDownDialog == null)
                    mClassDownDialog = new ClassDownDialog(H5Activity.this);
                mClassDownDialog.show();
                return true;
            }

            if (url.contains("/consumer/auth/toAdd")) {
                Bundle bundle = new Bundle();
                // Opens the identification screen with "value_3" set to true instead of loading
                // the web form.
                bundle.putBoolean("value_3", true);
                startActivity(AddIdentificationActivity.class, bundle);
                return true;
            }
            if (url.contains("/rest/service/message/toSendEmail?documentPath")) {
                // The dialog and its two subscriptions are built once per distinct document URL;
                // reopening the same URL just shows the cached dialog.
                if (mEmailDialog == null || !url.equals(mEmailDialogUrl)) {
                    mEmailDialogUrl = url;
                    mEmailDialog = new EmailDialog(url, H5Activity.this);
                    mEmailDialog.getPreViewClick()
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String url) {
                                    // Preview loads the URL emitted by the dialog in this same
                                    // WebView.
                                    mWebView.loadUrl(url);
                                }
                            });

                    mEmailDialog.getEmailClick()
                            .subscribe(new Consumer<EmailParam>() {
                                @Override
                                public void accept(EmailParam emailParam) {
                                    // Sending goes through sendEmail, which may ask the user to
                                    // bind an email first.
                                    sendEmail(emailParam);
                                }
                            });
                }
                mEmailDialog.show();
                return true;
            }
            // This branch does not return true, so the template page still loads through super
            // while the share icon and its content are prepared.
            if (url.contains("template/detail")) {
                imgRight.setImageResource(R.mipmap.topshare_black);
                imgRight.setVisibility(View.VISIBLE);
                // Finds runs of digits that are directly followed by "&". The first match is taken
                // as userId and every later one overwrites templateId, so
                // ".../template/detail?u=12&t=34&v=1" gives userId 12 and templateId 34. With
                // fewer matches the missing ids stay null.
                Pattern pattern = Pattern.compile("\\d++(?=&)");
                Matcher matcher = pattern.matcher(url);
                String templateId = null;
                String userId = null;
                int index = 0;
                while (matcher.find()) {
                    if (index == 0) {
                        userId = matcher.group();
                    } else {
                        templateId = matcher.group();
                    }
                    index++;
                }
                toolsShareEntity = null;
                ZZService.getInstance()
                        .getShareContent(templateId, userId, url)
                        .compose(H5Activity.this.bindLifeCycle())
                        .subscribe(new AbsAPICallback<ToolsShareEntity>() {
                            @Override
                            public void onNext(ToolsShareEntity entity) {
                                toolsShareEntity = entity;
                            }

                            @Override
                            protected void onResultError(ApiException ex) {

                            }
                        });
                imgRight.setOnClickListener(v -> {
                    // 分享内容尚未加载
                    if (toolsShareEntity == null) {
                        return;
                    }
                    // The share dialog is rebuilt only when a new entity has arrived since it was
                    // last built; otherwise the cached one is shown.
                    if (mShareDialog == null || mShareDialogEntity != toolsShareEntity) {
                        mShareDialogEntity = toolsShareEntity;
                        ShareEntity shareEntity = new ShareEntity(toolsShareEntity.getShareTitle(), toolsShareEntity.getShareContent(), toolsShareEntity.getShareUrl(), toolsShareEntity.getSharePicture());
                        mShareDialog = new ShareNewDialog(H5Activity.this, shareEntity);
                    }
                    mShareDialog.show();
                });
            }

            // For URLs no check claimed, the base WebViewClient decides, which lets the WebView
            // load the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String string,
                                  Bitmap bitmap) {
            super.onPageStarted(webView, string, bitmap);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page title is used only when no title came from the launch Intent or earlier
            // pages; tvTitle may be null before the views are bound.
            if (tvTitle != null) {
                if (TextUtils.isEmpty(title)) {
                    title = view.getTitle();
                    tvTitle.setText(view.getTitle());
                }
            }
            // Ends any running pull-to-refresh once the page finishes.
            refreshComplete();
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such pages never display.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private void sendEmail(EmailParam param) {
        ZZService.getInstance().sendEmail(param.getDocumentName(), param.getDocumentPath(), param.getGoodsName())
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Error code 1011 means the account must bind an email first, as the
                        // inline note says. The bind dialog is created once, with its commit wired
                        // to modifyPersonalInfo; other error codes are not handled here.
                        if (ex.getCode()==1011) {//需要绑定邮箱
                            if (mBindEmailDialog == null) {
                                mBindEmailDialog = new BindEmailDialog(H5Activity.this);
                                mBindEmailDialog.getCommitClick().subscribe(s -> modifyPersonalInfo(s));
                                mBindEmailDialog.setTitle("请绑定邮箱");
                            }
                            mBindEmailDialog.show();
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        showToast("发送成功");
                    }
                });
    }

    final void modifyPersonalInfo(String s) {
        // An empty address is rejected locally with a toast and no request is sent.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast(this, "邮箱不能为空", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Only the email field is sent; the profile returned on success is saved locally as the
        // current user.
        map.put("email", s);
        ZZService.getInstance()
                .modifyProfileInfo(map)
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast("邮箱输入有误，请重新输入");
                    }

                    @Override
                    public void onNext(UserEntity userEntity) {
                        // The bind dialog is dismissed only if it exists and is still showing,
                        // since this method can be reached with it already closed.
                        if (mBindEmailDialog != null && mBindEmailDialog.isShowing()) {
                            mBindEmailDialog.dismiss();
                        }
                        hideProgress();
                        showToast("修改成功");
                        ZZSharedPreferences.saveUserBean(userEntity);
                    }
                });
    }
}
