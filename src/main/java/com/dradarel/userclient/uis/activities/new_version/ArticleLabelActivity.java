/*
 * Shows the tags attached to one article as a four-column selectable grid, and lists the articles
 * for the selected tag below it with refresh and paging. On the first page load, loadData fetches
 * the article's tags once, selects the first tag, checks whether the user follows it, and then
 * loads that tag's articles through getData. Tapping another tag moves the selection, checks the
 * follow state again and refreshes the list. The selected tag's id in tagId is shared by the
 * article query, the follow-status check and the follow button.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.entity.headline.LabelEntity;
import com.dradarel.userclient.entity.news.ResultEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 标签详情
 */
public class ArticleLabelActivity extends BaseStateRefreshingLoadingActivity<ArticleBeanEntity> {
    @BindView(top.zibin.luban.R.id.root_head)
    View headView;
    @BindView(R.id.article_label_list)
    RecyclerView labelList;
    @BindView(R.id.article_label_focus)
    TextView focusView;
    @BindView(R.id.article_label_txt)
    TextView labelTxt;
    private LabelAdapter labelAdapter;
    /**
     * Tag list shared by reference with labelAdapter, so changing it and calling
     * notifyDataSetChanged redraws the grid.
     */
    private ArrayList<LabelEntity.DataBean> labelEntities;
    /**
     * Id of the article whose tags are shown, read from the "value_1" extra; it defaults to 0 when
     * the extra is missing.
     */
    private long id;
    private long tagId;
    /**
     * Index of the tag whose select flag is set. It starts at 0 to match the first tag selected
     * after loading, so only one tag is marked at a time.
     */
    private int currentPosition=0;
    /**
     * Set only after a non-empty tag fetch, so the tags are added to labelEntities once. An empty
     * result leaves it false, and the fetch is tried again on the next first-page load.
     */
    private boolean isGetLabel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // loadData checks page==1 as a literal, and getData compares against FIRST_PAGE. Both must
        // mean the same page for the first page to fetch tags and to clear old items.
        FIRST_PAGE = 1;
        id = getIntent().getLongExtra("value_1", 0);
        super.initViews(savedInstanceState);
        ImmersionBar.with(this).titleBar(headView).statusBarDarkFont(true).init();

