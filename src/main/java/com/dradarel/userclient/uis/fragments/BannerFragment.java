/*
 * Shows an auto-scrolling image carousel whose entries come from one of two server lists, chosen
 * when the fragment is created: ads or banners, both requested with the same position string.
 * newInstance packs the flag and the position into the arguments, and init reads them back. init
 * then sets up the Banner view's image loader and click handler and starts one request. A
 * successful non-empty response replaces mBannerEntityList and hands that same list to the Banner,
 * so image loading and click positions both index it. A click opens a web page, a text page or an
 * in-app screen depending on the entry's type, or the login screen when the entry requires it.
 */
package com.dradarel.userclient.uis.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.entity.financial.BannerEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.H5ContentActivity;
import com.dradarel.userclient.uis.activities.course.CourseDetailActivity;
import com.dradarel.userclient.uis.activities.feature.SubjectActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.utils.CornerTransform;
import com.dradarel.userclient.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * 轮播
 */
public class BannerFragment extends BaseFragment {

    /**
     * Argument key for the position string; despite the name, newInstance stores its position
     * parameter here and init reads it into mType.
     */
    public static String EXTRA_TYPE = "extra_type";
    /**
     * Argument key for the flag that makes init request ads instead of banners; a missing value
     * reads as false.
     */
    public static String EXTRA_AD = "extra_ad";

    /**
     * Values go into the arguments Bundle rather than fields, because Android restores arguments
     * when it re-creates the fragment and init reads them from there.
     */
    public static BannerFragment newInstance(boolean ad, String position) {
        BannerFragment fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, position);
        bundle.putBoolean(EXTRA_AD, ad);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Position string sent with whichever list request runs; it is null if the argument was never
     * set.
     */
    private String mType;
    private boolean mAd;
    /**
     * Backing list for the carousel. It is cleared and refilled in place, so the Banner (which was
     * given this same instance) and the click handler always agree on positions.
     */
    private List<BannerEntity> mBannerEntityList = new ArrayList<>();

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_banner;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mAd = getArguments().getBoolean(EXTRA_AD, false);
        mType = getArguments().getString(EXTRA_TYPE);
        // The Banner passes each element of the list given to setImages as path, which is why the
        // cast to BannerEntity holds. Images get 10dp rounded corners, bypass Glide's memory
        // cache, and fall back to def_banner when loading fails.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerEntity bannerEntity = (BannerEntity) path;
                CornerTransform cornerTransform = new CornerTransform(context, DensityUtils.dip2px(context, 10.0F));
                cornerTransform.setExceptCorner(false, false, false, false);
                Glide.with(context).asBitmap().load(bannerEntity.getPicUrl()).
                        error(R.mipmap.def_banner).skipMemoryCache(true).transform(cornerTransform).into(imageView);
            }
        });
        mBanner.setDelayTime(3000);
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(7);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the list last passed to setImages, which is always
                // mBannerEntityList.
                BannerEntity bannerEntity = mBannerEntityList.get(position);
                // An entry flagged as needing login opens the login screen instead of its own
                // target.
                if (bannerEntity.isNeedLogin()) {
                    startActivity(LoginActivity.navigate(getContext(), true));
                } else {
                    // Types other than URL, CONTENT and INNER_LINK match no case, so such a click
                    // does nothing.
                    switch (bannerEntity.getType()) {
                        case "URL":
                            startActivity(H5Activity.navigate(getActivity(), bannerEntity.getUrl(), bannerEntity.getTitle(), false, false)); //链接
                            break;
                        case "CONTENT":
                            H5ContentActivity.start(getContext(), bannerEntity.getContent(), bannerEntity.getTitle());//文本
                            break;
                        case "INNER_LINK"://内部链接
                            // linkedType picks the in-app screen for linkedId. Any value not
                            // matched below, including null, opens a goods detail page.
                            if ("SUBJECT".equals(bannerEntity.getLinkedType())) {//专题
                                getSubject(bannerEntity.getLinkedId());
                            } else if ("GOODSCATEGORY".equals(bannerEntity.getLinkedType())) {
                                startActivity(GoodsServiceListActivity.navegate(getContext(), String.valueOf(bannerEntity.getLinkedId()), null));
                            } else if ("COURSE".equals(bannerEntity.getLinkedType())) {  //课程详情
                                startActivity(CourseDetailActivity.navigate(getContext(), bannerEntity.getLinkedId()));
                            } else if ("HEADLINE".equals(bannerEntity.getLinkedType())) {  //文章详情
                                startActivity(ArticleOfDetailActivity.navigateDetail(getContext(), bannerEntity.getLinkedId(), null));
                            } else {
                                startActivity(GoodsdetailActivity.navegate(getActivity(), String.valueOf(bannerEntity.getLinkedId())));
                            }
                            break;
                    }
                }
            }
        });
        // Only one of the two requests runs per init; when the flag is absent, banners are loaded.
        if (mAd) {
            getAd();
        } else {
            getBanner();
        }

    }

    /**
     * Fetches the subject first and opens the subject screen only when the fetch succeeds. The
     * fetched entity itself is unused; only the id is passed on. On failure the error text is
     * shown as a toast and no screen opens.
     */
    private void getSubject(final long id) {
        showProgressDialog("请稍后");
        ZZService.getInstance().getSpecialSubjectById(id).compose(this.<FeatureEntity>bindLifeCycle()).subscribe(new AbsAPICallback<FeatureEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(FeatureEntity t) {
                hideProgress();
                startActivity(SubjectActivity.navigate(getContext(), id));
            }
        });
    }

    private void getBanner() {
        ZZService.getInstance().getBannerType(mType).compose(this.<List<BannerEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<BannerEntity>>() {
            @Override
            public void onNext(List<BannerEntity> datas) {
                // A null or empty response is ignored, leaving any entries already shown in place;
                // request errors are dropped silently.
                if (Lists.notEmpty(datas)) {
                    mBannerEntityList.clear();
                    mBannerEntityList.addAll(datas);
                    mBanner.setImages(mBannerEntityList);
                    mBanner.start();
                }
            }

            @Override
            protected void onResultError(ApiException ex) {

            }
        });
    }

    /**
     * Same replace-and-start flow as getBanner but against the ad endpoint, and failures are
     * written to the log.
     */
    private void getAd() {
        ZZService.getInstance().getAd(mType).compose(this.<List<BannerEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<BannerEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                Log.e("//", "onResultError: " + ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<BannerEntity> datas) {
                if (Lists.notEmpty(datas)) {
                    mBannerEntityList.clear();
                    mBannerEntityList.addAll(datas);
                    mBanner.setImages(mBannerEntityList);
                    mBanner.start();
                }
            }
        });
    }

}
