/*
 * Shows a tabbed page whose tabs come partly from a server category list. init sets the title and
 * the retry action, and getData loads the categories and, on a non-empty result, fills mItems with
 * three fixed tabs followed by one tab per category before calling initPager. getContent then maps
 * each tab position to a child fragment. onResume and onPause send start and close requests for
 * the page keys INDEX and COLLEGE, toHead and toLive switch tabs after a short delay, and activity
 * results go on to child fragments whose user-visible hint is set.
 */
package com.dradarel.userclient.uis.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseTabFragment;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.PagerSlidingTabStrip;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.TabPagerEntity;
import com.dradarel.userclient.entity.news.NewsCategoryEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.ArticleSearchActivity;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.fragments.academy.ArticleListFragment;
import com.dradarel.userclient.uis.fragments.academy.ArticleRecommendFragment;
import com.dradarel.userclient.uis.fragments.course.CourseListFragment;
import com.dradarel.userclient.utils.LeakCanaryUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import mlxy.utils.Lists;

/**
 * 学院，
 * 相关 Tab 由后台接口动态获取
 */
public class NewsFragment extends BaseTabFragment<TabPagerEntity> implements StartAnCloseInterface {
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.root_with_title)
    RelativeLayout headView;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;


    /**
     * tv_history opens ArticleSearchActivity with value_1 set to true, while tv_search and
     * ll_search share one case and open SearchActivity through navegate with 0.
     */
    @OnClick({R.id.tv_history,R.id.tv_search,R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_history:
                Bundle bundle=new Bundle();
                bundle.putBoolean("value_1",true);
                startActivity(ArticleSearchActivity.class,bundle);
                break;
            case R.id.tv_search:
            case R.id.ll_search:
                startActivity(SearchActivity.navegate(getActivity(),0));
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        preTvTitle.setText("众智学院");
        // Keeps two pages on each side of the current tab alive, so nearby tabs are not rebuilt
        // when the user swipes back.
        mPager.setOffscreenPageLimit(2);
        // Tapping the error or empty view shows the progress view and runs getData again.
        mStateLayout.setErrorAndEmptyAction(view->{mStateLayout.showProgressView("数据加载中");getData();});
    }

    @Override
    protected void getData(){
        ZZService.getInstance()
                .getNewCategory()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<NewsCategoryEntity.DataBean>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        mStateLayout.showErrorView();
                    }

                    @Override
                    public void onNext(List<NewsCategoryEntity.DataBean> entities) {
                        // The three fixed tabs come first, so category tabs start at position 3;
                        // for categories A with id 7 and B with id 9 the titles are the three
                        // fixed ones, then A and B, and the ids are turned into the strings "7"
                        // and "9".
                        if (Lists.notEmpty(entities)){
                            mStateLayout.showContentView();
                            mItems.add(new TabPagerEntity("推荐",""));
                            mItems.add(new TabPagerEntity("头条",""));
                            mItems.add(new TabPagerEntity("课程",""));
                            for (int i=0;i<entities.size();i++){
                                mItems.add(new TabPagerEntity(entities.get(i).getName(),entities.get(i).getId()+""));
                            }
                            initPager();
                        }else {
                            // An empty category list adds no tabs and shows the empty view
                            // instead.
                            mStateLayout.showEmptyView();
                        }

                    }
                });
    }

    @Override
    public Fragment getContent(int currentItem) {
        // Positions 0 to 2 match the fixed tabs added in getData; any later position builds an
        // ArticleListFragment from that tab's title, so position 3 in the example above gets title
        // A.
        if (currentItem == 0) {
            return ArticleRecommendFragment.newInstance();
        }else if (currentItem == 1) {
            return new MyHeadFragment();
        }else if (currentItem == 2) {
            return CourseListFragment.getInstance(false);
        } else {
            return ArticleListFragment.newInstance(mItems.get(currentItem).getTitle());
        }

    }

    @Override
    protected void initTabView() {
        super.initTabView();
        mTabLayout.setTextSize(ScreenUtil.sp2px(14));
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_academy;
    }

    @Override
    public String getPageName() {
        return "学院";
    }

    @Override
    protected float getUnderLineHeight() {
        return 0;
    }

    @Override
    protected PagerSlidingTabStrip.TabAddWay getItemAddWay() {
        return PagerSlidingTabStrip.TabAddWay.ITEM_WARP;
    }

    @Override
    protected boolean isDrawDivider() {
        return false;
    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only child fragments whose user-visible hint is true receive the result, so hidden tabs
        // do not get it.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.getUserVisibleHint())
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    public void closePage() {
        // Sends closePage for the keys INDEX and COLLEGE; the reply and any error are ignored.
        ZZService.getInstance().closePage("INDEX","COLLEGE").subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
            }

            @Override
            public void onNext(String s) {

            }
        });
    }
    public void startInitPage() {
        // Counterpart of closePage, sent with the same keys, and its reply and errors are ignored
        // as well.
        ZZService.getInstance().startInitPage("INDEX","COLLEGE")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }


    /**
     * Overridden with an empty body, so the super implementation is never run for this fragment.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    String headUrl=null;

    /**
     * Each resume sends startInitPage and each pause sends closePage, so the two requests follow
     * the fragment's resume and pause cycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.startInitPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.closePage();
    }

    public void toHead(){
        // Waits 300 ms on the io scheduler, then selects position 1, the MyHeadFragment tab, on
        // the main thread, since the pager may only be changed from there.
        Observable.timer(300l, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//结果返回rxjava，主线程中处理ui无需handler转意
                .subscribe((l) -> setCurrentItem(1));
    }

    public void toLive(){
        // Same delay as toHead but selects position 2, which getContent fills with the course
        // list.
        Observable.timer(300l, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//结果返回rxjava，主线程中处理ui无需handler转意
                .subscribe((l) -> setCurrentItem(2));
    }

}
