/*
 * Shows hot labels as pages of a ViewPager, each page a three-column grid of at most 21 labels,
 * from one request for the first page with a page size of 210. initViews registers with EventBus,
 * reads the saved token, gives HotLabelAdapter the page list, and keeps the back and forward arrow
 * images' selected state in step with the current page. loadData then requests the labels, and
 * onNext cuts the result into 21-item slices; addData turns each slice into a RecyclerView
 * appended to views before the adapter is notified. A click on a label or on the search, setting
 * or "my" button opens the login screen when no token is stored, otherwise the matching screen. A
 * "LABEL_FINISH" string posted on EventBus closes the screen, and the subscription is dropped in
 * onDestroy.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.headline.LabelEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.adapter.new_version.HotLabelAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.R;

/**
 * 热门标签
 */
public class HotLabelActivity extends BaseStateLoadingActivity {
    @BindView(R.id.root_head)
    View headView;
    @BindView(com.dradarel.userclient.R.id.hot_label_viewPager)
    ViewPager hotLabelViewpager;
    @BindView(com.dradarel.userclient.R.id.hot_label_go)
    ImageView labelGo;
    @BindView(com.dradarel.userclient.R.id.hot_label_back)
    ImageView label_back;
    /**
     * Page views for the ViewPager, filled by addData; this is the list handed to HotLabelAdapter
     * in initViews.
     */
    private ArrayList<View> views;
    private HotLabelAdapter hotLabelViewPagerAdapter;
    /**
     * Nothing here changes it, so loadData always asks for page 1 and the page == 1 checks in the
     * callback hold.
     */
    private int currentPage = 1;
    /**
     * Read once in initViews; the search and setting buttons test this copy, while label clicks
     * and the "my" button read the stored token again on each click.
     */
    private String token;

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_hot_label;
    }

    @Override
    protected String getTitleText() {
        return "热门标签";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Needed for finish(String) to receive posted events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        token = ZZSharedPreferences.getToken();
        ImmersionBar.with(this).titleBar(headView)
                .statusBarDarkFont(true)
                .init();
        views = new ArrayList<>();
        hotLabelViewPagerAdapter = new HotLabelAdapter(views);
        hotLabelViewpager.setAdapter(hotLabelViewPagerAdapter);
        hotLabelViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) label_back.setSelected(false);
                if (i > 0) label_back.setSelected(true);
                if (i == hotLabelViewPagerAdapter.getCount() - 1) labelGo.setSelected(false);
                if (i < hotLabelViewPagerAdapter.getCount() - 1) labelGo.setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void loadData() {
        // 210 labels fill ten pages of 21.
        getLabelData(currentPage, 210);
    }

    private void getLabelData(final int page, int pageSize) {
        ZZService.getInstance()
                .hotLabelData(page, pageSize)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<LabelEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Only a failed first-page request switches the whole screen to its error
                        // state; the forward arrow is cleared either way.
                        if (page == 1) loadingComplete(STATE_ERROR);
                        labelGo.setSelected(false);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(LabelEntity labelEntity) {
                        hideProgress();
                        // With an empty or unsuccessful result nothing is added and the first
                        // page switches the screen into its empty or error state.
                        if (labelEntity.isOk() && labelEntity.getData() != null && labelEntity.getData().size() > 0) {
                            int pagerSize;
                            // pagerSize is size / 21 rounded up: 50 labels give 50 % 21 = 8, so 50
                            // / 21 + 1 = 3 pages, while 42 labels give exactly 2.
                            if (labelEntity.getData().size() % 21 != 0) {
                                pagerSize = labelEntity.getData().size() / 21 + 1;
                            } else {
                                pagerSize = labelEntity.getData().size() / 21;
                            }
                            for (int i = 0; i < pagerSize; i++) {
                                // Every slice but the last holds exactly 21 items; the last takes
                                // the rest, so 50 labels become [0,21), [21,42) and [42,50).
                                if (i != pagerSize - 1) {
                                    List<LabelEntity.DataBean> data = labelEntity.getData().subList(i * 21, 21 + i * 21);
                                    addData(data);
                                } else {
                                    List<LabelEntity.DataBean> tData = labelEntity.getData().subList(i * 21, labelEntity.getData().size());
                                    addData(tData);
                                }
                            }
                            // The forward arrow is lit only when there is a second page to move
                            // to.
                            if (views.size() > 1) labelGo.setSelected(true);
                            hotLabelViewPagerAdapter.notifyDataSetChanged();
                            loadingComplete(STATE_CONTENT);
                        } else {
                            // A successful but empty answer shows the empty state, and an
                            // unsuccessful one shows the error state.
                            if (page == 1) loadingComplete(labelEntity.isOk() ? STATE_EMPTY : STATE_ERROR);
                            labelGo.setSelected(false);
                        }
                    }
                });
    }

    private void addData(List<LabelEntity.DataBean> label) {
        // Inflated without a parent; the RecyclerView itself becomes one ViewPager page.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(com.dradarel.userclient.R.layout.hot_label_recyclerview, null);
        // Three columns, so a full slice of 21 labels makes seven rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // The slice is copied into a new ArrayList, so the adapter does not hold a subList view of
        // the response list.
        ArrayList<LabelEntity.DataBean> labels = new ArrayList<>();
        labels.addAll(label);
        LabelAdapter labelAdapter = new LabelAdapter(this, com.dradarel.userclient.R.layout.item_label, labels);
        labelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Without a token, LoginActivity gets boolean "value_1" true; otherwise
                // LabelDetailActivity gets the label's id as int under the same key.
                if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    showToast("请先登录");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    int id = ((LabelEntity.DataBean) o).getIdX();
                    Bundle bundle = new Bundle();
                    bundle.putInt("value_1", id);
                    startActivity(LabelDetailActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(labelAdapter);

        views.add(recyclerView);
    }

    @Override
    @OnClick({com.dradarel.userclient.R.id.hot_label_search, com.dradarel.userclient.R.id.hot_label_setting,
            com.dradarel.userclient.R.id.hot_label_my, com.dradarel.userclient.R.id.hot_label_go,
            com.dradarel.userclient.R.id.hot_label_back})
    public void onClick(View v) {
        // The base class handles the click first, then the switch handles this screen's buttons.
        super.onClick(v);
        switch (v.getId()) {
            case com.dradarel.userclient.R.id.hot_label_search:
                if (TextUtils.isEmpty(token)) {
                    showToast("请先登录");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    startActivity(SearchLabelActivity.class);
                }
                break;
            case com.dradarel.userclient.R.id.hot_label_setting:
                if (TextUtils.isEmpty(token)) {
                    showToast("请先登录");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    startActivity(ChooseDistrictActivity.class);
                }
                break;
            case com.dradarel.userclient.R.id.hot_label_my:
                if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    showToast("请先登录");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    startActivity(MyLabelActivity.class);
                }
                break;
            case com.dradarel.userclient.R.id.hot_label_go:
                // Moves forward one page unless already on the last, where the arrow only clears
                // its own selected state.
                if (hotLabelViewpager.getCurrentItem() != views.size() - 1) {
                    v.setSelected(true);
                    hotLabelViewpager.setCurrentItem(hotLabelViewpager.getCurrentItem() + 1);
                } else v.setSelected(false);
                break;
            case com.dradarel.userclient.R.id.hot_label_back:
                // On the first page the back arrow is cleared and the forward arrow lit instead of
                // moving.
                if (hotLabelViewpager.getCurrentItem() != 0) {
                    v.setSelected(true);
                    hotLabelViewpager.setCurrentItem(hotLabelViewpager.getCurrentItem() - 1);
                } else {
                    v.setSelected(false);
                    labelGo.setSelected(true);
                }
                break;
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each label's name into item_label_txt of the item_label layout.
     */
    private class LabelAdapter extends BaseAdapter<LabelEntity.DataBean> {
        public LabelAdapter(Context context, int layoutId, List<LabelEntity.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(CommonHolder holder, LabelEntity.DataBean dataBean, int position) {
            holder.setText(com.dradarel.userclient.R.id.item_label_txt, dataBean.getNameX());
        }
    }

    /**
     * Called on the main thread for every posted String; only "LABEL_FINISH" closes the screen,
     * and the call inside is Activity.finish() with no arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(String finish) {
        if ("LABEL_FINISH".equals(finish)) finish();
    }

}
