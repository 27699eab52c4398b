/*
 * Shows a tabbed list of article categories. On start it reads the tab index passed through
 * navegate, fits the status bar to the header and requests the category list from the server. Each
 * returned category becomes one ArticleListFragment and one tab title, added in the same order, so
 * the fragment list and the titles array line up index by index for the pager adapter and the
 * sliding tab strip. A failed request shows the error view and an empty result shows the empty
 * view; only a non-empty result builds the pager.
 */
package com.dradarel.userclient.uis.activities.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.entity.news.NewsCategoryEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.academy.ArticleListFragment;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

import top.zibin.luban.R;

public class NewsListActivity extends BaseHeaderActivity {

    @BindView(R.id.root_head)
    RelativeLayout rootHead;

    private static final String EXTR_POSITION = "extr_position";

    @BindView(com.dradarel.userclient.R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(com.dradarel.userclient.R.id.pre_pager)
    ViewPager vpContent;

    private List<String> titles = new ArrayList<>();

    private List<BaseFragment> mFragmentList;
    private int position;

    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * Builds the launch intent; the position is read back in initViews and picks the first visible
     * tab once categories load, e.g. navegate(ctx, 2) opens on the third category.
     */
    public static Intent navegate(Context context, int position) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra(EXTR_POSITION, position);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_news;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "学院资讯文库";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Falls back to the first tab (0) when the intent carries no position.
        position = getIntent().getIntExtra(EXTR_POSITION, 0);
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();
        mFragmentList = new ArrayList<>();
        getData();
    }

    public void getData() {
        // Both result callbacks hide this dialog again, on error as well as on data.
        showProgressDialog("");
        ZZService.getInstance()
                .getNewCategory()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<NewsCategoryEntity.DataBean>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        mStateLayout.showErrorView();
                        hideProgress();
                    }

                    @Override
                    public void onNext(List<NewsCategoryEntity.DataBean> itemEntities) {
                        hideProgress();
                        // A null or empty list goes to the empty view, so the pager is only built
                        // when there is at least one category.
                        if (Lists.notEmpty(itemEntities)) {
                            mStateLayout.showContentView();
                            for (NewsCategoryEntity.DataBean bean : itemEntities) {
                                mFragmentList.add(ArticleListFragment.newInstance(bean.getName()));
                                titles.add(bean.getName());
                            }
                            MyOrderFragmentPagerAdapter myFragmentPagerAdapter = new MyOrderFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
                            vpContent.setAdapter(myFragmentPagerAdapter);
                            // Titles are handed over as an array built from the same loop as the
                            // fragments, so tab i names fragment i; tab selection comes last,
                            // after the adapter and tab strip are both filled.
                            tabLayout.setViewPager(vpContent, titles.toArray(new String[titles.size()]));
                            tabLayout.setCurrentTab(position);
                        } else {
                            mStateLayout.showEmptyView();
                        }
                    }
                });
    }
}
