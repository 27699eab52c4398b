/*
 * Shows one shop service product and lets the user share it or start buying it. loadData chains
 * two static rich-text requests (ids 2, then 11), and only when id 11 arrives are the goods detail
 * and the district-priced spec list fetched; initViews separately starts the region-policy and
 * unpriced spec requests. The detail response fills the header, image pager, rich description and
 * a two-column list of linked goods, and is kept in goodsDetailEntitys for sharing and buying.
 * Buying passes a login check, a non-empty spec list and ShopChooseDialog, whose onEnsure callback
 * opens ShopServiceBuyActivity with request code 4001. An OK result closes this page and posts
 * PaySuccessEntity on EventBus.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.AFUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.Event.HomePageEvent;
import com.dradarel.userclient.entity.PaySuccessEntity;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.entity.SelectMutipleBean;
import com.dradarel.userclient.entity.ServiceBuyCompanyEntity;
import com.dradarel.userclient.entity.ServiceProductEntity;
import com.dradarel.userclient.entity.shop.GoodsDetailEntity;
import com.dradarel.userclient.entity.shop.RecommendItemEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.mine.IdentificationActivity;
import com.dradarel.userclient.uis.activities.new_service.BossStatementActivity;
import com.dradarel.userclient.uis.adapter.PlatformAboutAdapter;
import com.dradarel.userclient.uis.adapter.service.ServiceProductImgPagerAdapter;
import com.dradarel.userclient.uis.dialog.ShareDialog;
import com.dradarel.userclient.uis.dialog.ShopChooseDialog;
import com.dradarel.userclient.uis.widgets.FullyGridLayoutManager;
import com.dradarel.userclient.uis.widgets.viewpager.ViewPagerIndicator;
import com.dradarel.userclient.utils.ToastUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnURLClickListener;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ShopChooseDialog callback: onEnsure, onClickContact and onAddClick handle the
 * dialog's actions, while onCompanyChoosed, onItemChoosed and onNumberChanged do nothing.
 */
public class ShopDetailActivity extends BaseStateLoadingActivity implements ShopChooseDialog.OnChooseChangeCallBack {

    /**
     * Passed to ImmersionBar in init as the title bar view.
     */
    @BindView(R.id.root_with_title)
    View rootHead;

