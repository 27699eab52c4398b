/*
 * Dialog pinned to the bottom of the screen that walks a tree of SelectMutipleBean, one ViewPager
 * page per level. A pick records the choice at the current level. Picking on an earlier page first
 * drops the deeper pages, then the page's tab is renamed to the picked item and a page of its
 * children is appended. When a picked item has no children, the dialog dismisses and hands back
 * the path: as positions through OnItemclick (int-type constructor) or as beans through
 * RetrunDataClick (String-title constructor). selectIndex, kept by onPageSelected, tells the pick
 * handlers which level was tapped.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.SelectMutipleBean;
import com.dradarel.userclient.uis.adapter.MutipleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * 多级选择dialog，
 * 每一层级一个页面,
 */
public class MutipleSelectDialog extends Dialog implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub)
    TextView tvSubTitle;

    private ViewPagerAdapter mViewPagerAdapter;
    private List<String> mTitles;
    private List<View> mViews;
    /**
     * Only ADDRES_STYPE is compared; any other int takes the industry branch.
     */
    public static final int ADDRES_STYPE = 0;
    public static final int WORK_STYPE = 1;
    /**
     * One subtitle per level, indexed by page position, so at most 10 levels can be shown.
     */
    private String[] addressSubTitle = new String[10];

    /**
     * 1-based number of the visible page; 1 before any page change.
     */
    private int selectIndex = 1;
    private List<SelectMutipleBean> mDate;
    private Context mContext;
    private OnItemclick mOnItemclick;
    private RetrunDataClick retrunDataClick;
    /**
     * Picked beans, root level first; used only by the String-title mode.
     */
    private List<SelectMutipleBean> retrunDate;

    /**
     * Index mode: type picks the title, and initView then builds the first page from tree.
     */
    public MutipleSelectDialog(@NonNull Context context, List<SelectMutipleBean> tree, int type, OnItemclick onItemclick) {
        super(context, R.style.normal_dialog_corner);

        setContentView(R.layout.dialog_mutiple_select);
        ButterKnife.bind(this);
        this.mDate = tree;
        this.mContext = context;
        this.mOnItemclick = onItemclick;

        if (type == ADDRES_STYPE) {//地址
            tvTitle.setText("请选择地址");
        } else {  //工作
            tvTitle.setText("请选择公司行业");
            tvSubTitle.setVisibility(View.GONE);
        }
        initView();
    }

    /**
     * Object mode: type is shown as the title text, and picks are returned as beans.
     */
    public MutipleSelectDialog(@NonNull Context context, List<SelectMutipleBean> tree, String  type, RetrunDataClick returnDataClick) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.dialog_mutiple_select);
        ButterKnife.bind(this);
        this.mDate = tree;
        this.mContext = context;
        this.retrunDataClick = returnDataClick;
        tvTitle.setText(type);
            tvSubTitle.setVisibility(View.GONE);

        initData();
    }

    /**
     * Pins the window to the bottom at full width. The adapter is set before setupWithViewPager so
     * the tabs read its page titles.
     */
    private void initView() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        mTitles = new ArrayList<>();
        mViews = new ArrayList<>();
        selectIndexList = new ArrayList<>();

        mViewPagerAdapter = new ViewPagerAdapter();
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mTabLayout.setupWithViewPager(mViewPager);

        addView(mDate);
    }
    /**
     * Same window and pager setup as initView, but it creates retrunDate and builds pages with
     * addData.
     */
    private void initData() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        mTitles = new ArrayList<>();
        mViews = new ArrayList<>();
        retrunDate = new ArrayList<>();

        mViewPagerAdapter = new ViewPagerAdapter();
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mTabLayout.setupWithViewPager(mViewPager);

        addData(mDate);
    }

    // 添加一层选择页，选中项记录为对象；无下级时关闭并回传
    private void  addData(List<SelectMutipleBean> bean) {
        // A level with no items ends the walk: the dialog dismisses and the collected path is
        // returned. An empty root returns an empty list at once.
        if (Lists.isEmpty(bean)) {
            dismiss();
            retrunDataClick.setData(retrunDate);
            return;
        }
        // The new page's tab shows a placeholder until something on it is picked.
        mTitles.add("请选择");
        tvSubTitle.setText(addressSubTitle[mTitles.size() - 1]);
        View view = getLayoutInflater().inflate(R.layout.layout_recycleview, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        MutipleSelectAdapter adapter = new MutipleSelectAdapter(bean);
        // integer is a position in this page's own list, since each handler captures its own bean.
        adapter.getItemClick().subscribe(integer -> {
            // With path size 1 on page 2, 1 < 2 appends at index 1. Re-picking on page 1
            // overwrites index 0.
            if (retrunDate.size() < selectIndex) {
                retrunDate.add(selectIndex - 1, bean.get(integer));
            } else {
                retrunDate.set(selectIndex - 1,bean.get(integer));
            }
            if (selectIndex < mTitles.size()) {

                // Picking on an earlier page drops all later pages, e.g. with 3 pages picking on
                // page 1 removes pages 2 and 3. retrunDate is trimmed to the picked level along
                // with them.
                while (mTitles.size() - selectIndex > 0) {
                    mViews.remove(mViews.size() - 1);
                    mTitles.remove(mTitles.size() - 1);
                    if (retrunDate.size() > selectIndex) {
                        retrunDate.remove(retrunDate.size() - 1);
                    }
                }
            }
            // After any trimming, the last page is the one just picked on, so it takes the picked
            // item's name.
            mTitles.set(mTitles.size() - 1, bean.get(integer).getName());
            // Recurses into the children, which either appends the next page or finishes.
            addData(bean.get(integer).getChildren());
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mViews.add(view);
        // Combined with POSITION_NONE, this rebuilds every page so removed ones disappear and
        // renamed tabs refresh.
        mViewPagerAdapter.notifyDataSetChanged();
        // Jumps to the newest page, which fires onPageSelected and moves selectIndex to it.
        mViewPager.setCurrentItem(mTitles.size() - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Picked positions, root first; e.g. [2, 0] means the third root item, then its first child.
     */
    private List<Integer> selectIndexList;
    // 添加一层选择页，选中项记录为下标；无下级时关闭并回传
    private void addView(List<SelectMutipleBean> bean) {
        if (Lists.isEmpty(bean)) {
            dismiss();
            // The dialog is dismissed before the callback receives the index path.
            mOnItemclick.getChoose(selectIndexList);
            return;
        }
        mTitles.add("请选择");
        tvSubTitle.setText(addressSubTitle[mTitles.size() - 1]);
        View view = getLayoutInflater().inflate(R.layout.layout_recycleview, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        MutipleSelectAdapter adapter = new MutipleSelectAdapter(bean);
        // Same pick handling as addData, but it stores positions instead of beans.
        adapter.getItemClick().subscribe(integer -> {
            if (selectIndexList.size() < selectIndex) {
                selectIndexList.add(selectIndex - 1, integer);
            } else {
                selectIndexList.set(selectIndex - 1,integer);
            }
            if (selectIndex < mTitles.size()) {

                while (mTitles.size() - selectIndex > 0) {
                    mViews.remove(mViews.size() - 1);
                    mTitles.remove(mTitles.size() - 1);
                    // As in the object mode, stored indices past the picked level are trimmed along
                    // with the pages, so the list always matches the path shown.
                    if (selectIndexList.size() > selectIndex) {
                        selectIndexList.remove(selectIndexList.size()-1);
                    }
                }
            }
            mTitles.set(mTitles.size() - 1, bean.get(integer).getName());
            addView(bean.get(integer).getChildren());
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mViews.add(view);
        mViewPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(mTitles.size() - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes without calling either callback, so the caller receives no result.
     */
    @OnClick(R.id.tv_close)
    public void close() {

        dismiss();
    }


    /**
     * Pages come from mTitles and mViews, which each step above grows and shrinks together.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same stored View is reused, so destroyItem must remove it before it can be added
            // again.
            container.addView(mViews.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return mViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            Log.e("AreaPickView", "------------destroyItem");
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the pager treat every page as stale on each notifyDataSetChanged, so trimmed
            // pages are dropped.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Converts the 0-based page position to the 1-based level that the pick handlers read.
        selectIndex = position + 1;
        tvSubTitle.setText(addressSubTitle[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Receives one position per level, root first, ending at the leaf picked.
     */
    public interface OnItemclick {
        void getChoose(List<Integer> list);
    }

    /**
     * Receives the picked beans, root first, ending at the leaf.
     */
    public interface RetrunDataClick {
        void setData(List<SelectMutipleBean> returnData);
    }
}
