/*
 * Lists the messages of one type, given by the "type" intent extra, in a paged list with loading,
 * empty and error states. loadData fetches a page, clears the list for the first page and appends
 * later pages, then moves the StateLayout to the matching view. Tapping an item opens its detail
 * screen and marks the item read locally; the list is redrawn only when that screen returns the
 * expected result code.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseRefreshLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.MessageEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.message.MessageDetailActivity;
import com.dradarel.userclient.utils.TimeUtil;

public class ClassificationMessageActivity extends BaseRefreshLoadingActivity<MessageEntity> {

    @BindView(R.id.classification_stateLayout)
    StateLayout stateLayout;

    /**
     * Read from the "type" extra in initViews. While it is null loadData does nothing, so the
     * progress view stays shown.
     */
    String messageType;
    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_classification_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Both the error view and the empty view retry by reloading the current page, mCurrPage,
        // with the progress view shown again.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中");
                loadData(mCurrPage);
            }
        });
        stateLayout.showProgressView("正在加载");
        Intent intent = getIntent();
        messageType = intent.getStringExtra("type");

    }

    @Override
    protected MultiItemTypeAdapter<MessageEntity> getAdapter() {
        return new BaseAdapter<MessageEntity>(this, R.layout.message_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, MessageEntity entity, int position) {
                holder.setText(R.id.message_list_title,entity.getTitle());
                holder.setText(R.id.message_list_time, TimeUtil.getTime(entity.getCreateTime()));
                // Read items hide the unread marker and grey the title; unread items show the
                // marker with a black title.
                if(entity.isRead()){
                    holder.getView(R.id.message_list_has_read).setVisibility(View.GONE);
                    holder.setTextColor(R.id.message_list_title,Color.parseColor("#999999"));
                }else {
                    holder.getView(R.id.message_list_has_read).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.message_list_title,Color.parseColor("#000000"));
                }
            }
        };
    }

    @Override
    protected String getTitleText() {
        return "问答消息";
    }

    @Override
    protected void loadData(final int page) {
        if(messageType != null) {
            ZZService.getInstance().getMessageListType(messageType, page)
                    .subscribe(new AbsAPICallback<PageListEntity<MessageEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            // Only a first-page failure replaces the content with the error view.
                            // A failure on a later page keeps the loaded items and only shows the
                            // message.
                            if (page == FIRST_PAGE) {
                                stateLayout.showErrorView();
                            }
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(PageListEntity<MessageEntity> entity) {
                            // An empty first page shows the empty view and returns before
                            // refreshComplete and showContentView; a non-empty first page replaces
                            // the old items. For example, a first page of 0 items shows 暂无数据,
                            // while a second page of 0 items appends nothing and still shows the
                            // content.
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
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, MessageEntity data, int position) {
        super.onItemClick(view, holder, data, position);
        // The detail screen gets the object id as a string plus value_1 set to true. It is started
        // with request code 991 so onActivityResult can recognise its return.
        Intent i = MessageDetailActivity.navigate(this, String.valueOf(data.getObjectId()));
        i.putExtra("value_1",true);
        startActivityForResult(i,991);
        // The entity is marked read at once, but the row is not redrawn here; the grey title
        // appears only after onActivityResult refreshes the adapter.
        data.setRead(true);

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the screen started with 991 answers with result code 123. Any other
        // result leaves the rows drawn as before, even though the tapped entity is already marked
        // read.
        if(requestCode == 991 && resultCode == 123){
            mAdapter.notifyDataSetChanged();
        }
    }
}
