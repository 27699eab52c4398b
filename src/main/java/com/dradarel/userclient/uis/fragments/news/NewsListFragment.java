/*
 * Hosts four tab pages in a ViewPager under a sliding tab strip, and routes header clicks to the
 * history or search screens. After a short delay it switches to the second tab. A page listener
 * records every selected position. It asks the newly selected page to reload only when that page
 * differs from the one selected just before it.
 */
package com.dradarel.userclient.uis.fragments.news;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.ArticleSearchActivity;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.MyHeadFragment;
import com.dradarel.userclient.uis.fragments.StartAnCloseInterface;
import com.dradarel.userclient.uis.fragments.course.CourseListFragment;
import com.dradarel.userclient.uis.widgets.LoadDataInterface;
import com.flyco.tablayout.SlidingTabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 头条首页   我的头条   独家      课程   资讯
 */
public class NewsListFragment extends BaseFragment implements StartAnCloseInterface {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.pre_pager)
    ViewPager vpContent;
    /**
     * Titles pair with mFragmentList by index when setViewPager is called, so both must keep the
     * same order and length.
     */
    private String[] titles = new String[]{"头条", "独家", "课程", "资讯"};
    private List<BaseFragment> mFragmentList;
    /**
     * History of selected positions; it grows by one entry on every selection.
     */
    private List<Integer> indexList = new ArrayList<>();

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        mFragmentList = new ArrayList<>();
        mFragmentList.add(new MyHeadFragment());
        mFragmentList.add(ExclusiveFragemnt.newInstance());
        mFragmentList.add(CourseListFragment.getInstance(false));
        mFragmentList.add(new InformationFragment());
        MyOrderFragmentPagerAdapter myOrderFragmentPagerAdapter = new MyOrderFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
        vpContent.setAdapter(myOrderFragmentPagerAdapter);
        // With four pages and a limit of 4, every page's fragment stays alive while another tab is
        // shown.
        vpContent.setOffscreenPageLimit(4);
        tabLayout.setViewPager(vpContent, titles);
        // Runs before the listener below is added, but the switch happens 300 ms later, so that
        // first change to position 1 is recorded too.
        toPage(1);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indexList.add(position);
                // Example: selections 1 then 3 give [1, 3]; the entry before last is 1, which
                // differs from 3, so page 3 reloads. The very first selection has no earlier entry
                // and never reloads.
                if (indexList.size() > 1 && indexList.get(indexList.size() - 2) != position) {
                    // The cast requires every page to implement LoadDataInterface; a page that
                    // does not would throw ClassCastException here.
                    if (mFragmentList.get(position) != null)
                    ((LoadDataInterface)mFragmentList.get(position)).load();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_history, R.id.tv_search, R.id.ll_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_history:
                Bundle bundle = new Bundle();
                // The boolean extra "value_1" set to true is passed on to ArticleSearchActivity.
                bundle.putBoolean("value_1",true);
                startActivity(ArticleSearchActivity.class, bundle);
                break;
            // Both search views fall through to the same case and open SearchActivity with
            // argument 0.
            case R.id.ll_search:
            case R.id.tv_search:
                    startActivity(SearchActivity.navegate(getActivity(),0));
                break;

        }
    }
    public void toPage(int i) {
        // The timer waits on an io thread, then switches to the main thread because setCurrentItem
        // changes views.
        Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((v) -> vpContent.setCurrentItem(i));
    }

    @Override
    public void startInitPage() {
    }

    @Override
    public void closePage() {

    }
}
