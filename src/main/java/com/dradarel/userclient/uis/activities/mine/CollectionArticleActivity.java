/*
 * Shows the signed-in user's collected articles as a paged, refreshable list, with an edit mode
 * for selecting and removing entries. loadData fetches each page through ZZService.collectList
 * into the shared mItems list, and the adapter renders that list. The isEdit flag decides both
 * whether rows show a selection marker and whether a row click toggles selection or opens the
 * article. Deletion builds a comma-separated id string, sends it through cancelArticleCollect as
 * isCollect(false, ids), and reloads the list on success.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.Calendar;
import java.util.List;

import mlxy.utils.Lists;

public class CollectionArticleActivity extends BaseStateRefreshingLoadingActivity<ArticleBeanEntity> {

    /**
     * Select-all state; only the choose button flips it, and each flip sets every item's select
     * flag to match.
     */
    private boolean isChooseAll;

    @BindView(R.id.pre_tv_operate)
    TextView right;

    @BindView(R.id.mine_collect_choose)
    TextView choose;

    @BindView(R.id.root_head)
    RelativeLayout rootHead;

    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    @BindView(R.id.mine_delete_layout)
    LinearLayout deleteLaout;

    /**
     * True while editing: rows show their selection marker, and item clicks toggle selection
     * instead of opening the article.
     */
    private boolean isEdit;

    @Override
    public int getContentViewId() {
        return R.layout.frgment_article_collection;
    }

    @Override
    protected String getTitleText() {
        return "我的收藏";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Applies the status-bar handling to the header layout and uses dark status-bar icons.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        right.setVisibility(View.VISIBLE);
        right.setText("编辑");
    }


    @Override
    protected MultiItemTypeAdapter<ArticleBeanEntity> getAdapter() {
        // The adapter reads mItems, the same list loadData fills and the click handlers edit, so a
        // notify call is enough to show their changes.
        return new BaseAdapter<ArticleBeanEntity>(this, R.layout.fragment_article_list_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, final ArticleBeanEntity bean, int position) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.article_list_item_type, bean.getCate());
                // Milliseconds since the article was created. For example, 2.5 days is 216,000,000
                // ms, which lies between one day (86,400,000) and three days (259,200,000), so the
                // row shows 216000000/1000/60/60/24 = 2 followed by "天前".
                long designTime = Calendar.getInstance().getTimeInMillis() - bean.getCreate_time();
                // Anything older than three days shows the full date from TimeUtil instead of a
                // relative count.
                if (designTime > 3 * 24 * 60 * 60 * 1000) {
                    holder.setText(R.id.article_list_item_time, TimeUtil.getAllTimeNoSecond(bean.getCreate_time()));
                } else if (24 * 60 * 60 * 1000 < designTime) {
                    holder.setText(R.id.article_list_item_time, (designTime / 1000 / 60 / 60 / 24) + "天前");
                } else if (designTime > 60 * 60 * 1000) {
                    holder.setText(R.id.article_list_item_time, (designTime / 1000 / 60 / 60) + "小时前");
                } else {
                    // Under one hour the row counts minutes. Integer division turns 30 seconds
                    // into 0, which is raised to 1, so the row never shows zero minutes.
                    long time = designTime / 1000 / 60 ;
                    if(time==0) time =1;
                    holder.setText(R.id.article_list_item_time, time + "分钟前");
                }
                String img = bean.getCover();
                if (TextUtils.isEmpty(img)) {
                    holder.setVisible(R.id.img_layout, false);
                } else {
                    holder.setVisible(R.id.img_layout, true);
                    holder.setImage(R.id.article_list_item_img, img);
                }

                // The top marker is always hidden in this list.
                holder.setVisible(R.id.article_list_item_top, false);

                // The selected state is set on every bind, in both branches, so a recycled holder
                // does not keep a previous row's marker state.
                if (isEdit) {
                    holder.setVisible(R.id.collection_article_item_delete, true);
                    if (bean.isSelect()) {
                        holder.getView(R.id.collection_article_item_delete).setSelected(true);
                    } else {
                        holder.getView(R.id.collection_article_item_delete).setSelected(false);
                    }
                } else {
                    holder.setVisible(R.id.collection_article_item_delete, false);
                }
            }
        };
    }

    /**
     * Asks for confirmation before removing the single collected item at the given position.
     */
    private void showDeleteDialog(final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("确定删除此收藏？");
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showProgressDialog("正在删除");
                // The item is looked up when the confirm button is pressed, so the id is whatever
                // sits at that index at that moment.
                cancelArticleCollect(mItems.get(position).getId() + "");
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    @Override
    protected void loadData(final int page) {
        // Fetches one page of collected articles; the lifecycle binding ties the subscription to
        // this activity.
        ZZService.getInstance()
                .collectList(page)
                .compose(this.<List<ArticleBeanEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ArticleBeanEntity>>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        showToast(e.getDisplayMessage());
                        // Reports the failed load to the base class so its refresh or load state
                        // can finish.
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(List<ArticleBeanEntity> articleBeanEntities) {
                        // The first page replaces the list and later pages append to it, so
                        // pull-to-refresh does not duplicate items.
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        // An empty page shows the empty view only when no earlier pages hold items.
                        if (Lists.isEmpty(articleBeanEntities)) {
                            if (mItems.isEmpty()) {
                                mStateLayout.showEmptyView("您还没有收藏的内容");
                            }
                        } else {
                            mItems.addAll(articleBeanEntities);
                        }
                        // Called after mItems has been updated, so the base class works on the new
                        // contents.
                        refreshComplete(true);
                    }
                });
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, ArticleBeanEntity bean, int position) {
        super.onItemClick(view, holder, bean, position);

        // In edit mode a click only flips the item's selection and redraws that one row.
        if (isEdit) {
            bean.setSelect(!bean.isSelect());
            mAdapter.notifyItemChanged(position);
        } else {
            startActivity(ArticleOfDetailActivity.navigateDetail(CollectionArticleActivity.this, bean.getId(), null));
        }
    }

    @OnClick({R.id.pre_tv_operate, R.id.mine_collect_delete,R.id.mine_collect_choose})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.pre_tv_operate:
                // Edit mode cannot be entered while the list is empty.
                if(mItems.size()==0){
                    showToast("无可编辑的内容");
                    return;
                }
                // Leaving edit mode clears every selection, so the next edit session starts with
                // nothing selected.
                if (isEdit) {
                    deleteLaout.setVisibility(View.GONE);
                    for (int i = 0; i < mItems.size(); i++) {
                        mItems.get(i).setSelect(false);
                    }
                    right.setText("编辑");
                    isEdit = false;
                } else {
                    right.setText("取消");
                    isEdit = true;
                    deleteLaout.setVisibility(View.VISIBLE);
                }
                // Every row's marker visibility depends on isEdit, so the whole list is redrawn.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.mine_collect_delete:
                // Builds a leading-comma list; for selected ids 5 and 9 it yields ",5,9", and
                // substring(1) gives "5,9". With nothing selected the builder stays empty, the
                // length check fails and no request is sent.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mItems.size(); i++) {
                    if (mItems.get(i).isSelect()) {
                        stringBuilder.append("," + mItems.get(i).getId());
                    }
                }
                if (stringBuilder.length() > 1) {
                    String ids = stringBuilder.substring(1);
                    showProgressDialog("正在删除");
                    cancelArticleCollect(ids);
                }
                break;
            case R.id.mine_collect_choose:
                // Toggles select-all and pushes the new state to every item and to the choose
                // button.
                if (isChooseAll) {
                    isChooseAll = false;
                    choose.setSelected(false);
                    for (int i = 0; i < mItems.size(); i++) {
                        mItems.get(i).setSelect(false);
                    }
                } else {
                    isChooseAll = true;
                    for (int i = 0; i < mItems.size(); i++) {
                        mItems.get(i).setSelect(true);
                    }
                    choose.setSelected(true);
                }
                // Every row's selected state may have changed, so the whole list is redrawn.
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void cancelArticleCollect(String ids) {
        // Without a stored token the user is sent to the login screen and no request is made.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("请先登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", true);
            startActivity(LoginActivity.class, bundle);
            return;
        }
        // Sends isCollect(false, ids), where ids is one id or a comma-separated list. On success
        // the progress dialog is hidden and autoRefresh reloads the list.
        ZZService.getInstance()
                .isCollect(false, ids)
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast("删除失败");
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("删除成功");
                        autoRefresh();
                    }
                });
    }


    @Override
    public String getPageName() {
        // The analytics page name is the same as the title.
        return getTitleText();
    }
}
