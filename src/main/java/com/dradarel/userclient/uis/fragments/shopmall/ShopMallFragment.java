/*
 * Shows the shopping-mall tab: a top ad banner, a category grid, a paged category strip with
 * indicators, a subject banner, a recommended-goods list and a city picker, all filled from
 * ZZService calls. init sets up the views and starts the loads. The ad banner request chains to
 * the category grid request, which on success chains to the subject banner request, and a pull to
 * refresh restarts that chain. Clicks on banners, categories and goods log an event through
 * clickEvent and then open search, web, subject, category-list or goods-detail screens. The
 * location comes from a one-shot location fix after a permission check or from the address picker,
 * whose data is built from the all-address response.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.noober.background.drawable.DrawableCreator;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.GoodsRecommendAdapter;
import com.dradarel.userclient.entity.AllAddressEntity;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.entity.ProvinceEntity;
import com.dradarel.userclient.entity.financial.BannerEntity;
import com.dradarel.userclient.entity.shop.AdEntity;
import com.dradarel.userclient.entity.shop.GoodsRecommendEntity;
import com.dradarel.userclient.entity.shop.GoodsTypeEntity;
import com.dradarel.userclient.entity.shop.RecommendItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.H5ContentActivity;
import com.dradarel.userclient.uis.activities.feature.SubjectActivity;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.adapter.TabLayoutAdapter;
import com.dradarel.userclient.uis.fragments.StartAnCloseInterface;
import com.dradarel.userclient.uis.widgets.FeatureRelativeLayout;
import com.dradarel.userclient.uis.widgets.FullyGridLayoutManager;
import com.dradarel.userclient.uis.widgets.MyRelativeLayout;
import com.dradarel.userclient.utils.AddressPickerUtil;
import com.dradarel.userclient.utils.AddressPickerUtils;
import com.dradarel.userclient.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * Desc: 商城  fragment
 */
public class ShopMallFragment extends BaseFragment implements MultiItemTypeAdapter.OnItemClickListener, AddressPickerUtil.OnAreaSelectedListener, StartAnCloseInterface {

    /**
     * Its background ColorDrawable is recolored in initEvent, and its alpha follows the scroll
     * position of nsv.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shop_head)
    RelativeLayout header_layout_view;
    @BindView(R.id.header_layout_views)
    View layoutTitleBar;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_search_hint)
    TextView tvSearchHint;
    @BindView(R.id.shop_banner)
    Banner mBanner;
    @BindView(R.id.feature_banner)
    Banner featureBanner;
    /**
     * Hidden by getFeatureBanner when the subject-banner response is null or empty; no code in
     * this class sets it visible again.
     */
    @BindView(R.id.layout_feature)
    FeatureRelativeLayout layout_feature;
    /**
     * Hidden by getBanner when the ad response is null or empty; no code in this class sets it
     * visible again.
     */
    @BindView(R.id.layout_banner)
    MyRelativeLayout layout_banner;
    /**
     * Four-column grid that mTypeAdapter fills from mTypeEntities.
     */
    @BindView(R.id.shop_grid_view)
    RecyclerView categoryView;
    @BindView(R.id.shop_mall_recommend_layout)
    TextView recommendLayout;
    @BindView(R.id.shop_recommend_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.shop_mall_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * getGoodsType fills its pages, onePageSize categories per page, and adds one indicator child
     * to llIndicator for each page.
     */
    @BindView(R.id.category_content)
    ViewPager categoryContent;
    /**
     * Indicator row for categoryContent; getGoodsType adds its children and sets its width.
     */
    @BindView(R.id.ll_indicator)
    ViewGroup llIndicator;
    /**
     * Its scroll position drives the toolbar background alpha through the listener set in
     * initEvent.
     */
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Adapter for recommended goods, filled by recommendList; its click stream opens the goods
     * detail screen.
     */
    private GoodsRecommendAdapter mGoodsRecommendAdapter;

    /**
     * 热门推荐
     */
    private ArrayList<RecommendItemEntity> mItems;

    /**
     * Built anew on each showMoreDialog call; both an item click and the cancel view dismiss it.
     */
    private Dialog mShowMoreDialog;

    /**
     * Backs the top banner. OnBannerClick indexes into it by position, so it must keep the order
     * that was passed to mBanner.setImages.
     */
    private List<AdEntity> mAdEntities = new ArrayList<>();
    /**
     * Shared by reference with mTypeAdapter, so getTypeData refills it in place and then calls
     * notifyDataSetChanged rather than replacing the list.
     */
    private List<GoodsTypeEntity> mTypeEntities = new ArrayList<>();

    /**
     * All categories from getGoodType, set only when there are more than ten; showMoreDialog lists
     * them. It stays null until such a response arrives, and without it the more button is never
     * added.
     */
    private ArrayList<GoodsTypeEntity> moreGoodsTypes;
    /**
     * Category list from getGoodsType. Each navigation to GoodsServiceListActivity passes this
     * list, and the navigation is skipped while the list is null or empty.
     */
    private List<GoodsTypeEntity> mGoodsTypeEntities;

    private BaseAdapter<GoodsTypeEntity> mTypeAdapter;
    private LocationUtil locationUtil;//获取地址工具

    @BindView(R.id.tvLocations)
    TextView tvLocations;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    /**
     * Maps province, city and district names to ids through getCityId. It is separate from the
     * AddressPickerUtils picker that the user sees.
     */
    AddressPickerUtil pickeruil;
    /**
     * Backgrounds for the selected and unselected page indicators, built in init before
     * getGoodsType uses them.
     */
    private Drawable indicatorBg, greyBg;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mall;
    }

