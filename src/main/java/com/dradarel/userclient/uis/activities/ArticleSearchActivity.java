/*
 * Shows a paged, refreshable list of articles in one of two modes, chosen from the launch intent.
 * When the boolean extra "value_1" is true, it loads the user's read list and titles the screen
 * "我的足迹". Otherwise it runs a keyword search, with the keyword taken from the string extra under
 * the same key. Each page comes from ZZService and is merged into the base class's mItems, then
 * refreshComplete reports success or failure. A tapped row opens the article detail screen by id
 * and cover.
 */
package com.dradarel.userclient.uis.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.List;

import mlxy.utils.Lists;

import top.zibin.luban.R;

public class ArticleSearchActivity extends BaseStateRefreshingLoadingActivity<ArticleBeanEntity> {

    private String keyWord;
    /**
     * Only getTitleText assigns this field, so loadData uses the read-list mode only after
     * getTitleText has run; until then the field is false and the search branch is taken.
     */
    private boolean isArticleLook;
    @BindView(R.id.root_head)
    View roothead;

    @Override
    protected MultiItemTypeAdapter<ArticleBeanEntity> getAdapter() {
        return new BaseAdapter<ArticleBeanEntity>(this, com.dradarel.userclient.R.layout.fragment_article_list_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, ArticleBeanEntity item, int postion) {
                TextView textView = (TextView) holder.getView(com.dradarel.userclient.R.id.article_list_item_time);
                holder.setText(com.dradarel.userclient.R.id.tv_title, item.getTitle());
                holder.setText(com.dradarel.userclient.R.id.article_list_item_type, item.getCate());
                holder.setText(com.dradarel.userclient.R.id.article_list_item_time, TimeUtil.getRecordTime(item.getUpdate_time()));
                // Reads the formatted time back out of the TextView that was just filled, so the
                // item stores the same text the row displays.
                item.setTime(CommonUtil.getEditText(textView));
                // TextUtils.isEmpty treats null and "" alike, so items with no cover hide the
                // whole image block. The else branch shows it again because a recycled holder may
                // have been hidden for an earlier item.
                if (TextUtils.isEmpty(item.getCover())) {
                    holder.setVisible(com.dradarel.userclient.R.id.img_layout, false);
                } else {
                    holder.setVisible(com.dradarel.userclient.R.id.img_layout, true);
                    holder.setImage(com.dradarel.userclient.R.id.article_list_item_img, item.getCover());
                }

            }
        };
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_shop_search;
    }

    @Override
    protected String getTitleText() {
        isArticleLook = getIntent().getBooleanExtra("value_1", false);
        if (isArticleLook) {
            return "我的足迹";
        } else {
            return "资讯搜索结果";
        }
    }

    @Override
    public String getPageName() {
        return "资讯搜索结果";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        // In read-list mode this key holds a boolean, so getStringExtra gives null here; keyWord
        // is used only in the search branch.
        keyWord = getIntent().getStringExtra("value_1");
        super.initViews(savedInstanceState);
    }

    @Override
    protected void loadData(final int page) {
        if (isArticleLook) {
            ZZService.getInstance().readList(page).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<ArticleBeanEntity>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    showToast(ex.getDisplayMessage());
                    refreshComplete(false);
                }

                @Override
                public void onNext(List<ArticleBeanEntity> articleBeanEntities) {
                    // Read-list mode clears on the first page before checking the result, so an
                    // empty first page leaves the list empty.
                    if (page == FIRST_PAGE) {
                        mItems.clear();
                    }
                    if (Lists.notEmpty(articleBeanEntities)) {
                        mItems.addAll(articleBeanEntities);
                    }
                    refreshComplete(true);
                }
            });
        } else {
            ZZService.getInstance().getArticleSearchData(page, keyWord).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<ArticleBeanEntity>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    showToast(ex.getDisplayMessage());
                    refreshComplete(false);
                }

                @Override
                public void onNext(List<ArticleBeanEntity> list) {
                    // Search mode clears only when results arrive. A refresh that returns an empty
                    // list keeps the previous rows, whereas read-list mode would show none.
                    if (!Lists.isEmpty(list)) {
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        mItems.addAll(list);
                    }
                    refreshComplete(true);
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, ArticleBeanEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        // Runs the base click handling first, then opens the detail screen with the item's id and
        // cover.
        startActivity(ArticleOfDetailActivity.navigateDetail(this, item.getId(), item.getCover()));
    }

}
