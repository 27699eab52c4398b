/*
 * Lists the questions the user has started, one page at a time, in a refreshable list. loadData
 * requests a page from ZZService, replaces mItems on the first page and appends on later ones, and
 * moves stateLayout between its progress, empty, error and content views. The adapter draws each
 * SponsorAskEntity, and a tap opens QuestionDetailActivity for items that are not deleted. The
 * fragment is registered with EventBus from onCreate to onDestroy, so an ActionDeleteQa event
 * removes the matching question from mItems.
 */
package com.dradarel.userclient.uis.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ActionDeleteQa;
import com.dradarel.userclient.entity.SponsorAskEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.faqs.QuestionDetailActivity;
import com.dradarel.userclient.utils.LeakCanaryUtils;
import com.dradarel.userclient.utils.TimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SponsorAskFragment extends BaseRefreshLoadingFragment<SponsorAskEntity> {

    /**
     * Assigned by SponsorAskFragment_ViewBinding.
     */
    @BindView(R.id.collection_article_stateLayout)
    StateLayout stateLayout;

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    /**
     * The base init runs first, then stateLayout is configured.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Retrying from the error or empty view shows progress again and reloads mCurrPage instead
        // of restarting from the first page.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中");
                loadData(mCurrPage);
            }
        });
        // The list starts in the progress view until the first loadData callback switches it to
        // empty, error or content.
        stateLayout.showProgressView("正在加载");
    }

    @Override
    protected void setDivider() {
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.black_divider_1))
                .sizeResId(R.dimen.spacing_one)
                .build();
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected MultiItemTypeAdapter<SponsorAskEntity> getAdapter() {
        return new BaseAdapter<SponsorAskEntity>(getContext(), R.layout.ask_join_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, SponsorAskEntity data, int position) {
                // A deleted item shows the delete icon and skips the solved-icon update
                // altogether.
                if (data.isDelete()){
                    holder.setVisible(R.id.ask_join_item_delete_icon,true);
                }else{
                    holder.setVisible(R.id.ask_join_item_delete_icon,false);
                    if (data.isSolution()){
                        ImageView imageView = ((ImageView)holder.getView(R.id.ask_join_item_resolve_icon));
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.user_faqs_solve);
                    }else{
                        holder.getView(R.id.ask_join_item_resolve_icon).setVisibility(View.GONE);
                    }
                }
                ImageView headIcon = (ImageView) holder.getView(R.id.ask_join_item_head_imge);
                SponsorAskEntity.AccountResponseBean accountResponseBean = data.getAccountResponse();
                // With no account data, the avatar and name are not set.
                if (accountResponseBean!=null) {
                    GlideUtils.loadCircleImage(getContext(), accountResponseBean.getHeadUrl(), headIcon);
                    holder.setText(R.id.ask_join_item_name,accountResponseBean.getAccountName());
                }
                Long createTime = data.getCreateTime();
                // A null create time writes an empty string, so a reused row does not keep a
                // previous time.
                if(createTime != null) {
                    holder.setText(R.id.ask_join_item_time, TimeUtil.getTimeNoHour(createTime));
                } else {
                    holder.setText(R.id.ask_join_item_time, "");
                }
                String content = data.getContent();
                // Content longer than 200 characters is cut to its first 200 characters plus
                // "...". A 250-character text shows 203 characters, and text of 200 or fewer is
                // shown unchanged.
                holder.setText(R.id.ask_join_item_content, content.length() > 200 ? (content.substring(0, 200) + "...") : content);
                // The counts are turned into strings by concatenation with "".
                holder.setText(R.id.ask_join_item_response, "" + data.getCommentQuantity());
                holder.setText(R.id.ask_join_item_look, "" + data.getViewQuantity());
                holder.setText(R.id.ask_join_item_collection, "" + data.getLikeQuantity());
                // The expert reply count is followed by a Chinese label meaning "expert replies".
                holder.setText(R.id.ask_join_item_expert_count, data.getProfessorCommentNum() + "专家回复");

                SponsorAskEntity.CategoryResponseBean categoryResponseBean = data.getCategoryResponse();
                if (categoryResponseBean != null) {
                    holder.setText(R.id.ask_join_item_kind, categoryResponseBean.getName());
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, such as one without a leading '#' in hex form.
                    String colorStr = categoryResponseBean.getColor();
                    TextView tag = holder.getView(R.id.ask_join_item_kind);
                    tag.setTextColor(Color.parseColor(colorStr));
                    // Builds an outlined tag: 2dp corners, a transparent fill and a 1dp stroke in
                    // the category color.
                    GradientDrawable gd = new GradientDrawable();//创建drawable
                    gd.setCornerRadius(ScreenUtil.dp2px(2));
                    gd.setColor(Color.TRANSPARENT);
                    gd.setStroke(ScreenUtil.dp2px(1), Color.parseColor(colorStr));
                    // setBackground exists from API 16 (JELLY_BEAN), and older versions fall back
                    // to setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        tag.setBackground(gd);
                    } else {
                        tag.setBackgroundDrawable(gd);
                    }
                }
            }
        };
    }

    @Override
    protected void loadData(final int page) {
        ZZService.getInstance().getMySponsorQuestion(page)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<PageListEntity<SponsorAskEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Only a failed first page switches to the error view; a failed later page
                        // keeps the loaded rows and just shows a toast.
                        if (page == FIRST_PAGE) stateLayout.showErrorView();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PageListEntity<SponsorAskEntity> listEntity) {

                        // The first page replaces the list. If it is empty, the empty view is
                        // shown and the method returns before refreshComplete and showContentView
                        // are called.
                        if(page == FIRST_PAGE) {
                            mItems.clear();
                            if(listEntity.getContent().size() == 0){
                                stateLayout.showEmptyView("暂无数据");
                                return;
                            }
                        }
                        // Later pages are appended after the rows already loaded.
                        mItems.addAll(listEntity.getContent());

                        refreshComplete(true);
                        stateLayout.showContentView();
                    }
                });
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, SponsorAskEntity obj, int position) {
        super.onItemClick(view, holder, obj, position);
        // Deleted questions show a toast and open nothing.
        if (obj.isDelete()){
            showToast("该问答已被删除");
            return;
        }
        int id = obj.getObjectId();
        Intent intent = new Intent(getContext(), QuestionDetailActivity.class);
        // The int objectId is widened to long for the "questionId" extra, and the detail screen is
        // started with request code 444.
        intent.putExtra("questionId", (long) id);
        startActivityForResult(intent, 444);
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgments_ask_collection;
    }

    @Override
    public String getPageName() {
        return "fragment-发起的问答";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy limits event delivery to the
        // fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and removes only the first item whose objectId equals the event's
     * question id. The break right after remove stops the for-each loop before its iterator
     * advances over the changed list, which would otherwise throw ConcurrentModificationException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelteComment(ActionDeleteQa event) {
        for(SponsorAskEntity item : mItems) {
            if(event.getQustionId() == item.getObjectId()) {
                mItems.remove(item);
                mAdapter.notifyDataSetChanged();
                break;
            }
         }
    }
}