    @Override
    public String getPageName() {
        return "服务商城";
    }

    /**
     * The banners, grid and recycler view get their loaders and adapters before getBanner starts
     * filling them. The indicator drawables are built before getGoodsType can use them.
     * initRecyclerView also starts recommendList, so the recommended list loads once here and is
     * not part of the refresh.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        pickeruil = new AddressPickerUtil(getContext());
        indicatorBg = new DrawableCreator.Builder().setSolidColor(Color.parseColor("#4D8FFE"))
                .setCornersRadius(2.1314275E9F)
                .build();
        greyBg = new DrawableCreator.Builder().setSolidColor(Color.parseColor("#CFD7E6"))
                .setCornersRadius(2.1314275E9F)
                .build();

        initBanner();
        initFeatureBanner();
        initTypeView();
        initRecyclerView();
        getBanner();
        initLocation();
        initEvent();
        getaddresst();
        getGoodsType();
        addressPickerUtil = new AddressPickerUtils(getContext());

        // A refresh reruns getBanner, which chains through getTypeData to getFeatureBanner, and it
        // also calls getFeatureBanner directly. The spinner is stopped by getFeatureBanner or by
        // an error step in the chain.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBanner();
                getFeatureBanner();
            }
        });


    }

    /**
     * alpha is the toolbar background's current alpha, from 0 (transparent) up to maxalpha.
     */
    private int maxalpha = 255;
    private int alpha = 0;
    /**
     * Sets the toolbar to a fixed blue at alpha 0 and, on API 23 and later, raises the alpha as
     * nsv scrolls. On older versions no listener is set, so the toolbar stays transparent. The
     * cast needs the toolbar background to be a ColorDrawable.
     */
    private void initEvent() {
        ColorDrawable colorDrawable = (ColorDrawable) toolbar.getBackground();
        colorDrawable.setColor(Color.parseColor("#4d8ffe"));
        colorDrawable.setAlpha(alpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY,  int oldScrollX, int oldScrollY) {
                    // Below 30 px of scroll the bar stays transparent. From 30 px the alpha jumps
                    // to scrollY + 70 and is capped at 255: scrollY 30 gives 100, 100 gives 170,
                    // and 185 or more gives 255.
                    if (scrollY < 30) {
                        alpha = 0;
                    } else {
                        alpha = scrollY + 70;
                    }
                    if (alpha >= maxalpha) {
                        alpha = maxalpha;
                    }
                    colorDrawable.setAlpha(alpha);
                }
            });
        }
    }

    /**
     * Asks the host activity, cast to BaseActivity, for coarse and fine location. Only when both
     * are granted does it create the location util and start listening for a fix.
     */
    private void initLocation(){
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        ((BaseActivity) getActivity()).checkPermission(new BaseActivity.CheckPermListener() {
            @Override
            public void agreeAllPermission() {
                locationUtil = LocationUtil.getInstance(getContext());
                locationUtil.setOnChangLocationListener(new LocationUtil.ChangLocationListener() {
                    @Override
                    public void onChangLocation(BDLocation location) {
                        // A fix with both province and city missing counts as a failure. The user
                        // is told, and the names fall back to a fixed province and city with a
                        // fixed district id. The ids that getCityId returns in this branch are not
                        // stored, so getProvince and getCity keep their earlier values.
                        if (location.getProvince()==null&&location.getCity()==null){
                            showToast("定位失败");
                            pickeruil.getCityId("四川省","成都市","市辖区");
                            firsn="四川省";
                            seconn="成都市";
                            getDistrict=2510;
                        }else{
                            tvLocation.setText(location.getCity());
                            tvLocations.setText(location.getCity());
                            // getCityId returns the province, city and district ids, which are
                            // read below from indexes 0, 1 and 2.
                            address=pickeruil.getCityId(location.getProvince(),location.getCity(),location.getDistrict());
                            firsn=location.getProvince();
                            seconn=location.getCity();

                            getProvince=address[0];
                            getCity=address[1];
                            getDistrict=address[2];
                        }

                        // Stopping after the first callback makes this a one-shot lookup, so later
                        // movement does not update the labels.
                        locationUtil.stopLocation();

                    }
                });
            }
        }, "定位需要权限", permissions);

    }

    /**
     * Both search entries open SearchActivity with value_1 set to 1; only header_layout_view also
     * logs a click event. Both location rows open the same picker with a listener that updates the
     * same fields.
     */
    @Override
    @OnClick(value = {R.id.header_layout_view,R.id.header_layout_views,R.id.llLocation,R.id.llLocations})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.header_layout_view:
                clickEvent("MALL", "MALL_SEARCH", null);
                Bundle bundle = new Bundle();
                bundle.putInt("value_1", 1);
                startActivity(SearchActivity.class, bundle);
                break;
            case R.id.header_layout_views:
                Bundle bundles = new Bundle();
                bundles.putInt("value_1", 1);
                startActivity(SearchActivity.class, bundles);
                break;

            case R.id.llLocation:
                // On a selection the listener stores the city id, the province and city names and
                // the district id. It shows the city name in both labels, or the province name
                // when the city name is 县 or 市辖区, and then closes the picker.
                addressPickerUtil.showPicker();
                addressPickerUtil.setSelectListener(new AddressPickerUtils.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelect(ProvinceEntity province, ProvinceEntity city, ProvinceEntity district, int provinceIndex, int cityIndex, int districtIndex, View view) {
                        secon=city.getId();
                        firsn=province.getName();
                        seconn=city.getName();
                        // The district id is narrowed from long to int, so a value beyond the int
                        // range would wrap.
                        getDistrict= (int) district.getId();
                        if ("县".equals(city.getName())||"市辖区".equals(city.getName())){
                            tvLocation.setText(province.getName());
                            tvLocations.setText(province.getName());
                        }else{
                            tvLocation.setText(city.getName());
                            tvLocations.setText(city.getName());
                        }


                        addressPickerUtil.dismiss();
                    }
                });

                break;
            case R.id.llLocations:
                // Same handling as the llLocation case; only the order in which the two labels are
                // set differs.
                addressPickerUtil.showPicker();
                addressPickerUtil.setSelectListener(new AddressPickerUtils.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelect(ProvinceEntity province, ProvinceEntity city, ProvinceEntity district, int provinceIndex, int cityIndex, int districtIndex, View view) {
                        secon=city.getId();
                        firsn=province.getName();
                        seconn=city.getName();
                        getDistrict= (int) district.getId();
                        if ("县".equals(city.getName())||"市辖区".equals(city.getName())) {
                            tvLocations.setText(province.getName());
                            tvLocation.setText(province.getName());
                        }else{
                            tvLocations.setText(city.getName());
                            tvLocation.setText(city.getName());
                        }


                        addressPickerUtil.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Clicking the entry with objectId -1 opens the full-category dialog. Any other entry logs its
     * name and opens the category list for its id, but only after getGoodsType has loaded
     * mGoodsTypeEntities.
     */
    private void initTypeView() {
        categoryView.setLayoutManager(new FullyGridLayoutManager(getContext(),4));
        mTypeAdapter = getTypeAdapter();
        categoryView.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int i) {
                GoodsTypeEntity typeEntity = (GoodsTypeEntity) o;
                if (typeEntity.getObjectId() == -1) {
                    showMoreDialog();
                } else {
                    //点击商品分类
                    clickEvent("MALL", "MALL_CATEGORY", typeEntity.getName());
                    if (Lists.notEmpty(mGoodsTypeEntities))
                        startActivity(GoodsServiceListActivity.navegate(getContext(), String.valueOf(typeEntity.getObjectId()), (ArrayList<GoodsTypeEntity>) mGoodsTypeEntities));
                }
            }
        });
    }

    /**
     * Binds each grid cell: the -1 more entry gets a bundled icon, real categories load their icon
     * URL with a square placeholder, and every cell shows its name.
     */
    private BaseAdapter<GoodsTypeEntity> getTypeAdapter() {
        return new BaseAdapter<GoodsTypeEntity>(getContext(), R.layout.shop_category_item, mTypeEntities) {

            @Override
            protected void convert(CommonHolder holder, GoodsTypeEntity item, int position) {
                if (item.getObjectId() == -1) {
                    GlideUtils.loadLocalImage(getContext(), R.drawable.icon_shangcheng_moresd, (ImageView) holder.getView(R.id.category_item_img));
                } else {
                    GlideUtils.loadImage(item.getIcon(), R.mipmap.icon_placeholder_square, holder.getImge(R.id.category_item_img));
                }
                holder.setText(R.id.category_item_txt, item.getName());
            }
        };
    }

    /**
     * Loads the grid categories and then, on success only, starts getFeatureBanner. On an error it
     * stops the refresh spinner and shows a toast, so the subject banner is not reloaded from this
     * path.
     */
    private void getTypeData() {
        ZZService.getInstance().getGoodType().compose(this.bindLifeCycle()).subscribe(new AbsAPICallback<List<GoodsTypeEntity>>() {

            @Override
            protected void onResultError(ApiException ex) {
                mSwipeRefreshLayout.setRefreshing(false);
                showToast("获取商品类型失败");
            }

            @Override
            public void onNext(List<GoodsTypeEntity> goodsTypeEntities) {
                mTypeEntities.clear();
                if (goodsTypeEntities != null && goodsTypeEntities.size() > 0) {
                    //超过10个时只显示前11个,全部类型放到更多里
                    if (goodsTypeEntities.size() > 10) {
                        moreGoodsTypes = new ArrayList<>();
                        moreGoodsTypes.addAll(goodsTypeEntities);
                        for (int i = 0; i < 11; i++) {
                            mTypeEntities.add(goodsTypeEntities.get(i));
                        }
                        //添加更多按钮
                        GoodsTypeEntity moreButton = new GoodsTypeEntity();
                        moreButton.setName("更多");
                        moreButton.setObjectId(-1);
                        mTypeEntities.add(moreButton);

                    } else {
                        mTypeEntities.addAll(goodsTypeEntities);
                    }
                } else {
                    showToast("无商品类型数据");
                }
                // Runs on every response, including an empty one, so the grid empties when the
                // server returns no types.
                mTypeAdapter.notifyDataSetChanged();

                //获取精品专题数据
                getFeatureBanner();

            }
        });
    }
    /**
     * City id from the last picker selection.
     */
    private long secon;
    /**
     * Loads the categories used by the paged strip and by every navigation to the category list.
     * It creates one GoodsTypeFragment per page, passing each the whole list and its page index,
     * and adds one indicator view per page. Errors are ignored, so after a failure the strip stays
     * empty and category navigation does nothing.
     */
    private void getGoodsType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            categoryContent.setNestedScrollingEnabled(true);
        }
        ZZService.getInstance().getGoodsType().compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<GoodsTypeEntity>>() {
                    @Override
                    public void onNext(List<GoodsTypeEntity> goodsTypeEntities) {
                        mGoodsTypeEntities = goodsTypeEntities;
                        TabLayoutAdapter mAdapter = new TabLayoutAdapter(getChildFragmentManager());
                        List<Fragment> fragments = new ArrayList<>();
                        // The page count is size / onePageSize, rounded up. For example, 19 types
                        // at 8 per page give 2 full pages plus 1 for the remaining 3, so 3 pages.
                        for (int i = 0; i < (goodsTypeEntities.size()/onePageSize + ((goodsTypeEntities.size() % onePageSize) != 0 ? 1 : 0)); i++) {
                            fragments.add(GoodsTypeFragment.instance((ArrayList<GoodsTypeEntity>) goodsTypeEntities, i));

                            TextView textView = new TextView(getContext());
                            llIndicator.addView(textView);
                        }
                        LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) llIndicator.getLayoutParams();
                        // Each page gets 8 + 24 + 1 = 33 pixels, since layout params are in
                        // pixels, not dp. Three pages make the row 99 px wide. The loop below
                        // gives each child 99 / 3 = 33 px and the row's height.
                        viewParams.width = fragments.size() * (8 + 24 + 1);
                        llIndicator.setLayoutParams(viewParams);
                        for (int i = 0; i < llIndicator.getChildCount(); i++) {
                            View tv = llIndicator.getChildAt(i);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
                            layoutParams.width = llIndicator.getLayoutParams().width / llIndicator.getChildCount();
                            layoutParams.height = llIndicator.getLayoutParams().height;
                            tv.setLayoutParams(layoutParams);
                            // The first page starts as selected.
                            if(i == 0){
                                tv.setBackground(indicatorBg);
                            }else{
                                tv.setBackground(greyBg);
                            }
                        }
                        mAdapter.setDataList(fragments);
                        categoryContent.setAdapter(mAdapter);
                        categoryContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {
                            }

                            @Override
                            public void onPageSelected(int i) {
                                for (int j = 0; j < llIndicator.getChildCount(); j++) {
                                    if(i == j){
                                        llIndicator.getChildAt(j).setBackground(indicatorBg);
                                    }else {
                                        llIndicator.getChildAt(j).setBackground(null);
                                    }
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }
                        });
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    /**
     * Number of categories per page in the paged strip; it is also the divisor for getGoodsType's
     * page count.
     */
    private int onePageSize = 8;
    /**
     * Builds an untitled dialog that lists moreGoodsTypes in a three-column grid. Tapping an entry
     * logs it, opens the category list if mGoodsTypeEntities is loaded, and dismisses the dialog.
     */
    private void showMoreDialog() {
        mShowMoreDialog = new Dialog(getContext());
        mShowMoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_more_dialog, null);
        final RecyclerView categorys = view.findViewById(R.id.more_category_list);
        categorys.setLayoutManager(new GridLayoutManager(getContext(), 3));

        BaseAdapter<GoodsTypeEntity> adapter = new BaseAdapter<GoodsTypeEntity>(getContext(), R.layout.shop_category_more_item, moreGoodsTypes) {
            @Override
            protected void convert(CommonHolder holder, GoodsTypeEntity item, int position) {
                if (item.getObjectId() == -1) {
                    GlideUtils.loadLocalImage(getContext(), R.drawable.icon_more, (ImageView) holder.getView(R.id.category_item_img));
                } else {
                    holder.setImage(R.id.category_item_img, item.getIcon());
                }
                holder.setText(R.id.category_item_txt, item.getName());
            }
        };
        categorys.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int i) {
                GoodsTypeEntity item = (GoodsTypeEntity) o;
                clickEvent("MALL", "MALL_CATEGORY", item.getName());
                if (Lists.notEmpty(mGoodsTypeEntities))
                    startActivity(GoodsServiceListActivity.navegate(getContext(), String.valueOf(item.getObjectId()), (ArrayList<GoodsTypeEntity>) mGoodsTypeEntities));

                mShowMoreDialog.dismiss();
            }
        });

        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowMoreDialog.dismiss();
            }
        });

        mShowMoreDialog.setContentView(view);
        mShowMoreDialog.show();
        // The window attributes are changed after show(): full width, 48 dp down from the top,
        // screen height minus 120 dp, anchored top-right, with no dimming behind it.
        Window window = mShowMoreDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.y = ScreenUtil.dp2px(48);
        layoutParams.dimAmount = 0.0f;
        layoutParams.height = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dp2px(120);
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        window.setAttributes(layoutParams);

        // Replaces the window's default background with a transparent one, so only the inflated
        // layout is drawn.
        mShowMoreDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

    /**
     * Sets up a two-column grid for recommended goods. The value the adapter's click stream emits
     * is passed directly to GoodsdetailActivity.navegate.
     */
    private void initRecyclerView() {
        mItems = new ArrayList<>();
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 2));
        mGoodsRecommendAdapter = new GoodsRecommendAdapter();
        mGoodsRecommendAdapter.getItemClick().subscribe(s -> {
            startActivity(GoodsdetailActivity.navegate(getContext(), s));
        });
        mRecyclerView.setAdapter(mGoodsRecommendAdapter);
        recommendList();
    }

    /**
     * Configures the top ad banner with GideImageLoader, so every image given to it must be an
     * AdEntity. A click reads mAdEntities at the clicked position, logs its title and branches on
     * its type; a type other than URL, INNER_LINK or CONTENT does nothing.
     */
    private void initBanner() {
        mBanner.setImageLoader(new GideImageLoader());
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setIndicatorGravity(BannerConfig.RIGHT);
        mBanner.setDelayTime(5000);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AdEntity adEntity = mAdEntities.get(position);
                //点击商城顶部广告
                clickEvent("MALL", "MALL_HEADER_BANNER", adEntity.getTitle());

                //'URL|INNER_LINK|CONTENT',
                switch (adEntity.getType()) {
                    case "URL":
                        Bundle bundle = new Bundle();
                        bundle.putString("title", adEntity.getTitle());
                        bundle.putString("url", adEntity.getUrl());
                        startActivity(H5Activity.class, bundle);
                        break;
                    case "INNER_LINK":
                        // INNER_LINK branches on linkedType: SUBJECT loads the subject first,
                        // GOODSCATEGORY opens the category list once categories are loaded, and
                        // any other value is used as a goods id.
                        if ("SUBJECT".equals(adEntity.getLinkedType())) {
                            //精品专题
                            getSubject(adEntity.getLinkedId());
                        } else if ("GOODSCATEGORY".equals(adEntity.getLinkedType())) {
                            if (Lists.notEmpty(mGoodsTypeEntities))
                                startActivity(GoodsServiceListActivity.navegate(getContext(), String.valueOf(adEntity.getLinkedId()), (ArrayList<GoodsTypeEntity>) mGoodsTypeEntities));
                        } else {
                            //商品
                            startActivity(GoodsdetailActivity.navegate(getActivity(), adEntity.getLinkedId() + ""));
                        }
                        break;
                    case "CONTENT":
                        H5ContentActivity.start(getContext(), adEntity.getContent(), adEntity.getTitle());
                        break;
                }

            }
        });
    }

    /**
     * Shows a progress dialog and fetches the subject by id. Only on success does it open
     * SubjectActivity with the same id; the fetched entity itself is not passed on. On failure it
     * hides the progress and shows the server's message.
     */
    private void getSubject(long id) {
        showProgressDialog("请稍后");
        //查询精品专题
        ZZService.getInstance().getSpecialSubjectById(id).compose(bindLifeCycle()).subscribe(new AbsAPICallback<FeatureEntity>() {

            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(FeatureEntity featureEntity) {
                hideProgress();

                startActivity(SubjectActivity.navigate(getContext(), id));
            }
        });
    }

    /**
     * The subject banner's loader casts each item to BannerEntity, which matches what
     * getFeatureBanner supplies. A click logs the title and loads that banner's linked subject
     * through getSubject.
     */
    private void initFeatureBanner() {
        featureBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerEntity bannerEntity = (BannerEntity) path;
                GlideUtils.loadImage(context, bannerEntity.getPicUrl(), imageView);
            }
        });

        mBanner.setDelayTime(3000);
        featureBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        featureBanner.setIndicatorGravity(BannerConfig.RIGHT);
        featureBanner.setDelayTime(5000);
        featureBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerEntity bannerEntity = mFeatureBanners.get(position);
                clickEvent("MALL", "MALL_SUBJECT_BANNER", bannerEntity.getTitle());
                getSubject(bannerEntity.getLinkedId());
            }
        });
    }

    /**
     * Backs featureBanner; its click handler indexes into it by position.
     */
    private List<BannerEntity> mFeatureBanners = new ArrayList<>();

    /**
     * Requests the ads for the MAIL_INDEX_AD slot. A null or empty list hides the banner area and
     * leaves mAdEntities unchanged; a non-empty list replaces it and restarts the banner.
     */
    private void getBanner() {
        ZZService.getInstance().getAdData("MAIL_INDEX_AD").compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<AdEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // The error path also stops the spinner and then moves on to getTypeData, so the
                // rest of the chain still runs.
                mSwipeRefreshLayout.setRefreshing(false);
                showToast(ex.getDisplayMessage());
                getTypeData();
            }

            @Override
            public void onNext(List<AdEntity> articleEntityPage) {
                if (articleEntityPage == null || articleEntityPage.size() == 0) {
                    layout_banner.setVisibility(View.GONE);
                } else {
                    mAdEntities.clear();
                    mAdEntities.addAll(articleEntityPage);
                    mBanner.setImages(mAdEntities);
                    mBanner.start();
                }
                // getTypeData is called on both success and failure, so the category grid and
                // feature banner are reloaded in this chain either way.
                getTypeData();
            }
        });
    }

    /**
     * Last step of the load chain, so it stops the refresh spinner on success and on error. A
     * result replaces mFeatureBanners and restarts featureBanner, while an empty or null result
     * hides the subject area.
     */
    private void getFeatureBanner() {
        ZZService.getInstance().getFeatureBanner().compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<BannerEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(List<BannerEntity> articleEntityPage) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (articleEntityPage == null || articleEntityPage.size() <= 0) {
                    layout_feature.setVisibility(View.GONE);
                } else {
                    mFeatureBanners.clear();
                    mFeatureBanners.addAll(articleEntityPage);
                    featureBanner.setImages(mFeatureBanners);
                    featureBanner.start();
                }
            }
        });
    }

    /**
     * The banners auto-play only while the fragment is started; onStop pauses them.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
        featureBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
        featureBanner.stopAutoPlay();
    }

    /**
     * 热门推荐适配器
     */
    private BaseAdapter<RecommendItemEntity> getAdapter() {
        // Binds each recommended item from mItems: cover image, recommendation reason as the
        // title, price and name.
        return new BaseAdapter<RecommendItemEntity>(getContext(), R.layout.shop_recommend_item, mItems) {


            @Override
            protected void convert(CommonHolder holder, RecommendItemEntity item, int position) {
                // 显示商品的推荐原因

                holder.setImage(R.id.shop_recommend_item_img, item.getCoverImg());
                holder.setText(R.id.shop_recommend_item_title, item.getRecommendReason());
                if ("TIMES".equals(item.getBillingType())) {
                    holder.setText(R.id.shop_recommend_item_price, item.getPrice());
                } else {
                    holder.setText(R.id.shop_recommend_item_price, item.getPrice());
                }
                holder.setText(R.id.shop_recommend_item_type, item.getName());
            }
        };
    }

    /**
     * Handles only RecommendItemEntity items: it logs the name and opens the goods detail for the
     * item's objectId. Any other item is ignored.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
        if (o instanceof RecommendItemEntity) {
            //点击热门推荐
            RecommendItemEntity goods = (RecommendItemEntity) o;
            clickEvent("MALL", "MALL_RECOMMEND_GOODS", goods.getName());

            startActivity(GoodsdetailActivity.navegate(getActivity(), goods.getObjectId() + ""));
        }
    }
    /**
     * Location state filled by the location fix or the picker: getProvince, getCity and
     * getDistrict hold ids, and firsn and seconn hold the province and city names.
     */
    private int getProvince;
    private int getCity;
    private int getDistrict;
    private String firsn;
    private String seconn;
    /**
     * Listener method from AddressPickerUtil; it only dismisses the AddressPickerUtils picker.
     */
    @Override
    public void onAreaSelect(ProvinceEntity province, ProvinceEntity city, ProvinceEntity district, int provinceIndex, int cityIndex, int districtIndex, View view) {
        addressPickerUtil.dismiss();

    }


    /**
     * Fetches the whole province, city and district tree and converts it into the three nested
     * ProvinceEntity lists that setItemDate takes. A failure only shows the server's message,
     * leaving the picker without data.
     */
    public void getaddresst(){
        ZZService.getInstance().alladdress()
                .compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<AllAddressEntity>>() {

            @Override
            public void onNext(List<AllAddressEntity> allAddressEntities) {
                List<ProvinceEntity> provice = new ArrayList<>();
                List<List<ProvinceEntity>> city = new ArrayList<>();
                List<List<List<ProvinceEntity>>> quxiannetity = new ArrayList<>();
                // This builds three parallel lists for the picker: provinces, cities per province
                // and districts per city. A province or city with no children still adds an empty
                // list at the next level, so indexes stay aligned between the levels.
                for (int i = 0; i < allAddressEntities.size(); i++) {
                    AllAddressEntity address = allAddressEntities.get(i);
                    ProvinceEntity prov= new ProvinceEntity();
                    prov.setName(address.getName());
                    prov.setId(Long.valueOf(address.getId()));
                    provice.add(prov);
                    List<ProvinceEntity> cityitem = new ArrayList<>();
                    List<List<ProvinceEntity>> countyitem = new ArrayList<>();
                    // Example: a province with two cities, where the first has three districts and
                    // the second none, adds one entry to provice, a two-item list to city, and a
                    // list holding a three-item list and an empty list to quxiannetity.
                    if (address.getChildren() != null) {
                        for (int j = 0; j < address.getChildren().size(); j++) {
                            AllAddressEntity.ChildrenBeanX children = address.getChildren().get(j);

                            ProvinceEntity citya= new ProvinceEntity();
                            citya.setName(children.getName());
                            citya.setId(Long.valueOf(children.getId()));
                            cityitem.add(citya);
                            List<ProvinceEntity> countyCity = new ArrayList<>();
                            if (children.getChildren() != null) {
                                for (AllAddressEntity.ChildrenBeanX.ChildrenBean childrenBeanX : children.getChildren()) {
                                    ProvinceEntity dis= new ProvinceEntity();
                                    dis.setName(childrenBeanX.getName());
                                    dis.setId(Long.valueOf(childrenBeanX.getId()));
                                    countyCity.add(dis);
                                }
                            }
                            countyitem.add(countyCity);
                        }
                    }
                    city.add(cityitem);
                    quxiannetity.add(countyitem);


                }
                addressPickerUtil.setItemDate(provice,city,quxiannetity);
            }
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
            }
        });
    }

    /**
     * 向后台上传用户点击事件
     * pageCode   页面编码
     * buttonEventname  行为事件编码
     * eventPram  附加参数, 没有则null
     */
    private void clickEvent(String pageCode,String buttonEventname,String eventPram){
        // Fire-and-forget: there is no bindLifeCycle, and both the result and any error are
        // ignored, so a failed report has no effect on the screen.
        ZZService.getInstance().clickEvent(pageCode,buttonEventname,eventPram)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String response) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Empty override that does not call super, so visibility hints have no effect on this
     * fragment.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * The picker the user sees; it is created in init and gets its data from getaddresst.
     */
    AddressPickerUtils addressPickerUtil;

    /**
     * Ids from getCityId for the last successful location fix, in the order province, city,
     * district.
     */
    private int[] address;
    @Override
    protected void dealLeackCanary() {
        //do nothing
    }

    /**
     * Passes the recommended goods straight to the adapter. Errors are ignored, so the list keeps
     * whatever it showed before.
     */
    private void recommendList() {
        ZZService.getInstance().recommendList().compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<GoodsRecommendEntity>>() {
            @Override
            public void onNext(List<GoodsRecommendEntity> data) {
                mGoodsRecommendAdapter.setData(data);
            }

            @Override
            protected void onResultError(ApiException ex) {
            }
        });

    }


    /**
     * Reports the INDEX / SHOPPING_MALL page as closed. It is called from onPause, mirroring
     * startInitPage in onResume, and ignores both the result and errors.
     */
    @Override
    public void closePage() {
        ZZService.getInstance().closePage("INDEX", "SHOPPING_MALL")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String response) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });

    }

    /**
     * Reports the INDEX / SHOPPING_MALL page as opened each time the fragment resumes; the result
     * and errors are ignored.
     */
    @Override
    public void startInitPage() {
        ZZService.getInstance().startInitPage("INDEX", "SHOPPING_MALL")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String response) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        startInitPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        closePage();

    }

    /**
     * Image loader for the top banner: it casts each item to AdEntity and loads its picture URL,
     * so any other item type passed to mBanner.setImages throws a ClassCastException.
     */
    public class GideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            AdEntity adEntity = (AdEntity) path;

            GlideUtils.loadImage(context, adEntity.getPicUrl(), imageView);
        }
    }
}
