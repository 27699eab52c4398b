/*
 * Hosts two collection lists in tabs: an article list fragment on page 0 and a course list
 * fragment on page 1. getData defines the tabs and calls initPager, whose pager obtains each
 * page's fragment from getContent. A tab click or a page swipe decides which of two header operate
 * buttons is visible. Each button keeps its own edit flag and passes the new value to the matching
 * fragment's modify method.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseTabActivity;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.PagerSlidingTabStrip;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.TabPagerEntity;
import com.dradarel.userclient.uis.fragments.CollectArticleFragment;
import com.dradarel.userclient.uis.fragments.course.CourseListFragment;

import java.util.ArrayList;

public class CollectionArticleActivity2 extends BaseTabActivity {

    @BindView(R.id.pre_tv_operate)
    TextView tvCollectOp;

    @BindView(R.id.pre_tv_operate2)
    TextView tvLiveOp;

    @BindView(R.id.mine_collect_choose)
    TextView choose;

    @BindView(R.id.mine_delete_layout)
    LinearLayout deleteLaout;

    @BindView(R.id.mine_collect_delete)
    TextView mineCollectDelete;

    @BindView(R.id.pre_v_back)
    ImageView preVBack;

    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;

    @BindView(R.id.tabs_layout)
    LinearLayout tabsLayout;

    @BindView(R.id.view_head)
    View roothead;

    private boolean isEdit;
    private boolean isChooseAll;

    /**
     * Each tab keeps its own edit flag, so switching tabs does not change the other tab's edit
     * state.
     */
    private boolean isCollectModify = false;

    private boolean isLiveModify = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // Runs the base class's view setup before this screen adjusts the header and tabs.
        super.initViews(savedInstanceState);

        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();

        mTabLayout.setUnderlineColor(getResources().getColor(R.color.blue_4d8ffe));

        tvCollectOp.setVisibility(View.VISIBLE);
        tvLiveOp.setVisibility(View.GONE);
        tvLiveOp.setText("编辑");
        tvCollectOp.setTextColor(ContextCompat.getColor(this, R.color.blue_4d8ffe));
        tvLiveOp.setTextColor(ContextCompat.getColor(this, R.color.blue_4d8ffe));
        tvLiveOp.setTextSize(16);
        tvCollectOp.setTextSize(16);
        tvCollectOp.setText("编辑");
        preTvTitle.setText("我的收藏");
        // With only two pages, a limit of 2 keeps both fragments alive, so either operate button
        // can call modify on its fragment at any time.
        mPager.setOffscreenPageLimit(2);


        // Tab clicks and onPageSelected apply the same visibility rule: page 0 shows the article
        // button and any other page shows the course button.
        mTabLayout.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    tvCollectOp.setVisibility(View.VISIBLE);
                    tvLiveOp.setVisibility(View.GONE);
                } else {
                    tvCollectOp.setVisibility(View.GONE);
                    tvLiveOp.setVisibility(View.VISIBLE);

                }
            }
        });

        tvLiveOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the course tab's edit flag, labels the button "完成" while editing and "编辑"
                // otherwise, and passes the new flag to the course fragment at index 1.
                isLiveModify = !isLiveModify;
                if (isLiveModify) {
                    tvLiveOp.setText("完成");
                    ((CourseListFragment) collectArticleFragments.get(1)).modify(isLiveModify);
                } else {
                    tvLiveOp.setText("编辑");
                    ((CourseListFragment) collectArticleFragments.get(1)).modify(isLiveModify);
                }
            }
        });

        tvCollectOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the article tab, passing the flag to the fragment at index 0.
                isCollectModify = !isCollectModify;
                if (isCollectModify) {
                    tvCollectOp.setText("完成");
                    ((CollectArticleFragment) collectArticleFragments.get(0)).modify(isCollectModify);
                } else {
                    tvCollectOp.setText("编辑");
                    ((CollectArticleFragment) collectArticleFragments.get(0)).modify(isCollectModify);
                }
            }
        });


    }

    @Override
    public void onPageSelected(int position) {
        // Records the current page in the base class's selectedIndex before switching the visible
        // operate button.
        selectedIndex = position;
        if (position == 0) {
            tvCollectOp.setVisibility(View.VISIBLE);
            tvLiveOp.setVisibility(View.GONE);
        } else {
            tvCollectOp.setVisibility(View.GONE);
            tvLiveOp.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgment_article_collection2;
    }

    @Override
    protected String getTitleText() {
        return "我的收藏";
    }

    @Override
    protected float getUnderLineHeight() {
        return 0;
    }

    /**
     * The order of these two entries fixes the page order (0 = articles, 1 = courses), which
     * getContent and the index-based casts in init rely on.
     */
    @Override
    protected void getData() {
        mItems.add(new TabPagerEntity("资讯", ""));
        mItems.add(new TabPagerEntity("课程", ""));
        initPager();
    }

    /**
     * Cache of page fragments indexed by page number, so each page's fragment is created once and
     * reused.
     */
    ArrayList<Fragment> collectArticleFragments = new ArrayList<>();

    @Override
    public Fragment getContent(int i) {
        // Creates a fragment only when index i is not yet cached. The first one created is always
        // the article fragment and any later one is the course fragment, so this expects pages to
        // be requested in ascending order, 0 before 1.
        if (collectArticleFragments.size() <= i) {
            if (collectArticleFragments.size() == 0) {
                collectArticleFragments.add(new CollectArticleFragment());
            } else {
                collectArticleFragments.add(CourseListFragment.getInstance(true));
            }
        }
        return collectArticleFragments.get(i);
    }

    @Override
    public String getPageName() {
        return "收藏页";
    }

    @Override
    protected boolean isDrawDivider() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-button click handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.pre_v_back})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.pre_v_back:
                // The back button closes this screen.
                finish();
                break;
        }
    }


    @Override
    protected void initTabView() {
        super.initTabView();
        // The tab text is set to 14sp, converted to pixels.
        mTabLayout.setTextSize(ScreenUtil.sp2px(14));
    }

    /**
     * Callbacks for a collection list page: enter or leave modify mode, select or clear all items,
     * and delete the selected items.
     */
    public interface DeleteCollectListener {

        void modify(boolean isModify);

        void secectAll(boolean isSelectAll);

        void delete();

    }


}
