/*
 * Shows the user's collected articles as a paged, pull-to-refresh list with an edit mode for
 * deleting entries. loadData fetches a page from ZZService and fills the shared mItems list, which
 * the item adapter renders with a relative time, an optional cover and, in edit mode, a selection
 * mark. The hosting activity switches edit mode through modify. While editing, item taps toggle
 * selection, the choose view selects or clears all items, and the delete view sends the selected
 * ids to cancelArticleCollect, which reloads the list on success.
 */
package com.dradarel.userclient.uis.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.mine.CollectionArticleActivity2;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.utils.LeakCanaryUtils;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.Calendar;
import java.util.List;

import mlxy.utils.Lists;

/**
 * 项目模块 文章 收藏列表
 */
public class CollectArticleFragment extends BaseRefreshLoadingFragment<ArticleBeanEntity>  implements CollectionArticleActivity2.DeleteCollectListener{

    /**
     * Argument keys used by newInstance; the values are stored in the fragment's arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.mine_delete_layout) LinearLayout deleteLaout;
    @BindView(R.id.mine_collect_choose) TextView choose;
    @BindView(R.id.mine_collect_delete) TextView mineCollectDelete;

    /**
     * True while edit mode is on; the adapter shows the selection mark only then, and onItemClick
     * toggles selection instead of opening the article.
     */
    private boolean isEdit;
    /**
     * Tracks whether the last choose tap selected every item; the next tap does the opposite.
     */
    private boolean isChooseAll;

    /**
     * Item adapter before it is wrapped in RecyclerAdapterWithHF; the item click listener is set
     * on this one.
     */
    protected RecyclerView.Adapter mInnerAdapter2;



