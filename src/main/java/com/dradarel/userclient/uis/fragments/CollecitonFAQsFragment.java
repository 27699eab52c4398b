/*
 * Paged list of the user's collected question-and-answer entries, loaded through the base refresh
 * fragment's loadData with the QUESTION collection type. mItems is shared with the adapter, and
 * canDelete switches rows between normal and edit mode. The host CollectionActivity drives edit
 * mode through updateDeleteState and a batch delete through deleteData. In edit mode a tap toggles
 * a row's selection; otherwise it opens the question. A per-row icon deletes one entry after a
 * confirmation dialog, and EventBus events either drop a matching entry or reload page one.
 */
package com.dradarel.userclient.uis.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CollectionDeleteEntity;
import com.dradarel.userclient.entity.CollectionFAQEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.faqs.QuestionDetailActivity;
import com.dradarel.userclient.uis.activities.mine.CollectionActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.LeakCanaryUtils;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollecitonFAQsFragment extends BaseRefreshLoadingFragment<CollectionFAQEntity> implements MultiItemTypeAdapter.OnItemLongClickListener, CollectionActivity.UpdateFragmentListener {

    @BindView(R.id.collection_article_stateLayout)
    StateLayout stateLayout;

    /**
     * Edit-mode flag read by convert and onItemClick; set by updateDeleteState and cleared after a
     * successful batch delete.
     */
    private boolean canDelete;
    /**
     * Static, so it is shared by every instance. init resets it to 0, and onItemClick moves it by
     * one for each selection toggle.
     */
    public static int selectCount;
    /**
     * Entries picked by the last deleteData call; deleteMylike removes exactly these from mItems
     * on success.
     */
    private ArrayList<CollectionFAQEntity> list;

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive only between init and
        // destruction.
        EventBus.getDefault().register(this);
        selectCount = 0;
        mInnerAdapter.setOnItemLongClickListener(this);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Retry from the error or empty state reloads the current page, not page one.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中");
                loadData(mCurrPage);
            }
        });
        stateLayout.showProgressView("正在加载");
        ((CollectionActivity) getActivity()).setUpdateFragmentListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCollection(CollectionDeleteEntity entity) {
        if (entity.isDelete()) {
            for (CollectionFAQEntity item : mItems) { // 删除了问答
                int objectId = entity.getId();
                if (objectId == item.getObjectId()) {
                    mItems.remove(item);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else { // 其他变化时重新加载
            loadData(FIRST_PAGE);
        }
    }

    @Override
    protected void setDivider() {
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.black_divider_1))
                .sizeResId(R.dimen.spacing_one)
                .build());
    }

    /**
     * getAdapter builds a new adapter over mItems on every call, so this returns a fresh instance
     * each time.
     */
    public MultiItemTypeAdapter<CollectionFAQEntity> getMyAdapter() {
        return getAdapter();
    }

    @Override
    protected MultiItemTypeAdapter<CollectionFAQEntity> getAdapter() {
        return new BaseAdapter<CollectionFAQEntity>(getContext(), R.layout.collection_faqs_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, final CollectionFAQEntity entity, final int position) {
                if (entity.isDelete()) { // 已删除的显示
                    holder.setVisible(R.id.collection_faqs_item_delete_icon, true);
                } else {
                    holder.setVisible(R.id.collection_faqs_item_delete_icon, false);
                }

                if (canDelete) {
                    holder.setVisible(R.id.collection_faqs_item_delete, true);
                    if (entity.isSelect()) { // 删除选中状态
                        holder.setImageResource(R.id.collection_faqs_item_delete, R.mipmap.delete_icon);
                    } else {
                        holder.setImageResource(R.id.collection_faqs_item_delete, R.mipmap.delete_no_icon);
                    }
                } else {
                    holder.setVisible(R.id.collection_faqs_item_delete, false);
                }

                ImageView imageView = (ImageView) holder.getView(R.id.collection_faqs_item_head);
                GlideUtils.loadCircleImage(getContext(), entity.getAccountResponse().getHeadUrl(), imageView);
                holder.setText(R.id.collection_faqs_item_name, entity.getAccountResponse().getAccountName());

                // 时间
                String createTime = entity.getCreateTime();
                // createTime is parsed as a numeric time value; a null time leaves the field
                // blank.
                if (createTime != null) {
                    String time = TimeUtil.getTimeNoHour(Long.parseLong(createTime));
                    holder.setText(R.id.collection_faqs_item_time, time);
                } else {
                    holder.setText(R.id.collection_faqs_item_time, "");
                }
                String content = entity.getContent();
                // Content over 200 characters is cut to its first 150 plus "...", so 250
                // characters show as 150 characters and the ellipsis, while exactly 200 show in
                // full.
                if (content.length() > 200) {
                    holder.setText(R.id.collection_faqs_item_content, content.substring(0, 150) + "...");
                } else {
                    holder.setText(R.id.collection_faqs_item_content, content);
                }
                // The dialog receives the position from bind time, and the confirmed delete
                // removes that index.
                holder.getView(R.id.collection_faqs_item_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(position);
                    }
                });
            }
        };
    }

    public void showDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("是否删除这条收藏？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion uses likedId (the collection record), whereas opening the question uses
                // objectId.
                int likedId = mItems.get(position).getLikedId();
                deleteMylikeItem("" + likedId, position);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    protected void loadData(final int page) {
        // 收藏类型 QUESTION：问答
        ZZService.getInstance().getMyLike("QUESTION", page).compose(this.<PageListEntity<CollectionFAQEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<PageListEntity<CollectionFAQEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        if (page == FIRST_PAGE) {
                            stateLayout.showErrorView();
                        }
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PageListEntity<CollectionFAQEntity> entity) {
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                            if (entity.getContent().size() == 0) {
                                stateLayout.showEmptyView("暂无数据");
                                return;
                            }
                        }
                        mItems.addAll(entity.getContent());
                        refreshComplete(true);
                        stateLayout.showContentView();
                    }
                });

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, CollectionFAQEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        if (canDelete) {
            if (!item.isSelect()) {
                ImageView imageView = holder.itemView.findViewById(R.id.collection_faqs_item_delete);
                imageView.setImageResource(R.mipmap.delete_icon);
                item.setSelect(true);
                selectCount++;
            } else {
                ImageView imageView = holder.itemView.findViewById(R.id.collection_faqs_item_delete);
                imageView.setImageResource(R.mipmap.delete_no_icon);
                item.setSelect(false);
                selectCount--;
            }
        } else {
            if (item.isDelete()) { // 已删除显示toast
                showToast("该问答已被删除");
                return;
            }
            int objectId = item.getObjectId();
            Intent intent = new Intent(getContext(), QuestionDetailActivity.class);
            intent.putExtra("questionId", (long) objectId);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object item, int position) {
        return true;
    }

    @Override
    public void updateDeleteState(boolean isEdit) {
        canDelete = isEdit;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteData() {
        StringBuffer sb = new StringBuffer();
        list = new ArrayList<CollectionFAQEntity>();
        for (int i = 0; i < mItems.size(); i++) {
            CollectionFAQEntity entity = mItems.get(i);
            if (entity.isSelect()) {
                list.add(entity);
                sb.append("," + entity.getLikedId());
            }
        }
        if (sb.length() > 0) {
            deleteMylike(sb.substring(1));
        }
    }

    /**
     * On success removes the entries captured in list and leaves edit mode; on failure mItems and
     * edit mode stay unchanged.
     */
    private void deleteMylike(String ids) {
        ZZService.getInstance().removeMylike(ids)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        mItems.removeAll(list);
                        canDelete = false;
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Removes the row at the captured position only after the server confirms; a failure leaves
     * the list as it was and shows the error.
     */
    private void deleteMylikeItem(String ids, final int position) {
        CommonUtil.showProgressDialog("正在删除", getActivity());
        ZZService.getInstance().removeMylike(ids)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        CommonUtil.hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        CommonUtil.hideProgress();
                        mItems.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgments_ask_collection;
    }

    @Override
    public String getPageName() {
        return "fragment-收藏问答";
    }

}
