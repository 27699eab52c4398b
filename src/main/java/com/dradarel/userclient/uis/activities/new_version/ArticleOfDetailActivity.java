/*
 * Shows the detail screen for one article. The article id comes from the launch intent, or from an
 * "articleId" query parameter when the activity is opened through a data URI. The screen then
 * requests the article, its tags and its recommendations from ZZService and fills the header
 * texts, a WebView and two RecyclerViews. The like, dislike and collect buttons send requests and
 * change their selected state only once the server answers; a new dislike first collects a reason
 * through DownArticleDialog. Sharing goes through ShareUtils, first passing through
 * ShareHintDialog when getValid() returns 2. Reading time runs from the last successful load until
 * onStop and is uploaded when a token is stored.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.orhanobut.logger.Logger;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.entity.UpDownNumberEntity;
import com.dradarel.userclient.entity.article.ArticleDetailEntity;
import com.dradarel.userclient.entity.headline.LabelEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.mine.CallMeManagerActivity;
import com.dradarel.userclient.uis.adapter.RecommendNewsAdapter;
import com.dradarel.userclient.uis.adapter.TagAdapter;
import com.dradarel.userclient.uis.dialog.ShareHintDialog;
import com.dradarel.userclient.uis.widgets.DownArticleDialog;
import com.dradarel.userclient.uis.widgets.NoHorizontalScrollWebview;
import com.dradarel.userclient.utils.HtmlFormUtil;
import com.dradarel.userclient.utils.ShareUtils;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.Calendar;
import java.util.List;

import mlxy.utils.Lists;

public class ArticleOfDetailActivity extends BaseHeaderActivity {
    /**
     * Intent extra keys written by navigateDetail and read back in initViews.
     */
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_IMG = "extra_img";
    /**
     * Request code for CallMeManagerActivity, which is started from the share hint dialog;
     * onActivityResult does not check it and reloads the article on any RESULT_OK.
     */
    private final int REQUST_CODE = 0x00;
    /**
     * Article id used by every request on this screen; it stays 0 when neither the extra nor the
     * URI supplies one.
     */
    private long mId;
    /**
     * Stays null until loadData succeeds. share, isLike and isCollection read it, so they rely on
     * a load having succeeded first.
     */
    private ArticleDetailEntity mData;
    private TagAdapter mTagAdapter;
    private RecommendNewsAdapter mRecommendHeadAdapter;
    /**
     * Dislike reasons fetched by dislikeReasonList and kept for later taps, so the list is
     * requested only until one non-empty answer arrives.
     */
    private List<String> downReason;
    //文章是否设置了标签，没有标签时不能打开标签页
    private boolean hashTag;
    private String shareImg;
    /**
     * Set when article data arrives; while it is still 0, onStop uploads no reading time.
     */
    private long startTime;
    private final int notOpenCallme=0x02;
    //分享提示弹窗确认后要分享到的平台
    private String sharePlatform;

    /**
     * Builds the launch intent; recommendation clicks also use it to open another instance of this
     * same screen for the tapped article.
     */
    public static Intent navigateDetail(Context context, long id,String img) {
        Intent intent = new Intent(context, ArticleOfDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_IMG, img);
        return intent;
    }

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.pre_tv_operate)
    TextView preTvOperate;
    @BindView(R.id.img_right)
    ImageView preIvRight;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.tv_hint_recommand)
    View tvRecommand;
    @BindView(R.id.article_detail_title)
    TextView articleDetailTitle;
    @BindView(R.id.article_detail_from)
    TextView articleDetailFrom;
    @BindView(R.id.article_detail_time)
    TextView articleDetailTime;
    @BindView(R.id.article_detail_look)
    TextView articleDetailLook;
    @BindView(R.id.article_detail_coll)
    TextView articleDetailColl;
    @BindView(R.id.wb_content)
    NoHorizontalScrollWebview wbContent;
    @BindView(R.id.article_detail_recommend_list)
    RecyclerView rvRecommend;
    @BindView(R.id.article_detail_tags)
    RecyclerView articleDetailTags;
    @BindView(R.id.btn_up)
    Button btnUp;
    @BindView(R.id.btn_down)
    Button btnDown;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.img_py)
    ImageView imgPy;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.img_zone)
    ImageView imgZone;
    @BindView(R.id.img_web)
    ImageView imgWeb;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.cl_professor)
    View clProfessor;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    /**
     * Both dialogs are created on first use and then reused, so their result subscriptions are
     * attached only once.
     */
    private DownArticleDialog mDownArticleDialog;
    private ShareHintDialog mShareHintDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_detail_article;
    }

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();
        // Falls back to 0 when the extra is missing.
        mId = getIntent().getLongExtra(EXTRA_ID, 0);
        // A data URI overrides the extra, e.g. a URI ending in ?articleId=42 gives mId 42; a
        // non-numeric value makes Long.parseLong throw NumberFormatException, and an empty one
        // keeps the extra's id.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String id = uri.getQueryParameter("articleId");
            if (!TextUtils.isEmpty(id))
                mId = Long.parseLong(id);
        }
        shareImg = getIntent().getStringExtra(EXTRA_IMG);

        preIvRight.setVisibility(View.VISIBLE);
        preIvRight.setImageResource(R.mipmap.icon_nav_biaoqian);
        mTagAdapter = new TagAdapter();
        articleDetailTags.setLayoutManager(new GridLayoutManager(this, 4));
        articleDetailTags.setAdapter(mTagAdapter);

        // Tapping a tag opens LabelDetailActivity with the label id stored as an int under
        // "value_1".
        mTagAdapter.getClick()
                .subscribe(labelId -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("value_1", labelId);
                    startActivity(LabelDetailActivity.class, bundle);
                });
        mRecommendHeadAdapter = new RecommendNewsAdapter();
        mRecommendHeadAdapter.setMaxSize(3);
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.setAdapter(mRecommendHeadAdapter);
        // Opens a new detail screen for the tapped recommended article with its id and cover;
        // bindLifeCycle ties the subscription to this activity's lifecycle.
        mRecommendHeadAdapter.getClick().compose(bindLifeCycle())
                .subscribe(data -> startActivity(navigateDetail(this, data.getId(),data.getCover())));

        DividerItemDecoration diver = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        diver.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        rvRecommend.addItemDecoration(diver);
        rvRecommend.setNestedScrollingEnabled(false);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // The retry action on the error or empty view shows progress again and re-requests tags
        // and detail; it does not request the recommendations again.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateLayout.showProgressView("数据加载中");
                getTags();
                loadData();
            }
        });
        // initWeb also starts loadData and getRecommendData, so the WebView settings are applied
        // before any article HTML is loaded into it.
        getTags();
        initWeb();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK returned to this activity reloads the article, whatever request started
        // the returning screen.
        if (resultCode == RESULT_OK)
            loadData();
    }

    /**
     * Configures the article WebView, then starts the detail and recommendation requests.
     */
    private void initWeb() {
        WebSettings settings = wbContent.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources whenever they exist, even expired ones,
        // and goes to the network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 启动缓存
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.OFF);
        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        //包括定位信息
        settings.setGeolocationEnabled(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        loadData();
        getRecommendData();
        wbContent.setHorizontalScrollBarEnabled(false);
        wbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void addImageClickListner(WebView wbContent) {
        wbContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"section\");" +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i]; " +
                "winWidth = window.innerWidth;" +
                "img.style.width = winWidth;" +
                "}" +
                "})()");
    }

    /**
     * Loads the article's tags into the grid. hashTag becomes true only for a non-empty list, and
     * an error leaves it unchanged, so the tag-page button stays blocked until tags are known.
     */
    private void getTags() {
        ZZService.getInstance().getTagsByArticle(mId).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<LabelEntity.DataBean>>() {
                    @Override
                    public void onNext(List<LabelEntity.DataBean> labelsBeanList) {
                        if (labelsBeanList.size() > 0) {
                            mTagAdapter.setList(labelsBeanList);
                            hashTag = true;
                        } else
                            hashTag = false;
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                });
    }

    /**
     * Requests the article detail behind a progress dialog; both the success and the error path
     * hide that dialog again.
     */
    protected void loadData() {
        showProgressDialog("");
        ZZService.getInstance().getArticleDetail(String.valueOf(mId))
                .compose(bindLifeCycle()).subscribe(new AbsAPICallback<ArticleDetailEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                // Shows the error view, whose retry action runs getTags and loadData again.
                stateLayout.showErrorView();
                hideProgress();
            }

            @Override
            public void onNext(ArticleDetailEntity data) {
                hideProgress();
                // Non-null data fills every header view and the WebView; a null result shows the
                // error view.
                if (data != null) {
                    // Reset on each successful load, so a reload after returning from another
                    // screen restarts the reading-time count.
                    startTime = Calendar.getInstance().getTimeInMillis();
                    mData = data;
                    preTvTitle.setText(data.getTitle());
                    articleDetailTitle.setText(data.getTitle());
                    articleDetailFrom.setText(data.getColumn_name());
                    articleDetailTime.setText(TimeUtil.getRecentlyDate(data.getCreate_time()));
                    articleDetailLook.setText(data.getRead_pv() + "");
                    // The body is formatted by HtmlFormUtil and loaded with about:blank as base
                    // URL, so relative links in the HTML resolve against that base.
                    wbContent.loadDataWithBaseURL("about:blank",HtmlFormUtil.formatHtml(data.getContent()), "text/html", "utf-8",null);
                    articleDetailColl.setSelected(data.isCollect());
                    btnUp.setSelected(data.isLike());
                    btnUp.setText(data.getUp_num()+"");
                    btnDown.setSelected(data.isDislike());
                    btnDown.setText(data.getDown_num()+"");
                    tvCollect.setSelected(data.isCollect());
                    tvCollect.setText(data.isCollect() ? "已收藏" : "收藏");
                    // The professor hint block is hidden when the hint text is empty and shown
                    // otherwise.
                    clProfessor.setVisibility(TextUtils.isEmpty(data.getProfessorHint()) ? View.GONE : View.VISIBLE);
                    tvHint.setText(data.getProfessorHint());
                    stateLayout.showContentView();
                } else
                    stateLayout.showErrorView();
            }
        });
    }

    /**
     * Shows the dislike-reason dialog with the cached reasons. A committed reason calls isLike
     * with isLike false and the current dislike selection, which is false here because the dialog
     * opens only for a not-yet-disliked article.
     */
    private void showDownDialog() {
        if (mDownArticleDialog == null) {
            mDownArticleDialog = new DownArticleDialog(this);
            mDownArticleDialog.getCommitData().subscribe(data -> isLike(data,false,btnDown.isSelected()));
        }
        mDownArticleDialog.setData(downReason);
        mDownArticleDialog.show();
    }

    /**
     * Fetches the dislike reasons and opens the dialog with them; an empty answer leaves
     * downReason unset, so no dialog appears and the next dislike tap asks the server again.
     */
    private void dislikeReasonList() {
        ZZService.getInstance().dislikeReasonList().compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<String>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<String> data) {
                        if(!Lists.isEmpty(data)){
                            downReason = data;
                            showDownDialog();
                        }
                    }
                });
    }

    /**
     * Reports reading time in seconds. It has no bindLifeCycle, so the request still completes
     * after the screen is gone, and errors are dropped.
     */
    private void uploadLook(long time) {
        ZZService.getInstance().uploadArticleLooK(mId, time)
                .subscribe(new AbsAPICallback<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Logger.d(aBoolean);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    /**
     * Fills the recommendation list; the hint view above it is shown only when the list is
     * non-empty, and on error it keeps its layout visibility.
     */
    private void getRecommendData() {
        ZZService.getInstance().getRecommendList(mId).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ArticleBeanEntity>>() {
                    @Override
                    public void onNext(List<ArticleBeanEntity> data) {
                        if (Lists.notEmpty(data)) {
                            mRecommendHeadAdapter.setData(data);
                            tvRecommand.setVisibility(View.VISIBLE);
                        } else
                            tvRecommand.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    /**
     * Sends a like or dislike together with whether that button was already selected, so the
     * server can tell a new vote from an undo. On success the pressed button toggles and the other
     * one is cleared, e.g. up selected and up tapped gives up unselected and down unselected; both
     * counts then come from the response.
     */
    private void isLike(String reason, boolean isLike, boolean isClickedBtn) {
        ZZService.getInstance().isLike(mData.getId(), isLike, isClickedBtn, reason).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<UpDownNumberEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(UpDownNumberEntity data) {
                        if (isLike) {
                            if (btnUp.isSelected()) {
                                btnUp.setSelected(false);
                            } else {
                                btnUp.setSelected(true);
                            }
                            btnDown.setSelected(false);
                        } else {
                            if (btnDown.isSelected()) {
                                btnDown.setSelected(false);
                            } else {
                                btnDown.setSelected(true);
                            }
                            btnUp.setSelected(false);
                        }
                        btnDown.setText(data.getDisLikeCount());
                        btnUp.setText(data.getLikeCount());
                    }
                });
    }


    /**
     * Requests the opposite of the current collect state. Both collect views change only after the
     * server confirms, so a failed request leaves them as they were.
     */
    private void isCollection() {
        boolean state = !articleDetailColl.isSelected();
        ZZService.getInstance().isCollect(state, mData.getId() + "")
                .compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String data) {
                articleDetailColl.setSelected(state);
                tvCollect.setSelected(state);
                tvCollect.setText(state ? "已收藏" : "收藏");
            }
        });
    }

    /**
     * Handles every header and bottom-bar button of the screen.
     */
    @OnClick({R.id.pre_v_back, R.id.img_wechat, R.id.img_py, R.id.img_qq, R.id.img_zone, R.id.img_web, R.id.img_right,
            R.id.btn_up, R.id.btn_down,R.id.ll_collect})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                isCollection();
                break;
            case R.id.btn_up:
                // Passes the like button's current selection, so tapping an already-liked article
                // sends an undo.
                isLike("", true, btnUp.isSelected());
                break;
            case R.id.btn_down:
                // Disliking needs a stored token; without one it opens LoginActivity and sends
                // nothing.
                if(TextUtils.isEmpty(ZZSharedPreferences.getToken())){
                    new Bundle().putBoolean("value_1", true);
                    startActivity(LoginActivity.navigate(this, true));
                    return;
                }
                // An existing dislike is undone directly with no reason; a new dislike first needs
                // the reason list, fetched once and then taken from downReason.
                if (btnDown.isSelected())
                    isLike("", false, btnDown.isSelected());
                else {
                    if (Lists.isEmpty(downReason))
                        dislikeReasonList();
                    else
                        showDownDialog();
                }
                break;
            case R.id.img_wechat:
                // Share buttons do nothing until the article has loaded; when getValid() returns
                // 2, the hint dialog is shown before sharing.
                if (mData == null) return;
                if (mData == null) return;
                if ( mData.getValid() == 2){
                    showShareHint("WeChat");
                }else share("WeChat");
                break;
            case R.id.img_py:
                if (mData == null) return;
                if (mData == null) return;
                if ( mData.getValid() == 2){
                    showShareHint("WeChatMoment");
                }else share("WeChatMoment");
                break;
            case R.id.img_qq:
                if (mData == null) return;
                if (mData == null) return;
                if ( mData.getValid() == 2){
                    showShareHint("QQ");
                }else share("QQ");
                break;
            case R.id.img_zone:
                if (mData == null) return;
                if (mData == null) return;
                if ( mData.getValid() == 2){
                    showShareHint("QZOne");
                }else share("QZOne");
                break;
            case R.id.img_web:
                if (mData == null) return;
                if ( mData.getValid() == 2){
                    showShareHint("Web");
                }else share("Web");
                break;
            case R.id.img_right:
                // The tag page opens only once getTags has returned at least one tag; the article
                // id is passed as a long under "value_1".
                if(!hashTag){
                    ToastUtil.showMessage("该资讯还没有设置文章标签哦!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("value_1", mId);
                startActivity(ArticleLabelActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Shares the article using the share title, text, picture and URL from mData; the local image
     * type is 0 for a morning-paper article and 1 otherwise, and the platform string picks the
     * target.
     */
    private void share(String platform){
         ShareUtils.INSTATNCE
                 .setTitle(mData.getShareTitle())
                 .setContent(mData.getShareContent())
                 .setShareImg(mData.getSharePicture())
                 .setLocalImgType(mData.isMorningPager() ? 0 : 1)
                 .setShareUrl(mData.getShareUrl())
                 .setShareType(platform)
                 .share(getApplicationContext());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!TextUtils.isEmpty(ZZSharedPreferences.getToken()) && startTime != 0) {
            long endTime = Calendar.getInstance().getTimeInMillis();
            long time = (endTime - startTime) / 1000;
            uploadLook(time);
        }
    }

    @Override
    public String getPageName() {
        // Reuses the header title as the page name.
        return getTitleText();
    }

    /**
     * The platform is kept in a field because the click subscription is attached only once, when
     * the dialog is created, and must share to the latest choice. Confirming shares; the other
     * choice opens CallMeManagerActivity for a result, and a RESULT_OK from it reloads the
     * article.
     */
    private void showShareHint(String platform) {
        sharePlatform = platform;
        if(mShareHintDialog==null){
            mShareHintDialog = new ShareHintDialog(this);
            mShareHintDialog.getClickSubject().subscribe(b->{
                if(b){
                    share(sharePlatform);
                    mShareHintDialog.dismiss();
                }else{
                    startActivityForResult(new Intent(this,CallMeManagerActivity.class),REQUST_CODE);
                    mShareHintDialog.dismiss();
                }
            });
        }
        mShareHintDialog.show();
    }
}