    /**
     * Factory that stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static CollectArticleFragment newInstance(String param1, String param2) {
        CollectArticleFragment fragment = new CollectArticleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void init(Bundle bundle) {
        // Paging for this list starts at 0 and is set ahead of super.init; loadData clears mItems
        // only when the requested page equals this value.
        this.FIRST_PAGE = 0;
        super.init(bundle);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view shows the progress view again and starts a refresh.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("数据加载中");
                autoRefresh();
            }
        });
        // The progress view stays up until a successful loadData result switches to the empty or
        // content view; a failed load leaves it unchanged.
        stateLayout.showProgressView("数据加载中");


    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @Override
    protected MultiItemTypeAdapter<ArticleBeanEntity> getAdapter() {
        // Each row binds title, category, relative time, optional cover and the edit-mode
        // selection mark from mItems, the same list loadData fills.
        return new BaseAdapter<ArticleBeanEntity>(getActivity(), R.layout.fragment_article_list_item, mItems) {
            @Override
            protected void convert(CommonHolder commonHolder, ArticleBeanEntity model, int position) {
                commonHolder.setText(R.id.tv_title, model.getTitle());
                commonHolder.setText(R.id.article_list_item_type, model.getCate());
                long time;

                // Elapsed milliseconds since creation. Above 3 days (259200000 ms) the full date
                // without seconds is shown; above one day, whole days, so 50 hours gives 2天前;
                // above one hour, whole hours; otherwise whole minutes.
                time = Calendar.getInstance().getTimeInMillis() - model.getCreate_time();
                if (time > 259200000) {
                    commonHolder.setText(R.id.article_list_item_time, TimeUtil.getAllTimeNoSecond(model.getCreate_time()));
                } else if (time > 24 * 60 * 60 * 1000) {
                    commonHolder.setText(R.id.article_list_item_time, ((time / 1000) / 60 / 60 / 24) + "天前");
                } else if (time > 60 * 60 * 1000) {
                    commonHolder.setText(R.id.article_list_item_time, ((time / 1000) / 60 / 60) + "小时前");
                } else {
                    // Anything under one minute rounds down to 0 and is shown as 1分钟前, so the
                    // label never reads 0 minutes.
                    time = (time / 1000) / 60;
                    commonHolder.setText(R.id.article_list_item_time, (time == 0 ? 1 : time) + "分钟前");
                }

                String url = model.getCover();
                // Rows without a cover URL hide the whole image layout rather than showing an
                // empty image.
                if (TextUtils.isEmpty(url)) {
                    commonHolder.setVisible(R.id.img_layout, false);
                } else {
                    commonHolder.setVisible(R.id.img_layout, true);
                    commonHolder.setImage(R.id.article_list_item_img, url);
                }
                // The top marker is hidden on every row of this list.
                commonHolder.setVisible(R.id.article_list_item_top, false);

                // Outside edit mode the mark is hidden; inside, its selected state mirrors the
                // model's isSelect flag.
                if (isEdit) {
                    commonHolder.setVisible(R.id.collection_article_item_delete, true);
                    if (model.isSelect()) {
                        commonHolder.getView(R.id.collection_article_item_delete).setSelected(true);
                    } else {
                        commonHolder.getView(R.id.collection_article_item_delete).setSelected(false);
                    }
                } else {
                    commonHolder.setVisible(R.id.collection_article_item_delete, false);
                }

            }
        };
    }

    //删除收藏
    private void showDeleteDialog(final int potion) {

        // Asks for confirmation before deleting one entry; potion indexes mItems, and only the
        // confirm button sends the delete request with that item's id.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确定删除此收藏？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showProgressDialog("正在删除");
                // The id is turned into a string so a single delete uses the same ids parameter as
                // the batch delete.
                cancelArticleCollect(mItems.get(potion).getId() + "");
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void loadData(final int page) {
        // On error the server's display message is shown and the refresh ends as failed, leaving
        // the state layout as it was.
        ZZService.getInstance().collectList(page)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ArticleBeanEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(List<ArticleBeanEntity> models) {
                        // The first page replaces the list; later pages append to it.
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        // An empty result shows the empty view only when no earlier pages are
                        // in mItems.
                        if (!Lists.isEmpty(models)) {
                            mItems.addAll(models);
                        }
                        if (mItems.isEmpty()) {
                            stateLayout.showEmptyView("您还没有收藏的内容");
                        } else {
                            stateLayout.showContentView();
                        }
                        mAdapter.notifyDataSetChanged();
                        mLayoutRefresh.setRefreshing(false);
                    }

                });
    }

    @Override
    protected void setupRecyclerView() {
        this.mRecyclerView.setLayoutManager(this.initLayoutManager());
        if (this.isShowDivider()) {
            setDivider();
        }
        mInnerAdapter2 = this.getAdapter();
        ((MultiItemTypeAdapter) mInnerAdapter2).setOnItemClickListener(this);
        mAdapter = new RecyclerAdapterWithHF(mInnerAdapter2);


        // The cast requires the layout's list view to be a SwipeMenuRecyclerView; any other type
        // throws ClassCastException here.
        SwipeMenuRecyclerView mRecyclerView = ((SwipeMenuRecyclerView) this.mRecyclerView);

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // Each row gets one red 删除 item, 70dp wide, on its right side.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setText("删除")
                        .setTextColorResource(R.color.white_normal)
                        .setBackgroundColorResource(R.color.shop_red)
                        .setHeight(-1) // 菜单高，设置-1表示于Item高度相等。
                        .setWidth(ScreenUtil.dp2px(70)); // 菜单宽度。
                swipeRightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
            }
        };
        SwipeMenuItemClickListener mItemMenuClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();

                // A click on the right-side menu opens the confirmation dialog for that row's
                // position.
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView’s Item的position。
                if (menuBridge.getDirection() == SwipeMenuRecyclerView.RIGHT_DIRECTION) {//删除
                    showDeleteDialog(adapterPosition);
                }

            }
        };

        this.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, ArticleBeanEntity data, int position) {
        super.onItemClick(view, holder, data, position);
        if (isEdit) {
            data.setSelect(!data.isSelect());
            mAdapter.notifyItemChanged(position);
        } else {
            Intent intent = ArticleOfDetailActivity.navigateDetail(getActivity(), data.getId(), null);
            startActivity(intent);
        }

    }

    @OnClick({R.id.mine_collect_choose, R.id.mine_collect_delete})
    public void onViewClicked(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.mine_collect_choose:
                // Choose marks or clears all items at once and keeps the choose view's selected
                // state in step with isChooseAll.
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
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.mine_collect_delete:

                // Collects selected ids as a comma-prefixed list: ids 5 and 9 give ",5,9", and
                // substring(1) yields "5,9". With nothing selected sb stays empty, so no progress
                // dialog or request starts.
                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < mItems.size(); i++) {
                    if (mItems.get(i).isSelect()) {
                        sb.append("," + mItems.get(i).getId());
                    }
                }
                if (sb.length() > 1) {
                    String contentIds = sb.substring(1);
                    showProgressDialog("正在删除");
                    cancelArticleCollect(contentIds);
                }
                break;
            default:
                break;
        }

    }

    //删除指定ArticleBeanEntity
    private void cancelArticleCollect(String ids) {
        // Without a saved token the login screen is opened with value_1 set to true, and no
        // request is sent.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("请先登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", true);
            startActivity(LoginActivity.class, bundle);
            return;
        }
        // isCollect with false removes the collection for the given comma-separated ids; on
        // success the progress is hidden and the list reloads so the deleted rows disappear.
        ZZService.getInstance().isCollect(false, ids)
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast("删除失败");
                    }

                    @Override
                    public void onNext(String o) {
                        hideProgress();
                        showToast("删除成功");
                        autoRefresh();
                    }

                });
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    public String getPageName() {
        return "直播收藏";
    }

    /**
     * Called by the hosting activity through DeleteCollectListener. With an empty list only a
     * toast is shown and isEdit keeps its value; leaving edit mode hides the delete bar and clears
     * every selection, so none carries over to the next edit.
     */
    @Override
    public void modify(boolean edit) {

        if (mItems.size() == 0) {
            showToast("无可编辑的内容");
        } else {
            if (!edit) {
                deleteLaout.setVisibility(View.GONE);
                for (int i = 0; i < mItems.size(); i++) {
                    mItems.get(i).setSelect(false);
                }
                isEdit = false;
            } else {
                deleteLaout.setVisibility(View.VISIBLE);
                isEdit = true;
            }
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void delete() {


    }

    @Override
    public void secectAll(boolean select) {
    }
}
