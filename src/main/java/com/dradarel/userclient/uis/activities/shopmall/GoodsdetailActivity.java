/*
 * Shows one goods item by id. initViews sets up the WebView, banner and two grids, then starts
 * both the detail and recommendation requests. The detail response fills the header, price, HTML
 * description and banner, and it is kept in mGoodsDetailNewEntity; the share, buy and contact
 * clicks read that field, which stays null until the response arrives. Dialogs are created on
 * first use and then reused, so later taps reshow the instance built from the data present at that
 * first tap. Recommendation clicks open another instance of this same activity.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.noober.background.drawable.DrawableCreator;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.GoodsRecommendAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.entity.ShareEntity;
import com.dradarel.userclient.entity.shop.GoodsDetailNewEntity;
import com.dradarel.userclient.entity.shop.GoodsRecommendEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.new_service.BossStatementActivity;
import com.dradarel.userclient.uis.adapter.PlatformAboutAdapter;
import com.dradarel.userclient.uis.dialog.ShareNewDialog;
import com.dradarel.userclient.uis.widgets.GoodsExplainDialog;
import com.dradarel.userclient.uis.widgets.GoodsSelectDialog;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.List;

import mlxy.utils.Lists;

public class GoodsdetailActivity extends BaseHeaderActivity {

    /**
     * The key that navegate writes and initViews reads.
     */
    private static final String EXTRA_GOODS_ID = "extra_goods_id";
    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_buy_type)
    TextView tvBuyType;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_platform)
    RecyclerView rvAdvantage;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(top.zibin.luban.R.id.stateLayout)
    StateLayout mStateLayout;

    private GoodsRecommendAdapter mGoodsRecommendAdapter;
    private GoodsSelectDialog mGoodsSelectDialog;

    /**
     * Read once in initViews and reused by the retry action.
     */
    private String goodsId;
    /**
     * Null until the first successful detail response; the click handlers check it before use.
     */
    private GoodsDetailNewEntity mGoodsDetailNewEntity;
    /**
     * Two separate instances of the same dialog class, one set up with isBuyExplain(true) and one
     * with false, so each keeps its own mode and content.
     */
    private GoodsExplainDialog mGoodsBuyExplainDialog;
    private GoodsExplainDialog mGoodsImportanceExplainDialog;
    /**
     * The cached importance text; once it is set, tapping tv_importance_explain skips the network.
     */
    private RichTextEntity mRichTextEntity;
    private ShareNewDialog mShareNewDialog;
    /**
     * 页面跳转
     */
    public static Intent navegate(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsdetailActivity.class);
        intent.putExtra(EXTRA_GOODS_ID, goodsId);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_goods_detail;
    }

    @Override
    protected String getTitleText() {
        return "服务产品详情";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // The header's right icon becomes the share button, which click handles.
        imgRight.setImageResource(R.drawable.share_icon);
        imgRight.setVisibility(View.VISIBLE);
        goodsId = getIntent().getStringExtra(EXTRA_GOODS_ID);
        // Single-column layout, overview mode and a wide viewport together fit the HTML
        // description to the screen width.
        webContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webContent.getSettings().setLoadWithOverviewMode(true);
        webContent.getSettings().setUseWideViewPort(true);
        initBanner();
        // Two-column grid backed by a PlatformAboutAdapter that receives no data in this class.
        rvAdvantage.setLayoutManager(new GridLayoutManager(this, 2));
        rvAdvantage.setAdapter(new PlatformAboutAdapter());
        getGoodsDetail(goodsId);
        mGoodsRecommendAdapter = new GoodsRecommendAdapter();
        recommendList.setLayoutManager(new GridLayoutManager(this, 2));
        recommendList.setAdapter(mGoodsRecommendAdapter);
        recommendList.setNestedScrollingEnabled(false);
        // A recommended item opens a new detail page for that id on top of this one.
        mGoodsRecommendAdapter.getItemClick().subscribe(s -> {
            startActivity(navegate(this, s));
        });
        recommendList();
        // Retry reloads both the detail and the recommendations.
        mStateLayout.setErrorAndEmptyAction(v -> {
            getGoodsDetail(goodsId);
            recommendList();
        });
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // Advances every 3000 ms; each image path is converted to a string and loaded through
        // GlideUtils.
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtils.loadImage(GoodsdetailActivity.this, String.valueOf(path), imageView);
            }
        });
        mBanner.setBannerStyle(0);
    }

    private void getGoodsDetail(String goodsId) {
        // Progress is hidden in both callbacks.
        showProgressDialog(null);
        ZZService.getInstance().goodsDetail(goodsId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<GoodsDetailNewEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        mStateLayout.showErrorView();
                        hideProgress();
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(GoodsDetailNewEntity goodsDetailNewEntity) {
                        hideProgress();
                        mStateLayout.showContentView();
                        // Before the entity is kept, goodsId is copied from objectId, goodsName
                        // from name, and quantity is set to "1"; GoodsSelectDialog receives this
                        // same object on the first buy tap.
                        mGoodsDetailNewEntity = goodsDetailNewEntity;
                        mGoodsDetailNewEntity.setGoodsId(String.valueOf(mGoodsDetailNewEntity.getObjectId()));
                        mGoodsDetailNewEntity.setQuantity("1");
                        mGoodsDetailNewEntity.setGoodsName(mGoodsDetailNewEntity.getName());
                        // The banner starts only when there are images; otherwise it keeps
                        // whatever it showed before.
                        if (Lists.notEmpty(goodsDetailNewEntity.getImgList()))
                            mBanner.setImages(goodsDetailNewEntity.getImgList()).start();
                        tvName.setText(goodsDetailNewEntity.getName());
                        tvNumber.setText("产品版本号：" + goodsDetailNewEntity.getVersionNum());
                        tvExplain.setText(goodsDetailNewEntity.getOutline());
                        // Only the three listed principal types set the label; any other value
                        // leaves the layout's text in place.
                        switch (goodsDetailNewEntity.getServicePrincipalType()) {
                            case "Person":
                                tvBuyType.setText("个人可购买");
                                break;
                            case "Company":
                                tvBuyType.setText("机构可购买");
                                break;
                            case "Both":
                                tvBuyType.setText("个人/机构均可购买");
                                break;
                        }
                        // tvMark is hidden when the remark is null or empty.
                        if (!TextUtils.isEmpty(goodsDetailNewEntity.getPriceRemark())) {
                            tvMark.setText(goodsDetailNewEntity.getPriceRemark());
                            tvMark.setVisibility(View.VISIBLE);
                        } else {
                            tvMark.setVisibility(View.GONE);
                        }
                        tvPrice.setText(goodsDetailNewEntity.getPrice());
                        // The description is loaded as UTF-8 HTML with a null base URL.
                        webContent.loadDataWithBaseURL(null, goodsDetailNewEntity.getDescription(), "text/html", "UTF-8", null);
                        // Pricing method 2 gives the buy button a grey background, makes it not
                        // clickable and changes its text; any other value leaves the button as
                        // laid out.
                        if (goodsDetailNewEntity.getPricingMethod() == 2) {
                            tvBuy.setBackground(new DrawableCreator.Builder()
                                    .setCornersRadius(2.1314275E09F)
                                    .setSolidColor(ContextCompat.getColor(GoodsdetailActivity.this, R.color.alivc_common_bg_gray_darker))
                                    .build());
                            tvBuy.setClickable(false);
                            tvBuy.setText("线上不可购买");
                        }
                    }
                });
    }

    /**
     * 推荐商品列表
     */
    private void recommendList() {
        ZZService.getInstance().recommendList()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<GoodsRecommendEntity>>() {
                    @Override
                    public void onNext(List<GoodsRecommendEntity> goodsRecommendEntityList) {
                        // Each response replaces the grid's data.
                        mGoodsRecommendAdapter.setData(goodsRecommendEntityList);
                    }

                    // Errors are ignored: the grid keeps what it had and the StateLayout is left
                    // unchanged.
                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Fetches static resource 11 behind a progress dialog, caches it in mRichTextEntity and shows
     * it in the importance dialog; click calls this only while nothing is cached.
     */
    private void getGoodsExplain() {
        showProgressDialog(null);
        ZZService.getInstance().getStaticResource(11)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<RichTextEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RichTextEntity richTextEntity) {
                        hideProgress();
                        mRichTextEntity = richTextEntity;
                        if (mGoodsImportanceExplainDialog == null)
                            mGoodsImportanceExplainDialog = new GoodsExplainDialog(GoodsdetailActivity.this);
                        // Same steps as the cached branch in click, so both paths show the same
                        // trimmed content.
                        mGoodsImportanceExplainDialog.setWebData(richTextEntity.getContent().trim());
                        mGoodsImportanceExplainDialog.isBuyExplain(false);
                        mGoodsImportanceExplainDialog.show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's auto-advance as the page is destroyed.
        mBanner.stopAutoPlay();
        super.onDestroy();
    }

    /**
     * One handler for six views, dispatched on the view id.
     */
    @OnClick({R.id.tv_buy, R.id.ll_buy_explain, R.id.tv_boss, R.id.tv_contact, R.id.tv_importance_explain, R.id.img_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_right:
                // Share needs the detail data; taps before it arrives do nothing.
                if (mGoodsDetailNewEntity == null)
                    return;
                // Built once, from the share fields of the detail loaded at that time.
                if (mShareNewDialog == null) {
                    ShareEntity shareEntity = new ShareEntity(mGoodsDetailNewEntity.getShareTitle(),
                            mGoodsDetailNewEntity.getShareContent(),mGoodsDetailNewEntity.getShareUrl(),mGoodsDetailNewEntity.getSharePicture());
                    mShareNewDialog = new ShareNewDialog(this,shareEntity);
                }
                mShareNewDialog.show();
                break;
            case R.id.tv_buy:
                // Buying needs a login: an empty token opens LoginActivity and returns before the
                // data check runs.
                if (ZZSharedPreferences.getToken().isEmpty()) {
                    startActivity(LoginActivity.navigate(this, true));
                    return;
                }
                if (mGoodsDetailNewEntity == null) {
                    ToastUtil.showMessage("暂无数据");
                    return;
                }
                // The select dialog keeps the entity it was given when first created.
                if (mGoodsSelectDialog == null)
                    mGoodsSelectDialog = new GoodsSelectDialog(this, mGoodsDetailNewEntity);
                mGoodsSelectDialog.show();
                break;
            case R.id.ll_buy_explain:
                // Reuses one dialog instance, set up with isBuyExplain(true) before each show.
                if (mGoodsBuyExplainDialog == null)
                    mGoodsBuyExplainDialog = new GoodsExplainDialog(this);
                mGoodsBuyExplainDialog.isBuyExplain(true);
                mGoodsBuyExplainDialog.show();
                break;
            case R.id.tv_boss:
                startActivity(new Intent(this, BossStatementActivity.class));
                break;
            case R.id.tv_contact:
                // Dials the sales phone only when the detail is loaded and has a number; otherwise
                // the tap does nothing.
                if (mGoodsDetailNewEntity != null && !TextUtils.isEmpty(mGoodsDetailNewEntity.getSalesPhone()))
                    AFUtil.toCall(this, mGoodsDetailNewEntity.getSalesPhone());
                break;
            case R.id.tv_importance_explain:
                // The first tap fetches the text; later taps reuse the cache and set the dialog
                // content again.
                if (mRichTextEntity == null) {
                    getGoodsExplain();
                } else {
                    if (mGoodsImportanceExplainDialog == null)
                        mGoodsImportanceExplainDialog = new GoodsExplainDialog(this);
                    mGoodsImportanceExplainDialog.setWebData(mRichTextEntity.getContent().trim());
                    mGoodsImportanceExplainDialog.isBuyExplain(false);
                    mGoodsImportanceExplainDialog.show();
                }
                break;
        }
    }
}