        initTopLabel();
    }

    private void initTopLabel() {
        labelList.setLayoutManager(new GridLayoutManager(this, 4));
        labelEntities = new ArrayList<LabelEntity.DataBean>();
        labelAdapter = new LabelAdapter(this, R.layout.item_article_label, labelEntities);
        labelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Clears the old selection before marking the new one, which keeps exactly one tag
                // highlighted.
                labelEntities.get(currentPosition).setSelect(false);
                LabelEntity.DataBean dataBean = (LabelEntity.DataBean) o;
                dataBean.setSelect(true);
                currentPosition = position;
                labelAdapter.notifyDataSetChanged();
                tagId = dataBean.getIdX();
                isFocusLabel(tagId);
                labelTxt.setText(dataBean.getNameX());
                // The refresh reloads articles using the tagId set just above.
                autoRefresh();
            }
        });
        labelList.setAdapter(labelAdapter);
    }

    @Override
    protected MultiItemTypeAdapter<ArticleBeanEntity> getAdapter() {
        return new BaseAdapter<ArticleBeanEntity>(this, R.layout.label_detail_list_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, ArticleBeanEntity data, int position) {
                holder.setText(R.id.tv_title, data.getTitle());
                // Age of the article in milliseconds, measured from the current time.
                long sl = Calendar.getInstance().getTimeInMillis() - data.getCreate_time();

                // Ages over 3 days (259200000 ms) show the full date. Ages over 1 day show whole
                // days, so 200000000 ms gives 2. Ages over 1 hour show whole hours, so 7200000 ms
                // gives 2. Anything younger shows minutes.
                if (sl > 259200000) {
                    holder.setText(R.id.label_detail_item_time, TimeUtil.getAllTimeNoSecond(data.getCreate_time()));
                } else if (86400000 < sl) {
                    holder.setText(R.id.label_detail_item_time , sl / 1000 / 60 / 60 / 24 + "天前");
                } else if (sl > 60 * 60 * 1000) {
                    holder.setText(R.id.label_detail_item_time , sl / 1000 / 60 / 60 + "小时前");
                } else {
                    long mm = sl / 1000 / 60;
                    // Ages under one minute divide down to 0 and are shown as 1 minute.
                    if (mm == 0) {
                        mm = 1;
                    }
                    holder.setText(R.id.label_detail_item_time , mm + "分钟前");
                }
                String img = data.getCover();
                // An article with no cover hides the whole image area instead of showing an empty
                // image.
                if (TextUtils.isEmpty(img)) {
                    holder.setVisible(R.id.img_layout, false);
                } else {
                    holder.setVisible(R.id.img_layout, true);
                    holder.setImage(R.id.label_detail_item_img, img);
                }
            }
        };
    }

    @OnClick(R.id.article_label_focus)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.article_label_focus:
                // Only the "+ 关注" text that isFocusLabel sets for unfollowed tags starts a follow.
                // Once the text reads "已关注", clicks do nothing.
                if (focusView.getText().toString().contains("+")) {
                    focusLabel("" + tagId);
                }
                break;
        }
    }

    @Override
    protected void loadData(int page) {
        // The tag fetch runs only on the first page, and only until tags have been loaded. Later
        // refreshes and paging go straight to getData with the current tagId.
        if (page==1&&!isGetLabel){
            ZZService.getInstance().getTagsByArticle(id)
                    .compose(this.<List<LabelEntity.DataBean>>bindLifeCycle())
                    .subscribe(new AbsAPICallback<List<LabelEntity.DataBean>>() {
                        @Override
                        protected void onResultError(ApiException e) {
                            refreshComplete(false);
                            showToast(e.getDisplayMessage());
                        }

                        @Override
                        public void onNext(List<LabelEntity.DataBean> data) {
                            // With no tags there is no tagId to query, so the refresh is ended
                            // without loading any articles.
                            if (data.size() > 0) {
                                labelEntities.addAll(data);
                                labelEntities.get(0).setSelect(true);
                                tagId = labelEntities.get(0).getIdX();
                                isFocusLabel(tagId);
                                labelTxt.setText(labelEntities.get(0).getNameX());
                                labelAdapter.notifyDataSetChanged();
                                // Articles load only after tagId is set from the first tag, so
                                // they always belong to the highlighted tag.
                                getData(page);
                                isGetLabel = true;
                            } else {
                                refreshComplete(true);
                            }
                        }
                    });
        }else{
            getData(page);
        }

    }

    private void getData(int page) {
        ZZService.getInstance().getArticlesByTag(tagId, page)
                .compose(this.<List<ArticleBeanEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ArticleBeanEntity>>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        refreshComplete(false);
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ArticleBeanEntity> data) {
                        // A first-page result replaces the current list, while later pages are
                        // appended.
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        // Both branches end the refresh successfully; an empty page just adds
                        // nothing.
                        if (data.size() > 0) {
                            mItems.addAll(data);
                            refreshComplete(true);
                        } else {
                            refreshComplete(true);
                        }
                    }
                });
    }

    private void focusLabel(String id) {
        // Without a stored token the user is sent to the login screen instead of calling the
        // service.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("请先登录");
            new Bundle().putBoolean("value_1", true);
            startActivity(LoginActivity.navigate(this, true));
        } else {
            ZZService.getInstance().focusLabel(id)
                    .compose(this.<String>bindLifeCycle())
                    .subscribe(new AbsAPICallback<String>() {
                        @Override
                        protected void onResultError(ApiException e) {
                            ArticleLabelActivity.this.hideProgress();
                            ArticleLabelActivity.this.showToast(e.getDisplayMessage());
                        }

                        @Override
                        public void onNext(String data) {
                            ArticleLabelActivity.this.hideProgress();
                            // The service reports success as the string "true". Any other value
                            // leaves the button unchanged and shows a failure toast.
                            if ("true".equals(data)) {
                                ArticleLabelActivity.this.showToast("关注成功");
                                focusView.setText("已关注");
                            } else {
                                ArticleLabelActivity.this.showToast("关注失败");
                            }
                        }
                    });
        }

    }

    /**
     * Runs on the first tag load and on every tag tap. Without a token it opens the login screen
     * each time.
     */
    private void isFocusLabel(long id) {
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("请先登录");
            new Bundle().putBoolean("value_1", true);
            startActivity(LoginActivity.navigate(this, true));
        } else {
            ZZService.getInstance().isFocusLabel(id)
                    .compose(this.<ResultEntity>bindLifeCycle())
                    .subscribe(new AbsAPICallback<ResultEntity>() {
                        @Override
                        protected void onResultError(ApiException e) {
                            showToast(e.getDisplayMessage());
                        }

                        @Override
                        public void onNext(ResultEntity data) {
                            // A response that is not ok leaves the button text as it was.
                            if (data.isOk()) {
                                if (data.isData()) {
                                    focusView.setText("已关注");
                                } else {
                                    focusView.setText("+ 关注");
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, ArticleBeanEntity data, int position) {
        super.onItemClick(view, holder, data, position);
        // Bumps the read count locally and redraws that row, so the list shows the new count
        // without a reload.
        data.setHead_read_num(data.getHead_read_num()+1);
        startActivity(ArticleOfDetailActivity.navigateDetail(this,Long.valueOf(data.getId()),null));
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_article_label;
    }

    @Override
    protected String getTitleText() {
        return "文章标签";
    }

    private class LabelAdapter extends BaseAdapter<LabelEntity.DataBean> {

        public LabelAdapter(Context pContext, int pLayoutResId, List<LabelEntity.DataBean> pDatas) {
            super(pContext, pLayoutResId, pDatas);
        }

        @Override
        protected void convert(CommonHolder holder, LabelEntity.DataBean data, int position) {
            // The select flag drives both the view's selected state and the text color, so the
            // highlight follows labelEntities.
            if(data.isSelect()){
                holder.getView(R.id.item_label_txt).setSelected(true);
                holder.setTextColor(R.id.item_label_txt , Color.parseColor("#4D8FFE"));
            }else {
                holder.getView(R.id.item_label_txt).setSelected(false);
                holder.setTextColor(R.id.item_label_txt, Color.parseColor("#666666"));
            }
            holder.setText(R.id.item_label_txt,data.getNameX());
        }
    }
}
