/*
 * Shows a paged list of recommended goods under a feature banner, inside a pull-to-load-more
 * layout with empty and error states. init wires the load-more listener, adapter, retry action and
 * banner setup, then requests the first page. Each recommendList response either appends rows or,
 * when a page comes back empty, ends paging and fetches the banner. page is shared between
 * onLoadMore, which advances it before each request, and the retry action, which may reset it.
 * Tapping a banner first requests its subject by linked id and opens SubjectActivity only on
 * success.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.RecommandProductAdapter;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.entity.financial.BannerEntity;
import com.dradarel.userclient.entity.shop.GoodsRecommendEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.feature.SubjectActivity;
import com.dradarel.userclient.utils.CornerTransform;
import com.dradarel.userclient.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class RecommedProductFragment extends BaseFragment implements OnLoadMoreListener {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Zero-based page index; the first request, and a retry while no rows are shown, use 0.
     */
    private int page;
    /**
     * Accumulates rows across pages through addData; nothing in this class clears it, so each
     * successful page adds to the rows already shown.
     */
    private RecommandProductAdapter mRecommandProductAdapter;

    @BindView(R.id.banner)
    Banner featureBanner;
    /**
     * Holds the banners last shown; the same list object is handed to the banner, so a click
     * position indexes straight into it.
     */
    private List<BannerEntity> mFeatureBanners = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_recommand_product;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        smartLayout.setOnLoadMoreListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecommandProductAdapter = new RecommandProductAdapter();
        rvList.setAdapter(mRecommandProductAdapter);
        // Retry resets to page 0 only while no rows are shown; otherwise it repeats the page that
        // failed, so rows already shown are not appended again.
        stateLayout.setErrorAndEmptyAction(view -> {
            if (mRecommandProductAdapter.getItemCount() == 0) {
                page = 0;
            }
            recommendList();
        });
        // The banner's loader and click listener are set before any request, so banner data
        // arriving later already has both.
        initFeatureBanner();
        recommendList();
    }

    private void getFeatureBanner() {
        // Called only from recommendList when a page comes back empty, so the banner is requested
        // once the product list runs out, not at start.
        ZZService.getInstance().getFeatureBanner()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<BannerEntity>>() {
                    @Override
                    public void onNext(List<BannerEntity> data) {
                        // A null or empty banner response hides the banner. Data replaces what
                        // mFeatureBanners held before.
                        if (Lists.notEmpty(data)) {
                            mFeatureBanners.clear();
                            mFeatureBanners.addAll(data);
                            featureBanner.setVisibility(View.VISIBLE);
                            featureBanner.setImages(mFeatureBanners);
                            featureBanner.start();
                        } else {
                            featureBanner.setVisibility(View.GONE);
                        }
                    }

                    // A failed banner request leaves the banner's visibility and images as they
                    // were.
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    private void initFeatureBanner() {
        featureBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each item handed over by setImages is a BannerEntity from mFeatureBanners, so
                // the cast matches what getFeatureBanner supplies.
                BannerEntity carouselBean = (BannerEntity) path;
                // The radius argument is 10dp converted to pixels for the current screen density.
                CornerTransform transformation = new CornerTransform(context, DensityUtils.dip2px(context, 10));
                transformation.setExceptCorner(false, false, false, false);
                // Loads as a bitmap that bypasses Glide's memory cache, falling back to def_banner
                // when the URL fails to load.
                Glide.with(context).asBitmap().load(carouselBean.getPicUrl())
                        .error(R.mipmap.def_banner)
                        .skipMemoryCache(true)
                        .transform(transformation).into(imageView);
            }
        });
        featureBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        featureBanner.setIndicatorGravity(BannerConfig.RIGHT);
        // Slides advance every 2000 ms.
        featureBanner.setDelayTime(2000);
        featureBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerEntity detailByServerIP = mFeatureBanners.get(position);
                getSubject(detailByServerIP.getLinkedId());
            }
        });
    }

    private void getSubject(long id) {
        // Each callback below hides this dialog before acting on the result.
        showProgressDialog("请稍后");
        ZZService.getInstance().getSpecialSubjectById(id).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<com.dradarel.userclient.entity.FeatureEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(FeatureEntity entity) {
                        hideProgress();
                        startActivity(SubjectActivity.navigate(getContext(), id));
                    }
                });
    }

    private void recommendList() {
        ZZService.getInstance().recommendList(page).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<GoodsRecommendEntity>>() {
                    @Override
                    public void onNext(List<GoodsRecommendEntity> data) {
                        // Ends the load-more spinner for every successful response before deciding
                        // what the data means.
                        smartLayout.finishLoadMore();
                        if (Lists.isEmpty(data)) {
                            getFeatureBanner();
                            // An empty page 0 means there are no products at all; a later empty
                            // page means the list has ended, e.g. pages 0 and 1 filled, onLoadMore
                            // sets page to 2, that returns nothing, and further load-more is
                            // disabled.
                            if (page == 0) {
                                stateLayout.showEmptyView();
                            } else {
                                smartLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mRecommandProductAdapter.addData(data);
                            stateLayout.showContentView();
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // The error view covers any rows already loaded; finishLoadMore still ends
                        // the spinner.
                        stateLayout.showErrorView();
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request, so recommendList asks for the page after the last one
        // loaded or attempted.
        page++;
        recommendList();
    }
}
