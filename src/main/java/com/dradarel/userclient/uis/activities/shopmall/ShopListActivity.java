/*
 * Shows a paged, filterable list of goods under an ad banner, with a top bar of category, sort and
 * filter controls. Every query goes through the shared params map. Intent extras seed it in
 * initViews, and the category/sort list, the filter panel and the filter dialog each write their
 * keys into it. loadData then adds page and size and sends it to getGoods. The drop-down
 * AlertDialog is built only after getTypeData receives a non-empty category list, so until then
 * the top-bar clicks either do nothing or show a toast. Banner ads load separately through
 * getBanner, and a tap opens a web page, HTML content or a goods detail.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.shop.AdEntity;
import com.dradarel.userclient.entity.shop.GoodsTypeEntity;
import com.dradarel.userclient.entity.shop.RecommendItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.H5ContentActivity;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.dialog.ShopFilterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each row is a RecommendItemEntity. mItems, mAdapter, mCurrPage, mSwipeRefreshHelper and
 * FIRST_PAGE are used below but not declared here, so they come from the base class.
 */
public class ShopListActivity extends BaseStateRefreshingLoadingActivity<RecommendItemEntity> {

    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.empty_view)
    ImageView empty_img;
    @BindView(R.id.shop_list_banner)
    Banner mBanner;
    @BindView(R.id.spinner_category)
    TextView sp_category;
    @BindView(R.id.spinner_order)
    TextView sp_order;
    @BindView(R.id.filter)
    TextView filter;
    @BindView(R.id.category_arrow)
    ImageView category_arrow;
    @BindView(R.id.order_arrow)
    ImageView order_arrow;
    @BindView(R.id.filter_arrow)
    ImageView filter_arrow;
    @BindView(R.id.root_head)
    View rootHead;
    @BindView(R.id.shop_spinner)
    LinearLayout shop_spinner;
    private View mTypeList;
    /**
     * Built without a backing list, so ArrayAdapter keeps its own internal copy. Every refill must
     * clear and re-add it in the same order as mTypeEntities, because item clicks index into
     * mTypeEntities by the adapter position.
     */
    private ArrayAdapter<GoodsTypeEntity> mTypeAdapter;
    private ListView mListView;
    @BindView(R.id.img_right)
    ImageView tvRight;
    private long seconId;
    /**
     * Rows currently offered by the dialog list. It is swapped between the category list and the
     * two synthetic sort rows, so what a click at index i means depends on which tab last filled
     * it.
     */
    private List<GoodsTypeEntity> mTypeEntities = new ArrayList<>();
    /**
     * The server's category list with an "all" row (objectId -3) inserted at index 0. It stays
     * null until getTypeData gets a non-empty response, and the category tab refills mTypeEntities
     * from it.
     */
    private List<GoodsTypeEntity> mGoodsTypeEntities;
    /**
     * dialog_ca through dialog_f are the dialog's own copies of the top-bar arrows and labels.
     * Their selected state is kept in step with the activity's bar by hand in every tab handler.
     */
    private View dialog_ca;
    private View dialog_fa;
    private View dialog_oa;
    private TextView dialog_sc;
    private TextView dialog_so;
    private View dialog_f;
    private String goodTypeId;
    /**
     * Query parameters for getGoods, kept for the activity's lifetime. Each selection overwrites
     * only its own key, so category, sort and filter choices add up across reloads.
     */
    private HashMap<String, String> params;
    /**
     * Stays null until initDialog runs. The null checks in onClick rely on this to tell whether
     * categories have loaded.
     */
    private AlertDialog mAlertDialog;
    /**
     * Inflated content of the drop-down dialog. It holds the list, the filter panel and the tab
     * views found by id below.
     */
    private View mView;
    private ShopFilterDialog mFilterDialog;
    private boolean hasBossReport;
    private boolean isHeadLine;
    private String orderType;
    private int billingType;
    private String direction;
    /**
     * Banner data. A banner click position indexes into this same list, which is also the one
     * handed to setImages.
     */
    private List<AdEntity> mAdEntities = new ArrayList<>();
    private int goodsType;
    private String firsn, seconn;
    /**
     * type_name and sort_name are the labels for the current category and sort. Selections update
     * them, and they are written to the top bar only after the next successful load.
     */
    private String type_name;
    private String sort_name = "默认排序";
    private int getProvince, getCity, getDistrict;

    @Override
    protected MultiItemTypeAdapter<RecommendItemEntity> getAdapter() {
        // Binds one goods row: outline, cover, name, sales count, service type, and the price with
        // billing label for the two known billing types.
        return new BaseAdapter<RecommendItemEntity>(this, R.layout.shop_list_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, RecommendItemEntity goodsListEntity, int position) {

                holder.setText(R.id.shop_list_item_abstract, goodsListEntity.getOutline());
                // Only the number is colored. For buyNum 12 the text "销量12笔" has length 5, so the
                // span covers indices 2 to 4, the digits "12", and leaves the two leading
                // characters and the trailing one in the default color.
                String count = "销量" + goodsListEntity.getBuyNum() + "笔";
                SpannableString sp = new SpannableString(count);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FA9F3D")), 2, count.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.setText(R.id.shop_list_item_count, sp);
                holder.setImage(R.id.shop_list_item_img, goodsListEntity.getCoverImg());
                holder.setText(R.id.shop_list_item_name, goodsListEntity.getName());
                // Price and type label are set only for ANNUALLY and TIMES. For any other billing
                // type neither view is written in this method.
                if ("ANNUALLY".equals(goodsListEntity.getBillingType())) {
                    holder.setText(R.id.shop_list_item_type, "包年");
                    holder.setText(R.id.shop_list_item_price, goodsListEntity.getPrice());

                } else if ("TIMES".equals(goodsListEntity.getBillingType())) {
                    holder.setText(R.id.shop_list_item_price, goodsListEntity.getPrice());
                    holder.setText(R.id.shop_list_item_type, "计次");

                }
                holder.setText(R.id.shop_list_item_service, goodsListEntity.getGoodsType());
            }
        };
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvRight.setImageResource(R.mipmap.icon_search_blue);
        // loadData writes page and size into params, so the map must exist before any load runs.
        params = new HashMap<>();
        super.initViews(savedInstanceState);
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        mTypeEntities = new ArrayList<>();
        // value_1 carries a category id, value_3 the headline flag, and value_2 (read at the end)
        // the category label.
        goodTypeId = getIntent().getStringExtra("value_1");
        isHeadLine = getIntent().getBooleanExtra("value_3", false);
        seconId = getIntent().getLongExtra("secon", 0);
        firsn = getIntent().getStringExtra("firsn");

        seconn = getIntent().getStringExtra("seconn");
        getProvince = getIntent().getIntExtra("getProvince", 0);
        getCity = getIntent().getIntExtra("getCity", 0);
        getDistrict = getIntent().getIntExtra("getDistrict", 1);
        // hasMyHeadlines is always sent, as "true" or "false". goodsType is sent only when the
        // extra is non-empty.
        params.put("hasMyHeadlines", isHeadLine + "");
        if (!TextUtils.isEmpty(goodTypeId)) {
            params.put("goodsType", goodTypeId);
        }
        // The banner gets its loader and click handler before getBanner, so images can be shown
        // and clicked as soon as the ads arrive.
        initBanner();
        getBanner();
        // Fetches categories asynchronously. Its success callback builds the drop-down dialog.
        getTypeData();
        // initDialog later attaches a show listener to this dialog that collapses the app bar.
        mFilterDialog = new ShopFilterDialog(this);
        mFilterDialog.setOnConfirmListener(new ShopFilterDialog.OnConfirmListener() {
            @Override
            public void onConfirm(boolean hasBossReport, boolean isHeadLine, String type) {
                if (hasBossReport) {
                    params.put("hasBossReport", hasBossReport + "");
                }
                if (isHeadLine) {
                    params.put("hasMyHeadlines", isHeadLine + "");
                }
                if (!TextUtils.isEmpty(type)) {
                    params.put("billingType", type);
                }
                params.put("billingType", type);
                loadData(FIRST_PAGE);
            }
        });
        type_name = getIntent().getStringExtra("value_2");

        // With no label extra, the category tab shows "全部分类" (all categories).
        if ((TextUtils.isEmpty(type_name))) {
            type_name = "全部分类";
        }

    }

    /**
     * Configures the banner's image loader, circle indicator and click routing.
     */
    private void initBanner() {
        mBanner.setImageLoader(new GideImageLoader());
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Routes by ad type. URL opens H5Activity with title and url. CONTENT opens
                // H5ContentActivity. INNER_LINK opens goods detail only when the linked type is
                // GOODS. Any other type does nothing.
                final AdEntity item = mAdEntities.get(position);
                switch (item.getType()) {
                    case "URL":
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putString("url", item.getUrl());
                        startActivity(H5Activity.class, bundle);
                        break;
                    case "CONTENT":
                        H5ContentActivity.start(ShopListActivity.this, item.getContent(), item.getTitle());
                        break;
                    case "INNER_LINK":
                        if ("GOODS".equals(item.getLinkedType())) {
                            startActivity(GoodsdetailActivity.navegate(ShopListActivity.this, item.getLinkedId() + ""));
                        }
                        break;
                }
            }
        });

    }


    /**
     * Requests the ads for the GOODS_LIST_AD slot. Errors are ignored, which leaves the banner
     * without images.
     */
    private void getBanner() {
        ZZService.getInstance().getAdData("GOODS_LIST_AD")
                .subscribe(new AbsAPICallback<List<AdEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(List<AdEntity> adEntities) {
                        // Appends rather than replaces. This is called once, from initViews.
                        mAdEntities.addAll(adEntities);
                        mBanner.setImages(mAdEntities);
                        mBanner.start();
                    }
                });
    }

    /**
     * Builds the drop-down that repeats the top bar with a list and a filter panel. It wires tab
     * switching, item selection and filter applying, and it is called from getTypeData only when
     * categories are non-empty.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        mView = LayoutInflater.from(this).inflate(R.layout.shop_list_dialog_layout, null);
        dialog_ca = mView.findViewById(R.id.category_arrow);
        dialog_fa = mView.findViewById(R.id.filter_arrow);
        dialog_oa = mView.findViewById(R.id.order_arrow);
        dialog_sc = (TextView) mView.findViewById(R.id.spinner_category);
        dialog_so = (TextView) mView.findViewById(R.id.spinner_order);
        dialog_f = mView.findViewById(R.id.filter);

        builder.setView(mView);
        mListView = (ListView) mView.findViewById(R.id.shop_list_listView);
        mListView.setDividerHeight(ScreenUtil.dp2px(0.5f));
        // Each row's text comes from the GoodsTypeEntity's toString(), shown in R.id.text1.
        mTypeAdapter = new ArrayAdapter<>(this, R.layout.layout_text, R.id.text1);
        mTypeAdapter.addAll(mTypeEntities);
        mListView.setAdapter(mTypeAdapter);
        mListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Negative objectIds mark synthetic rows: -1 is default sort, -2 is sort by sales,
                // -3 is all categories. Any other id is a real category. For example, tapping
                // "按销量排序" (-2) sets order=buyNum, reloads from FIRST_PAGE and closes the dialog.
                if (mTypeEntities.get(i).getObjectId() == -1) {
                    sort_name = mTypeEntities.get(i).getName();
                    params.put("order", " ");
                } else if (mTypeEntities.get(i).getObjectId() == -2) {
                    sort_name = mTypeEntities.get(i).getName();
                    params.put("order", "buyNum");
                } else if (mTypeEntities.get(i).getObjectId() == -3) {
                    // "All categories" sends goodsType as an empty string instead of removing the
                    // key.
                    params.put("goodsType", "");
                    type_name = mTypeEntities.get(i).getName();
                } else {
                    GoodsTypeEntity goodsTypeEntity = mTypeEntities.get(i);
                    type_name = mTypeEntities.get(i).getName();
                    params.put("goodsType", goodsTypeEntity.getObjectId() + "");
                }
                loadData(FIRST_PAGE);
                mAlertDialog.dismiss();
            }
        });

        mAlertDialog = builder.create();
        mAlertDialog.setCanceledOnTouchOutside(true);
        // On show, this feeds the app bar's behavior a 250dp upward pre-scroll, as if the list had
        // been scrolled by that much, so the app bar collapses. The consumed array is a scratch
        // output and is not read.
        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                if (behavior != null) behavior.onNestedPreScroll(mCoordinatorLayout, mAppBarLayout, mFrameLayout, 0, ScreenUtil.dp2px(250), new int[]{0, 0});
            }
        });
        // Same collapse for the separate filter dialog, by 300dp.
        mFilterDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                if (behavior != null) behavior.onNestedPreScroll(mCoordinatorLayout, mAppBarLayout, mFrameLayout, 0, ScreenUtil.dp2px(300), new int[] { 0, 0 });
            }
        });


         /*初始化数据*/
        sp_category.setSelected(true);
        order_arrow.setSelected(false);
        filter_arrow.setSelected(false);
        category_arrow.setSelected(true);
        sp_category.setText(type_name);
        sp_order.setText(sort_name);
        // Category tab inside the dialog. It hides the filter panel, refills both list copies from
        // mGoodsTypeEntities and highlights the category tab on both bars.
        dialog_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mView.findViewById(R.id.filter_layout).setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                mTypeAdapter.clear();
                mTypeEntities.clear();
                mTypeEntities.addAll(mGoodsTypeEntities);
                mTypeAdapter.addAll(mTypeEntities);
                mTypeAdapter.notifyDataSetChanged();
                ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
                // More than five rows caps the list at 230dp so it scrolls. For example, eight
                // categories give 230dp, while three give wrap_content.
                if (mTypeEntities.size() > 5) {
                    layoutParams.height = ScreenUtil.dp2px(230);
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                mListView.setLayoutParams(layoutParams);
                dialog_sc.setText(type_name);
                dialog_ca.setSelected(true);
                dialog_fa.setSelected(false);
                dialog_oa.setSelected(false);
                dialog_sc.setSelected(true);
                dialog_so.setSelected(false);
                dialog_f.setSelected(false);
                order_arrow.setSelected(false);
                filter_arrow.setSelected(false);
                category_arrow.setSelected(true);
                sp_category.setSelected(true);
                sp_order.setSelected(false);
                filter.setSelected(false);
            }
        });
        // Sort tab inside the dialog. It replaces the rows with the two synthetic sort entries
        // (-1, -2), which the item click handler recognizes by id.
        dialog_so.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.findViewById(R.id.filter_layout).setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                mTypeAdapter.clear();
                GoodsTypeEntity type_1 = new GoodsTypeEntity();
                type_1.setName("默认排序");
                type_1.setObjectId(-1);
                GoodsTypeEntity type_2 = new GoodsTypeEntity();
                type_2.setName("按销量排序");
                type_2.setObjectId(-2);
                mTypeEntities.clear();
                mTypeEntities.add(type_1);
                mTypeEntities.add(type_2);
                mTypeAdapter.addAll(mTypeEntities);
                mTypeAdapter.notifyDataSetChanged();
                dialog_so.setText(sort_name);
                ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
                if (mTypeEntities.size() > 5) {
                    layoutParams.height = ScreenUtil.dp2px(230);
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                mListView.setLayoutParams(layoutParams);
                dialog_ca.setSelected(false);
                dialog_fa.setSelected(false);
                dialog_oa.setSelected(true);
                dialog_sc.setSelected(false);
                dialog_so.setSelected(true);
                dialog_f.setSelected(false);
                sp_category.setSelected(false);
                order_arrow.setSelected(true);
                category_arrow.setSelected(false);
                filter_arrow.setSelected(false);
                sp_category.setSelected(false);
                sp_order.setSelected(true);
                filter.setSelected(false);
            }
        });
        // Filter tab inside the dialog. It swaps the list for the filter panel and moves the
        // highlight to the filter tab on both bars.
        dialog_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.findViewById(R.id.filter_layout).setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                dialog_ca.setSelected(false);
                dialog_fa.setSelected(true);
                dialog_oa.setSelected(false);
                dialog_sc.setSelected(false);
                dialog_so.setSelected(false);
                dialog_f.setSelected(true);
                filter_arrow.setSelected(true);
                category_arrow.setSelected(false);
                order_arrow.setSelected(false);
                sp_category.setSelected(false);
                sp_order.setSelected(false);
                filter.setSelected(true);
            }
        });
        initFilter();
    }

    /**
     * Sets up the filter panel. Three billing choices behave as one exclusive group with "no
     * limit" preselected, the headline switch starts from the intent flag, and a tap on the empty
     * area applies the filter.
     */
    private void initFilter() {

        View year = mView.findViewById(R.id.type_year);
        View no_limit = mView.findViewById(R.id.no_limit);
        View times = mView.findViewById(R.id.type_times);
        SwitchCompat hardSwitch = (SwitchCompat) mView.findViewById(R.id.hard_switch);
        SwitchCompat headSwitch = (SwitchCompat) mView.findViewById(R.id.head_switch);
        headSwitch.setChecked(isHeadLine);
        no_limit.setSelected(true);
        year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_limit.setSelected(false);
                year.setSelected(true);
                times.setSelected(false);
            }
        });
        times.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_limit.setSelected(false);
                year.setSelected(false);
                times.setSelected(true);
            }
        });
        no_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_limit.setSelected(true);
                year.setSelected(false);
                times.setSelected(false);
            }
        });

        // The filter is applied only when the filter tab is active. Otherwise the tap just closes
        // the dialog. For example, hard switch on, headline off and "year" selected send
        // hasBossReport=true, hasMyHeadlines=false and billingType=ANNUALLY, then reload.
        mView.findViewById(R.id.category_click_empty_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_f.isSelected()) {
                    if (hardSwitch.isChecked()) {
                        params.put("hasBossReport", "true");
                    } else {
                        // Turning the switch off sends an empty hasBossReport here. The filter
                        // dialog's confirm, by contrast, leaves the old value in place.
                        params.put("hasBossReport", "");

                    }
                    if (headSwitch.isChecked()) {
                        params.put("hasMyHeadlines", "true");
                    } else {
                        params.put("hasMyHeadlines", "false");
                    }
                    String type = getType(no_limit, year, times);
                    if (!TextUtils.isEmpty(type)) {
                        params.put("billingType", type);
                    }
                    params.put("billingType", type);
                    loadData(FIRST_PAGE);

                }
                mAlertDialog.dismiss();
            }
        });
    }

    /**
     * Maps the selected choice to a billingType. "No limit" is checked first and wins, and an
     * empty string comes back when nothing is selected.
     */
    private String getType(View no_limit, View year, View times) {

        if (no_limit.isSelected()) {
            return "";
        }
        if (year.isSelected()) {
            return "ANNUALLY";
        }
        if (times.isSelected()) {
            return "TIMES";
        }
        return "";
    }

    /**
     * Loads the goods categories. hideProgress runs on both success and error.
     */
    private void getTypeData() {
        ZZService.getInstance().getGoodType()
                .subscribe(new AbsAPICallback<List<GoodsTypeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(List<GoodsTypeEntity> entityList) {
                        hideProgress();
                        mTypeEntities.clear();
                        if (entityList != null && entityList.size() > 0) {
                            GoodsTypeEntity goodsTypeEntity = new GoodsTypeEntity();
                            goodsTypeEntity.setName("全部分类");
                            goodsTypeEntity.setObjectId(-3);
                            mGoodsTypeEntities = entityList;
                            mTypeEntities.addAll(mGoodsTypeEntities);
                            mGoodsTypeEntities.add(0, goodsTypeEntity);
                            mTypeEntities.add(0, goodsTypeEntity);

                            initDialog();
                        }

                    }
                });
    }

    /**
     * The last clicked view, remembered so the next click can clear its highlight.
     */
    private View oldView;

    /**
     * Every click except back moves the selected state from the previous view to this one before
     * the view-specific handling runs.
     */
    @OnClick({R.id.shop_spinner, R.id.filter, R.id.img_right, R.id.empty_view, R.id.spinner_category, R.id.spinner_order})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.pre_v_back) {
            if (oldView != null) {
                oldView.setSelected(false);
            }
            v.setSelected(true);
            oldView = v;
        }
        switch (v.getId()) {
            case R.id.pre_v_back:
                break;
            case R.id.img_right:
                Bundle bundle = new Bundle();
                // Opens search with value_1 set to 1.
                bundle.putInt("value_1", 1);
                startActivity(SearchActivity.class, bundle);
                break;
            case R.id.shop_spinner:
                break;
            case R.id.empty_view:
                // Tapping the empty-state image triggers a fresh load through the base class.
                autoRefresh();
                break;
            // Opens the dialog directly on the filter panel. Before categories have loaded it does
            // nothing.
            case R.id.filter:
                if (mAlertDialog == null) {
                    break;
                }
                dialog_ca.setSelected(false);
                dialog_fa.setSelected(true);
                dialog_oa.setSelected(false);
                dialog_sc.setSelected(false);
                dialog_sc.setText(type_name);
                dialog_so.setSelected(false);
                dialog_so.setText(sort_name);
                dialog_f.setSelected(true);
                filter_arrow.setSelected(true);
                category_arrow.setSelected(false);
                order_arrow.setSelected(false);
                filter.setSelected(true);
                sp_category.setSelected(false);
                sp_order.setSelected(false);
                filter.setSelected(true);
                mView.findViewById(R.id.filter_layout).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.shop_list_listView).setVisibility(View.GONE);


                setDialog();
                break;
            // Before the dialog exists this shows "无更多分类" (no more categories). Otherwise it
            // refills the list with categories, applies the same five-row height cap and opens the
            // dialog on the category tab.
            case R.id.spinner_category:
                if (mAlertDialog == null) {
                    showToast("无更多分类");
                    break;
                }
                mView.findViewById(R.id.filter_layout).setVisibility(View.GONE);
                mView.findViewById(R.id.shop_list_listView).setVisibility(View.VISIBLE);
                mTypeAdapter.clear();
                mTypeEntities.clear();
                mTypeEntities.addAll(mGoodsTypeEntities);
                mTypeAdapter.addAll(mTypeEntities);
                mTypeAdapter.notifyDataSetChanged();
                ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
                if (mTypeEntities.size() > 5) {
                    layoutParams.height = ScreenUtil.dp2px(230);
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                mListView.setLayoutParams(layoutParams);

                dialog_sc.setText(type_name);
                dialog_ca.setSelected(true);
                dialog_fa.setSelected(false);
                dialog_oa.setSelected(false);
                dialog_sc.setSelected(true);
                dialog_so.setSelected(false);
                dialog_f.setSelected(false);

                sp_category.setSelected(true);
                sp_order.setSelected(false);
                filter.setSelected(false);
                order_arrow.setSelected(false);
                filter_arrow.setSelected(false);
                category_arrow.setSelected(true);
                if (mAlertDialog != null && mTypeEntities.size() > 0) {

                    setDialog();
                } else {
                    showToast("无更多分类");
                }
                break;
            // Opens the dialog on the two sort rows, or does nothing before the dialog exists.
            case R.id.spinner_order:
                if (mAlertDialog == null) {
                    break;
                }
                mView.findViewById(R.id.filter_layout).setVisibility(View.GONE);
                mView.findViewById(R.id.shop_list_listView).setVisibility(View.VISIBLE);
                mTypeAdapter.clear();
                GoodsTypeEntity type_1 = new GoodsTypeEntity();
                type_1.setName("默认排序");
                type_1.setObjectId(-1);
                GoodsTypeEntity type_2 = new GoodsTypeEntity();
                type_2.setName("按销量排序");
                type_2.setObjectId(-2);
                mTypeEntities.clear();
                mTypeEntities.add(type_1);
                mTypeEntities.add(type_2);
                mTypeAdapter.addAll(mTypeEntities);
                mTypeAdapter.notifyDataSetChanged();
                dialog_so.setText(sort_name);
                dialog_sc.setText(type_name);
                ViewGroup.LayoutParams layoutParams1 = mListView.getLayoutParams();
                if (mTypeEntities.size() > 5) {
                    layoutParams1.height = ScreenUtil.dp2px(230);
                } else {
                    layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                mListView.setLayoutParams(layoutParams1);
                dialog_ca.setSelected(false);
                dialog_fa.setSelected(false);
                dialog_oa.setSelected(true);
                dialog_sc.setSelected(false);
                dialog_so.setSelected(true);
                dialog_f.setSelected(false);
                sp_category.setSelected(false);
                sp_order.setSelected(true);
                filter.setSelected(false);
                order_arrow.setSelected(true);
                category_arrow.setSelected(false);
                filter_arrow.setSelected(false);
                setDialog();
                break;
        }
    }

    /**
     * The dialog is shown first, then its window is pinned to the top at full width with no dim,
     * no padding and a transparent background, so it looks like a panel dropping from the top of
     * the screen.
     */
    private void setDialog() {
        mAlertDialog.show();
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.0f;
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void loadData(final int page) {
        // Page size is 15, the same count refreshComplete uses to decide whether more pages may
        // exist.
        params.put("page", "" + page);
        params.put("size", "15");
        ZZService.getInstance().getGoods(params)
                .subscribe(new AbsAPICallback<PageListEntity<RecommendItemEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        if (page == FIRST_PAGE) {
                            loadingComplete(3);
                        }
                        refreshComplete(false);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PageListEntity<RecommendItemEntity> goodsListEntityPageList) {
                        hideProgress();
                        // The top-bar labels change only after a successful load, so they show the
                        // selection that produced the current list.
                        sp_category.setText(type_name);
                        sp_order.setText(sort_name);
                        loadingComplete(0);
                        // The first page replaces the list. If it comes back empty, the empty
                        // image is shown and refreshComplete runs with no items, which turns
                        // load-more off.
                        if (page == FIRST_PAGE) {
                            mItems.clear();

                            if (goodsListEntityPageList.getContent() == null || goodsListEntityPageList.getContent().size() == 0) {
                                empty_img.setVisibility(View.VISIBLE);
                                refreshComplete(true);
                                return;
                            } else {
                                empty_img.setVisibility(View.GONE);
                            }
                        }
                        empty_img.setVisibility(View.GONE);

                        mItems.addAll(goodsListEntityPageList.getContent());
                        refreshComplete(true);
                    }
                });
    }

    /**
     * After a failed load of a later page, the page counter steps back so the next load-more asks
     * for the same page again. Load-more stays on only after a success with at least 15 items in
     * the list. For example, a first page of 9 goods turns it off, while a first page of 15 leaves
     * it on.
     */
    @Override
    protected void refreshComplete(boolean isSuccess) {
        if (!isSuccess && mCurrPage > FIRST_PAGE) {
            --mCurrPage;
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        mSwipeRefreshHelper.setLoadMoreEnable(isSuccess && mItems.size() >= 15);
        if (mCurrPage > FIRST_PAGE) {
            mSwipeRefreshHelper.loadMoreComplete(true);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public String getPageName() {
        return "商品列表";
    }

    @Override
    protected String getTitleText() {
        return "商品列表";
    }

    /**
     * The banner passes each element of the list given to setImages as path, so path is an
     * AdEntity. Its picUrl is loaded through Glide.
     */
    public class GideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            AdEntity item = (AdEntity) path;
            GlideUtils.loadImage(context, item.getPicUrl(), imageView);
        }
    }

    /**
     * Tapping a goods row opens its detail page by objectId.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, RecommendItemEntity o, int position) {
        super.onItemClick(view, holder, o, position);
        startActivity(GoodsdetailActivity.navegate(this, o.getObjectId() + ""));


    }
}
