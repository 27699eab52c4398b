/*
 * Shows a label's detail screen: a header row with the label's details and follow state, then a
 * paged list of that label's articles, under a title bar that appears as the user scrolls. Loading
 * takes two steps: loadData fetches the label detail, then getArticleData fetches one page of
 * articles. Both loadData and focusLabel need a saved token and otherwise send the user to login.
 * Following goes through focusLabel, reached from the title button or the adapter's UpdateInfo
 * callback; on success it posts a String event and reloads. The activity stays registered on
 * EventBus from initViews until onDestroy and closes on a "LABEL_FINISH" event.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.CustomLinearLayoutManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.entity.LabelDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.adapter.new_version.LabelDetailAdapter;
import com.dradarel.userclient.uis.widgets.LabelLimitDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LabelDetailActivity extends BaseStateRefreshingLoadingActivity<ArticleBeanEntity> {
    /**
     * Single header item, shared across reloads: it is inserted at position 0 only for the first
     * page, but its follow flag is rewritten on every detail response.
     */
    private ArticleBeanEntity firstData = new ArticleBeanEntity();
    /**
     * Created lazily on the first follow failure and reused after that.
     */
    private LabelLimitDialog mLabelLimitDialog;

    @BindView(R.id.label_name)
    TextView labelName;
    @BindView(R.id.focus_state)
    TextView focusState;
    @BindView(R.id.titleView)
    View titleView;
    /**
     * Label id from the "value_1" extra, or 0 when the extra is missing; it is used for every
     * request and for following.
     */
    private int id;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // FIRST_PAGE and id are set before super.initViews, so they are in place before any load
        // that the base initialization starts.
        this.FIRST_PAGE = 1;
        id = getIntent().getIntExtra("value_1", 0);
        super.initViews(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this).titleBar(titleView);
        immersionBar.init();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastPos = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // If the layout manager is not a LinearLayoutManager, lastPos stays 0, so
                    // every upward scroll hides the title.
                    lastPos = linearLayoutManager.findFirstVisibleItemPosition();
                    Log.d("gyz", "onScrolled: " + lastPos);
                }
                if (dy > 0) {//向下滑
                    // The animation runs only on the change from hidden to visible, not on every
                    // downward scroll event.
                    if (titleView.getVisibility() != View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(LabelDetailActivity.this, R.anim.title_anim);
                        titleView.startAnimation(animation);
                    }
                    titleView.setVisibility(View.VISIBLE);
                }

                // The title hides only when scrolling up while the header row (position 0) is the
                // first visible item.
                if (dy < 0 && lastPos == 0) {//向上滑
                    titleView.setVisibility(View.INVISIBLE);
                }

            }

        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new CustomLinearLayoutManager(this);
    }

    @Override
    protected MultiItemTypeAdapter<ArticleBeanEntity> getAdapter() {
        LabelDetailAdapter labelDetailAdapter = new LabelDetailAdapter(this, mItems);
        // The adapter calls back here to follow the label this activity shows, using the
        // activity's id.
        labelDetailAdapter.setUpdateInfo(new UpdateInfo() {
            @Override
            public void update() {
                focusLabel("" + id);
            }
        });
        return labelDetailAdapter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_label_detail;
    }

    @Override
    protected String getTitleText() {
        return "标签详情";
    }

    @Override
    @OnClick({R.id.back, R.id.focus_state})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.focus_state:
                // The button reads "+ 关注" only while the label is not followed, so a tap on "已关注"
                // sends no request.
                if (focusState.getText().toString().contains("+")) {
                    showProgressDialog("请稍后");
                    focusLabel("" + id);
                }
                break;
        }
        // The base handler runs for every click, after the cases above.
        super.onClick(v);
    }

    /**
     * The parameter shadows the id field. Without a token it opens LoginActivity, with the boolean
     * "value_1" set to true, and sends no request.
     */
    private void focusLabel(String id) {
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("请先登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", true);
            startActivity(LoginActivity.class, bundle);
            return;
        }
        ZZService.getInstance()
                .focusLabel(id)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        if (mLabelLimitDialog == null) {
                            mLabelLimitDialog = new LabelLimitDialog(LabelDetailActivity.this);
                        }
                        mLabelLimitDialog.show();
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        // Only the exact string "true" counts as success; any other body opens the
                        // limit dialog.
                        if ("true".equals(s)) {
                            focusState.setText("已关注");
                            showToast("关注成功");
                            ZZSharedPreferences.saveIsFocusLabel(true);
                            // Every registered String subscriber gets this, including this
                            // activity's finish(String), which ignores it.
                            EventBus.getDefault().post("REFRESH");
                            // The reload rebuilds the header row, so it shows the new follow
                            // state.
                            autoRefresh();
                        } else {
                            if (mLabelLimitDialog == null) {
                                mLabelLimitDialog = new LabelLimitDialog(LabelDetailActivity.this);
                            }
                            mLabelLimitDialog.show();
                        }
                    }
                });
    }

    @Override
    protected void loadData(int page) {
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("请先登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", true);
            startActivity(LoginActivity.class, bundle);
            return;
        }
        ZZService.getInstance()
                .getLabelDetail(id)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<LabelDetailEntity.DataBean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        // On error the article request is skipped, so refresh and loading are
                        // completed here in the same way as the article error path.
                        setCanScorll(true);
                        refreshComplete(false);
                        // On the first page, loadingComplete(3) is used for the failed state, as
                        // in the article error path.
                        if (page == FIRST_PAGE) {
                            loadingComplete(3);
                        }
                    }

                    @Override
                    public void onNext(LabelDetailEntity.DataBean dataBean) {
                        if (dataBean != null) {
                            LabelDetailEntity.DataBean.TagBean tag = dataBean.getTag();
                            if (tag != null) {
                                labelName.setText(tag.getName());
                            }
                            // A first-page load clears the list and puts firstData back as the
                            // head item, so a pull-to-refresh starts over from the header.
                            if (page == FIRST_PAGE) {
                                mItems.clear();
                                firstData.setHead(true);
                                firstData.setLabelDetailEntity(dataBean);
                                mItems.add(firstData);
                            }
                            //这里单独显示第一个item
                            if (dataBean.isFollowed()) {
                                focusState.setText("已关注");
                                //说明已经关注
                                firstData.setFocus(true);
                            } else {
                                firstData.setFocus(false);
                                focusState.setText("+ 关注");
                            }
                            getArticleData(page);
                        }
                    }
                });
    }

    private void getArticleData(int page) {
        ZZService.getInstance()
                .getArticlesByTag(id, page)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ArticleBeanEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        setCanScorll(true);
                        refreshComplete(false);
                        if (page == FIRST_PAGE) {
                            loadingComplete(3);
                        }
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ArticleBeanEntity> articleBeanEntities) {
                        // A non-empty page is appended after the header and any earlier pages. An
                        // empty page adds nothing, so the list keeps only what it already has.
                        if (articleBeanEntities.size() > 0) {
                            mItems.addAll(articleBeanEntities);
                            loadingComplete(0);
                            refreshComplete(true);
                        } else {
                            if (page == FIRST_PAGE) {
                                loadingComplete(0);
                            } else {
                                loadingComplete(0);
                            }
                        }
                        // Refresh and scroll are always restored at the end, whatever the page
                        // size.
                        refreshComplete(true);
                        setCanScorll(true);
                    }
                });
    }

    /**
     * Fetches the label detail like loadData, but it does not clear mItems or mark firstData as
     * head, leaves the follow state alone, and on error only turns scrolling back on.
     */
    private void getTagDetail(int page) {
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("请先登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", true);
            startActivity(LoginActivity.class, bundle);
            return;
        }
        ZZService.getInstance()
                .getLabelDetail(id)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<LabelDetailEntity.DataBean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        setCanScorll(true);
                    }

                    @Override
                    public void onNext(LabelDetailEntity.DataBean dataBean) {
                        if (dataBean != null) {
                            LabelDetailEntity.DataBean.TagBean tag = dataBean.getTag();
                            if (tag != null) {
                                labelName.setText(tag.getName());
                            }
                            if (page == FIRST_PAGE) {
                                firstData.setLabelDetailEntity(dataBean);
                                mItems.add(firstData);
                            }

                            getArticleData(page);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, ArticleBeanEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        if (position == 0) return;
        // The read count is raised locally by one (for example 5 becomes 6) and that row is
        // redrawn before the article opens.
        item.setRead_num(item.getRead_num() + 1);
        mAdapter.notifyItemChangedHF(position);
        startActivity(ArticleOfDetailActivity.navigateDetail(this, Long.valueOf(item.getId()), null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void setDivider() {
        mRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.light_black_divider))
                        .sizeResId(R.dimen.spacing_divider)
                        .margin(ScreenUtil.dp2px(12), ScreenUtil.sp2px(12))
                        .build());
    }

    /**
     * Lets the adapter ask the activity to follow the current label without holding a reference to
     * it.
     */
    public interface UpdateInfo {
        void update();
    }

    @Override
    public void onBackPressed() {
        // The system back key returns the same RESULT_OK as the back button in onClick.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(String event) {
        if ("LABEL_FINISH".equals(event)) {
            finish();
        }
    }
}