    @BindView(R.id.img_product)
    ViewPager imgProduct;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator; //轮播

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.rl_business_tips)
    RelativeLayout rlBusinessTips; //业务提示

    /**
     * Set from isOncePay() in showData; onClickContact uses it to pick which payment text page to
     * open.
     */
    private boolean onePay; //是否一次性付款
    /**
     * True only when the detail's billing type is exactly TIMES; handed to the choose dialog and,
     * from onEnsure, to the buy page.
     */
    private boolean isTimes; // 是否按次计费

    @BindView(R.id.tv_desribe)
    TextView tvDescribe;

    @BindView(R.id.tv_price_describe)
    TextView tvPriceDescribe;

    @BindView(R.id.tv_title)
    TextView tvDoodsTitle;

    @BindView(R.id.tv_richtext)
    TextView tvRichtext;

    @BindView(R.id.tv_problem)
    TextView tvProblem;

    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    @BindView(R.id.shop_detail_recommend_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.shop_detail_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.rv_platform)
    RecyclerView mPlatfrom;

    /**
     * Set by whichever of getShopProducts or getProducts last returned a non-empty list; while it
     * is null or empty every purchase path stops with a toast.
     */
    private List<ServiceProductEntity> serviceProductEntities;

    /**
     * Built on the first onStandardClick and then reused, so it keeps the spec list, region names
     * and switchbusiness from that first call; only the name is refreshed before each show.
     */
    private ShopChooseDialog serviceChooseDialog;
    /**
     * Null until onEnsure stores the dialog's count; onEnsureClick treats null as no selection
     * yet.
     */
    private Integer number;//个数
    private ServiceProductEntity mProduct;
    private ServiceBuyCompanyEntity mCompany;

    private List<String> titles = new ArrayList<>();
    private OnURLClickListener onUrlClickListener;
    private ImageFixCallback imgFixCallback;
    private OnImageClickListener onImageClickListener;

    /**
     * Last goods detail received, null until getGoodsDetailData succeeds; sharing and the buy
     * bundle read its outline, principal type, contract and price name.
     */
    private GoodsDetailEntity goodsDetailEntitys;
    private String mName;
    private ShareDialog shareDialog;
    /**
     * URL of the first cover image, used as the share image; while it is empty the share params
     * fall back to the launcher icon.
     */
    private String mUrl;

    @BindView(R.id.shop_detail_name)
    TextView shop_detail_name;

    private ArrayList<RecommendItemEntity> recommendDatas;

    private BaseAdapter<RecommendItemEntity> mAdapter;

    @BindView(R.id.experience_statement)
    TextView expericence;

    @BindView(R.id.shop_detail_recommend_layout)
    LinearLayout recommedLayout;

    /**
     * Read from the value_1 extra (0 when absent) and used as the id in every request and in the
     * share link.
     */
    private long shop_id; //商品id
    private long seconId = 0;
    /**
     * firsn and seconn are region names from the intent; getGoodsRegions matches them against the
     * region tree, and onStandardClick replaces a null with a default before building the dialog.
     */
    private String firsn = null;
    private String seconn = null;
    private int getProvince;
    private int getCity;
    private int getDistrict;
    /**
     * Becomes true once the region tree lists seconn under firsn; given to the choose dialog when
     * it is first built.
     */
    private boolean switchbusiness = false;
    private String shareUrl;
    /**
     * Region id from the last onEnsure call, forwarded to the buy page under the key regionId.
     */
    private long regionIds;
    /**
     * Price label with a full-width colon appended, or empty when the detail has none; rebuilt in
     * showData.
     */
    private String priceName;


    @Override
    public void init(Bundle bundle) {
        super.init(bundle);

        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();

        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // setDetailInfo passes these listeners to RichText, so they are built here before any
        // detail can arrive.
        initRichText();
        preVRight.setImageResource(R.drawable.share_icon);
        preVRight.setVisibility(View.VISIBLE);
    }
    private void getGoodsRegions(long shopId) {
        // Runs once from initViews; an error only shows a toast and does not change the loading
        // state.
        ZZService.getInstance().goodsRegions(shopId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<SelectMutipleBean>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<SelectMutipleBean> serviceRegionPolicyEntities) {
                        // Walks two levels: a top entry whose name equals firsn, then a child
                        // whose name equals seconn. A match hides the business tips and sets
                        // switchbusiness; no match, an empty list, or a null firsn or seconn
                        // (equals(null) is false) leaves both unchanged.
                        if (serviceRegionPolicyEntities.size() != 0){
                            for (int i = 0; i < serviceRegionPolicyEntities.size(); i++) {
                                SelectMutipleBean serviceRegionPolicyEntity = serviceRegionPolicyEntities.get(i);
                                if (serviceRegionPolicyEntities.get(i).getName().equals(firsn)){
                                    for (int j = 0 ; j <  serviceRegionPolicyEntity.getChildren().size(); j++){
                                        SelectMutipleBean selectMutipleBean =  serviceRegionPolicyEntity.getChildren().get(j);
                                        if (serviceRegionPolicyEntity.getChildren().get(j).getName().equals(seconn)){
                                             rlBusinessTips.setVisibility(View.GONE);
                                             switchbusiness = true;
                                        }
                                    }
                                }
                            }
                        }

                    }

                });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // All extras are read here, so the requests started below already see shop_id and the
        // region names.
        shop_id = getIntent().getLongExtra("value_1", 0);
        seconId = getIntent().getLongExtra("secon", 0);
        firsn = getIntent().getStringExtra("firsn");
        seconn = getIntent().getStringExtra("seconn");
        getProvince = getIntent().getIntExtra("getProvince",0);
        getCity = getIntent().getIntExtra("getCity",0);
        // The district defaults to 1 rather than 0 like province and city; getProducts sends it as
        // the area.
        getDistrict = getIntent().getIntExtra("getDistrict",1);
        // The share link is the fixed share path with shop_id appended, so shop_id 42 gives a link
        // ending in /42, and a missing extra gives /0.
        shareUrl = "http://shop.example/service/goods/share/"+shop_id;
        // Both requests start before the list views are set up; their callbacks do not touch
        // mAdapter.
        getGoodsRegions(shop_id);
        getShopProducts();
        // Created before getAdapter because the adapter is built around this same list, which
        // getGoodsDetailData later refills in place before calling notifyDataSetChanged.
        recommendDatas = new ArrayList<>();
        // Two columns for the linked goods.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 2));
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int arg3) {
                // Opens a fresh detail page for the tapped linked item's objectId and finishes
                // this one, so going back skips the previous product.
                RecommendItemEntity entity = (RecommendItemEntity) o;
                Bundle bundle = new Bundle();
                bundle.putLong("value_1", entity.getObjectId());
                startActivity(ShopDetailActivity.class, bundle);
                finish();
            }
        });

        // Two-column grid filled by PlatformAboutAdapter, which is created with no data from this
        // page.
        mPlatfrom.setLayoutManager(new GridLayoutManager(this, 2));
        mPlatfrom.setAdapter(new PlatformAboutAdapter());
    }

    @Override
    @OnClick(R.id.experience_statement)
    public void onClick(View v) {
        // The base handler runs first; only the statement view adds behaviour here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.experience_statement:
                Bundle bundle = new Bundle();
                // BossStatementActivity is opened with value_2 set to true.
                bundle.putBoolean("value_2",true);
                startActivity(BossStatementActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void getStaticText(int id) { //商品信息表
        // Fetches static text by id: id 2 leads to id 11, and id 11 leads to the detail and spec
        // requests, so the page loads in that fixed order; an error at any step sets STATE_ERROR
        // and stops the chain.
        ZZService.getInstance().getStaticResource(id)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<RichTextEntity>() {

                    @Override
                    protected void onResultError(ApiException ex) {
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }


                    @Override
                    public void onNext(RichTextEntity richTextEntity) {
                        // A null result or a blank title adds nothing to titles, but the chain
                        // still continues.
                        if (richTextEntity != null && !TextUtils.isEmpty(richTextEntity.getTitle())) {
                            titles.add(richTextEntity.getTitle());
                        }
                        // Any id other than 2 or 11 only records its title and ends there.
                        if (id == 2) {
                            getStaticText(11);

                        } else if (id == 11) {
                            // The content is trimmed and rendered into tvProblem, with the loading
                            // image as both placeholder and error image.
                            RichText.from(richTextEntity.getContent().trim())
                                    .imageGetter(new DefaultImageGetter())
                                    .autoFix(true)
                                    .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                                    .error(getResources().getDrawable(R.drawable.img_loading))
                                    .into(tvProblem);
                            // These two run in parallel; getProducts sets STATE_CONTENT on
                            // success, while a failure in either sets STATE_ERROR.
                            getGoodsDetailData();
                            getProducts();
                        }

                    }
                });
    }



    private BaseAdapter<RecommendItemEntity> getAdapter() {

        // Bound to recommendDatas itself, so changes to that list show after notifyDataSetChanged.
        return new BaseAdapter<RecommendItemEntity>(this, R.layout.shop_recommend_item, recommendDatas) {
            @Override
            protected void convert(CommonHolder holder, RecommendItemEntity entity, int position) {
                holder.setImage(R.id.shop_recommend_item_img, entity.getCoverImg());
                holder.setText(R.id.shop_recommend_item_title, entity.getName());
                entity.getBillingType();
                // The price is shown with a yuan prefix and the suffix 起, so a price of 99 reads
                // ￥99起.
                holder.setText(R.id.shop_recommend_item_price, "￥" + entity.getPrice() + "起");
                holder.setText(R.id.shop_recommend_item_type, entity.getGoodsType());
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume is skipped; each later return to the page, for example back from
        // login or identification, calls loadData again and restarts the chain from static text 2.
        if (isNotFirst) {
            loadData();
        } else {
            isNotFirst = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * False until the first onResume, which only flips it.
     */
    private boolean isNotFirst; //第一次进入不加载

    private void initRichText() {
        // Image clicks in the description are ignored.
        onImageClickListener = new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {

            }
        };

        // Returning true tells RichText the click is handled, and since nothing else is done,
        // links in the description do not open.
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
            public void onSizeReady(ImageHolder holder, int imageWidth,
                                    int imageHeight) {
            }

            @Override
            public void onImageReady(ImageHolder holder, int width,
                                     int height) {

            }

            @Override
            public void onFailure(ImageHolder holder, Exception e) {
            }
        };
    }


    @Override
    protected void loadData() {
        // Cleared first so a reload does not add the same titles again.
        titles.clear();
        // Starts the chain; the detail and spec requests follow only after static text 11 arrives.
        getStaticText(2);
    }

    /**
     * Fills the page, keeps the entity for sharing and buying, and rebuilds the recommend list. An
     * error reports loadingComplete(STATE_ERROR), while success leaves loading state to the product
     * requests.
     */
    private void getGoodsDetailData() { //商品详情
        ZZService.getInstance().getGoodsDetail(shop_id)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<GoodsDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(GoodsDetailEntity goodsDetailEntity) {
                        // The boss statement entry is shown only when the detail has a boss
                        // report.
                        if (goodsDetailEntity.isHasBossReport()){
                            expericence.setVisibility(View.VISIBLE);
                        }else {
                            expericence.setVisibility(View.GONE);
                        }

                        showData(goodsDetailEntity);
                        // Kept after the page is filled; onShareClick and onEnsure refuse to go on
                        // while it is still null.
                        goodsDetailEntitys = goodsDetailEntity;
                        // Cleared in place rather than replaced, since mAdapter holds this exact
                        // list.
                        recommendDatas.clear();
                        GoodsDetailEntity entity = goodsDetailEntity;

                        List<GoodsDetailEntity.LinkedGoodsResponseBean> list = entity.getLinkedGoodsResponse();

                        // A null linked list leaves the recommend list empty, and the section is
                        // hidden below.
                        if (list != null) {
                            for (GoodsDetailEntity.LinkedGoodsResponseBean bean:list) {
                                RecommendItemEntity itemEntity = new RecommendItemEntity();
                                itemEntity.setObjectId(bean.getObjectId());
                                itemEntity.setName(bean.getName());
                                itemEntity.setCoverImg(bean.getCoverImg());
                                itemEntity.setBillingType(bean.getBillingType());
                                itemEntity.setPrice(bean.getPrice());
                                itemEntity.setGoodsType(bean.getGoodsType());
                                // Each linked goods bean is copied field by field into the item
                                // type the adapter draws.
                                recommendDatas.add(itemEntity);
                            }
                        }

                        if (recommendDatas.size() == 0) {
                            recommedLayout.setVisibility(View.GONE);
                        } else {
                            recommedLayout.setVisibility(View.VISIBLE);
                        }
                        // Called even when the list is empty, so items from an earlier load are
                        // removed too.
                        mAdapter.notifyDataSetChanged();

                    }

                });

    }

    private void getProducts() {  //商品规格
        // The district read in initViews is sent as the area; without the extra, area 1 is sent.
        long area =  getDistrict;
        ZZService.getInstance().getShopProductslist(0, shop_id,area)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ServiceProductEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ServiceProductEntity> serviceProductEntities) {
                        // Content state is set before the empty check, so an empty list still ends
                        // loading but keeps the previous serviceProductEntities.
                        loadingComplete(STATE_CONTENT);
                        if (serviceProductEntities == null || serviceProductEntities.size() < 1) return;
                        // The outer field is named explicitly because the parameter has the same
                        // name.
                        ShopDetailActivity.this.serviceProductEntities = serviceProductEntities;
                    }

                });
    }

    private void getShopProducts() {  //商品规格
        // Same handling as getProducts but with no area; it starts from initViews before the
        // chain, so whichever of the two returns a non-empty list last decides
        // serviceProductEntities.
        ZZService.getInstance().getShopProducts(0, shop_id)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ServiceProductEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ServiceProductEntity> serviceProductEntities) {
                        // This can set STATE_CONTENT before the static text chain has finished.
                        loadingComplete(STATE_CONTENT);
                        if (serviceProductEntities == null || serviceProductEntities.size() < 1) return;
                        ShopDetailActivity.this.serviceProductEntities = serviceProductEntities;
                    }

                });
    }

    private void showData(GoodsDetailEntity entity) {
        // An empty description leaves the rich text view as it was.
        setDetailInfo(entity.getDescription());
        mName = entity.getName();
        tvDoodsTitle.setText(mName);
        tvDescribe.setText(entity.getOutline());
        tvPriceDescribe.setText(entity.getPriceRemark());
        // Reset on every detail so a detail without a label clears an old one; a label X becomes X
        // followed by a full-width colon.
        priceName = "";
        if (!TextUtils.isEmpty(entity.getPriceName())){
            priceName = entity.getPriceName() + "：";
        }
        onePay = entity.isOncePay();
        // The constant is on the left so a null billing type gives false instead of throwing.
        if ("TIMES".equals(entity.getBillingType())) {
            isTimes = true;
        } else {
            isTimes = false;
        }

        tvPrice.setText("¥"+entity.getPrice());
        // Each image URL is wrapped in a cover attachment, the type the image pager adapter takes.
        List<ServiceProductEntity.CoverAttachmentsEntity> list = new ArrayList<>();
        if (entity.getImgList() != null) {
            for (int i = 0; i < entity.getImgList().size(); i++) {
                ServiceProductEntity.CoverAttachmentsEntity beans = new ServiceProductEntity.CoverAttachmentsEntity();
                beans.setUrl((entity.getImgList().get(i)));
                list.add(beans);
            }

            // mUrl changes only when the first entry is non-null; a detail with no images keeps
            // any earlier mUrl.
            if (list.size() > 0 && list.get(0) != null) {
                mUrl = list.get(0).getUrl();
            }
        }

        // The pager and indicator are set even for an empty list; the indicator gets one dot per
        // image, so three images give three dots.
        final ServiceProductImgPagerAdapter adapter = new ServiceProductImgPagerAdapter(this, list);
        imgProduct.setAdapter(adapter);
        new ViewPagerIndicator.Builder(this, imgProduct, llIndicator, list.size())
                .setDotHeightByDp(1.5f)
                .setDotWidthByDp(12f)
                .setMarginByDp(6f)
                .setSelectorDrawable(R.drawable.indicator_service_product)
                .build();


        // Returning here is safe only because the principal type is the last thing shown.
        if(entity.getServicePrincipalType() == null) return;
         // Any value other than Both, Company or Person leaves tvType unchanged.
         switch (entity.getServicePrincipalType()){
             case "Both":
                 tvType.setText("个人/企业均可购买");
                 break;
             case "Company":
                 tvType.setText("仅企业可购买");
                 break;
             case "Person":
                 tvType.setText("仅个人可购买");
                 break;
         }

    }

    private void setDetailInfo(String content) {
        // Nothing is rendered for null or empty content, so the view keeps its previous text.
        if (!TextUtils.isEmpty(content)) {
            RichText.from(content)
                    .imageGetter(new DefaultImageGetter())
                    .autoFix(true)
                    .imageClick(onImageClickListener)
                    .urlClick(onUrlClickListener)
                    .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                    .error(getResources().getDrawable(R.drawable.img_loading))
                    .into(tvRichtext);
        }
    }

    /**
     * Each method reads mName, mUrl and goodsDetailEntitys when the dialog asks, so the latest
     * loaded values are shared; goodsDetailEntitys is used without a null check, and onShareClick
     * opens the dialog only after it is set.
     */
    private ShareDialog.ShareParamsProvider shareParamsProvider = new ShareDialog.ShareParamsProvider() {
        @Override
        public Platform.ShareParams getParamsQQ() {
            Platform.ShareParams params = new Platform.ShareParams();
            params.setTitle(mName);
            // QQ and QQ Zone take the share link as both the title link and the site link.
            params.setTitleUrl(shareUrl);
            params.setText(goodsDetailEntitys.getOutline());
            // Without a cover URL, the launcher icon is decoded and sent as image data.
            if (TextUtils.isEmpty(mUrl)) {
                params.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher_square));
            }else {
                params.setImageUrl(mUrl);
            }
            params.setSiteUrl(shareUrl);
            return params;
        }

        @Override
        public Platform.ShareParams getParamsQQZone() {
            Platform.ShareParams params = new Platform.ShareParams();
            params.setTitle(mName);
            params.setTitleUrl(shareUrl);
            params.setText(goodsDetailEntitys.getOutline());
            if (TextUtils.isEmpty(mUrl)) {
                params.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher_square));
            }else {
                params.setImageUrl(mUrl);
            }
            params.setSiteUrl(shareUrl);
            return params;
        }

        @Override
        public Platform.ShareParams getParamsWeChat() {
            Platform.ShareParams params = new Platform.ShareParams();
            // WeChat and Moments share as a web page, so the link goes in setUrl instead of the
            // title link.
            params.setShareType(Platform.SHARE_WEBPAGE);
            params.setTitle(mName);
            params.setText(goodsDetailEntitys.getOutline());
            if (TextUtils.isEmpty(mUrl)) {
                params.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher_square));
            }else {
                params.setImageUrl(mUrl);
            }
            params.setUrl(shareUrl);
            return params;
        }

        @Override
        public Platform.ShareParams getParamsWeChatMoments() {
            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(Platform.SHARE_WEBPAGE);
            params.setTitle(mName);
            params.setText(goodsDetailEntitys.getOutline());
            if (TextUtils.isEmpty(mUrl)) {
                params.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher_square));
            }else {
                params.setImageUrl(mUrl);
            }
            params.setUrl(shareUrl);
            return params;
        }

        @Override
        public Platform.ShareParams getParamsSina() {
            Platform.ShareParams params = new Platform.ShareParams();
            // Sina gets text only: name, outline and share link on three lines.
            params.setText(mName + "\n" + goodsDetailEntitys.getOutline() + "\n" + shareUrl);
            return params;
        }

        @Override
        public String getParamsMore() {
            // Returns null for the extra share option.
            return null;
        }
    };

    @OnClick(R.id.pre_v_right)
    public void onShareClick() {

        // Sharing waits for the detail, since every share method reads its outline.
        if (goodsDetailEntitys == null){
            ToastUtil.showMessage("未获取到商品详情");
            return;
        }
        // The dialog is built once and reused, and show is skipped while it is open so a repeated
        // tap does not stack it.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, shareParamsProvider);
        }
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    public void onStandardClick() {
        // An empty token counts as not logged in; the login page gets value_1 set to true.
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())){
            showToast("请先登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", true);
            startActivity(LoginActivity.class,bundle);
            return;
        }
        // The spec list is required because the choose dialog is built from it.
        if (serviceProductEntities == null || serviceProductEntities.size() < 1) {
            showToast("还没有获取到产品");
            return;
        }
        if (serviceChooseDialog == null) {

            // The defaults apply only when the dialog is first built; after that the dialog keeps
            // whatever names it got then.
            if (firsn == null) {
                firsn ="四川省";
            }

            if (seconn == null) {
                seconn ="成都市";
            }

            // Everything passed here is fixed for the life of the cached dialog.
            serviceChooseDialog = new ShopChooseDialog(this, this, serviceProductEntities,mName,isTimes,priceName, seconId, firsn,seconn,shop_id,switchbusiness);
        }
        // Only the name is pushed again on each open.
        serviceChooseDialog.setName(mName);
        serviceChooseDialog.show();
    }

    //点击业务提示后的操作
    @Override
    public void onClickContact() {

        // Opens a rich text page with a payment label, static id 9 for one-off payment or 14
        // otherwise, and the product name under value_3.
        Bundle bundle = new Bundle();
        if (onePay) {
            bundle.putString("value_1", "一次性支付");
            bundle.putInt("value_2", 9);
            bundle.putString("value_3", mName);
        } else {
            bundle.putString("value_1", "阶段性支付");
            bundle.putString("value_3", mName);
            bundle.putInt("value_2", 14);
        }
        startActivity(RichTextActivity.class, bundle);
    }

    //认证信息
    @Override
    public void onAddClick() {

        // Opens the identification page; onResume then reloads this page when the user comes back.
        startActivity(IdentificationActivity.class);
    }

    @Override
    public void onEnsure(ServiceProductEntity product, int num,long regionId) {
        // The selection is stored before the login and spec checks, so it is kept even when the
        // user is sent to log in.
        this.regionIds = regionId;
        mProduct = product;
        number = num;// 个数 人数
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())){
            showToast("请先登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", true);
            startActivity(LoginActivity.class,bundle);
            return;
        }

        if (serviceProductEntities == null || serviceProductEntities.size() < 1) {
            showToast("还没有获取到产品");
            return;
        }

        // A count below 1 or no product shows the choose-spec toast instead; the detail must also
        // be loaded, since its principal type, contract and price name go into the bundle.
        if (number >= 1 && mProduct != null) {
            if (goodsDetailEntitys == null) {
                showToast("未获取到商品详情");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("value_1", mProduct);
            bundle.putParcelable("value_2", mCompany);
            bundle.putInt("value_3", number);
            bundle.putString("value_4", mName);
            bundle.putBoolean("value_5", isTimes);
            bundle.putLong("value_6",shop_id);
            bundle.putLong("regionId",regionIds);
            // goodsDetailEntitys is checked above, so it is loaded here.
            bundle.putString("servicePrincipalType", goodsDetailEntitys.getServicePrincipalType());
            bundle.putString("contract", goodsDetailEntitys.getContract());
            bundle.putString("priceName", goodsDetailEntitys.getPriceName());
            Intent intent = new Intent(ShopDetailActivity.this,ShopServiceBuyActivity.class);
            intent.putExtras(bundle);
            // Request code 4001 is the one onActivityResult waits for.
            startActivityForResult(intent,4001);
        } else {
            showToast("请先选择产品规格");
        }
    }

    @Override
    public void onCompanyChoosed(ServiceBuyCompanyEntity company) {

    }

    @Override
    public void onItemChoosed(ServiceProductEntity product) {

    }

    @Override
    public void onNumberChanged(int number) {

    }

    @OnClick({R.id.shop_detail_ensure, R.id.shop_detail_contact})
    public void onEnsureClick(View v){

        switch (v.getId()){
            case R.id.shop_detail_contact:
                // Dials the fixed service number through AFUtil.toCall.
                AFUtil.toCall(this, "000-00000000");

                break;
            case R.id.shop_detail_ensure:
                // The same login gate as onStandardClick, checked first.
                if (TextUtils.isEmpty(ZZNet.getInstance().getToken())){
                    showToast("请先登录");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class,bundle);
                    return;
                }
                if (serviceProductEntities == null || serviceProductEntities.size() < 1) {
                    showToast("还没有获取到产品");
                    return ;
                }

                // If the count, product or company is missing, the toast is shown and the choose
                // dialog is opened again through onStandardClick.
                if (number == null || mProduct == null || mCompany == null) {
                    showToast("请先选择产品规格");
                    onStandardClick();
                    return;
                }
                // Uses the same bundle keys as onEnsure except value_5, and the same request code,
                // so both paths reach the buy page alike.
                Bundle bundle = new Bundle();
                bundle.putParcelable("value_1", mProduct);
                bundle.putParcelable("value_2", mCompany);
                bundle.putInt("value_3", number);
                bundle.putString("value_4", mName);
                bundle.putLong("value_6",shop_id);
                bundle.putLong("regionId",regionIds);
                bundle.putString("servicePrincipalType", goodsDetailEntitys.getServicePrincipalType());
                bundle.putString("contract", goodsDetailEntitys.getContract());
                bundle.putString("priceName", goodsDetailEntitys.getPriceName());
                Intent intent = new Intent(ShopDetailActivity.this,ShopServiceBuyActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent,4001);

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the buy page counts; any other result leaves this page open.
        if(requestCode == 4001  && resultCode == Activity.RESULT_OK) {
            // RESULT_OK is set before closing so the page that opened this one also sees the
            // success.
            setResult(Activity.RESULT_OK,new Intent());
            onBackPressed();
            finish();
            // Posted after finishing, for any EventBus subscriber that listens for payment
            // success.
            EventBus.getDefault().post(new PaySuccessEntity());
        }
    }

    @Override
    public String getPageName() {
        // The page name is the same as the title text.
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        return "服务产品详情";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_shop_detail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProduct(HomePageEvent event) {

    }

}
