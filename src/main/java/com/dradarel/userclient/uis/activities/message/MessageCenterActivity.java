package com.dradarel.userclient.uis.activities.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CustomImGroupEntity;
import com.dradarel.userclient.entity.CustomMessageEntity;
import com.dradarel.userclient.entity.ImGroupEntity;
import com.dradarel.userclient.entity.MessageCenterEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.service.ServiceMessageActivity;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：系统消息、推送消息、服务消息三个入口（最新一条和未读数），下面是我的项目群。
 */
public class MessageCenterActivity extends BaseHeaderActivity {

    RelativeLayout rootHead;
    TextView tvSystemContent;
    TextView tvSystemDate;
    TextView tvSystemCount;
    TextView tvPushContent;
    TextView tvPushDate;
    TextView tvPushCount;
    TextView tvServiceContent;
    TextView tvServiceDate;
    TextView tvServiceCount;
    RecyclerView rvImGroup;
    View mEmpty;

    /**
     * The adapter holds this same list. showGroups() replaces its contents in place, so the
     * adapter keeps the same reference.
     */
    private final List<CustomImGroupEntity> groups = new ArrayList<>();
    private BaseAdapter<CustomImGroupEntity> groupAdapter;

    @Override
    protected String getTitleText() {
        return "消息中心";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        groupAdapter = new BaseAdapter<CustomImGroupEntity>(this, R.layout.item_im_group, groups) {
            @Override
            protected void convert(CommonHolder holder, CustomImGroupEntity entity, int position) {
                holder.setCircleImage(R.id.img_head, entity.getIconUrl());
                holder.setTextNotHide(R.id.tv_name, entity.getName());
                holder.setTextNotHide(R.id.tv_content, entity.getContent());
                // A time of 0 or less shows an empty date.
                holder.setText(R.id.tv_date, entity.getLastMessageTime() > 0
                        ? TimeUtil.getAllTimeNoSecond(entity.getLastMessageTime()) : "");
                // An unread count of 0 shows an empty string. The view stays visible, unlike with
                // showCount().
                holder.setText(R.id.tv_count, entity.getUnRead() > 0 ? String.valueOf(entity.getUnRead()) : "");
            }
        };
        groupAdapter.setOnItemClickListener((view, holder, item, position) ->
                ImChatActivity.start(this, item.getId()));
        rvImGroup.setLayoutManager(new LinearLayoutManager(this));
        rvImGroup.setAdapter(groupAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从列表返回时未读数已变
        getTotalNotReadCount();
        getServiceCount();
        getGroupList();
    }

    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_system:
                startActivity(MessageListActivity.navigate(this, false));
                break;
            case R.id.ll_push:
                startActivity(MessageListActivity.navigate(this, true));
                break;
            case R.id.ll_service:
                startActivity(ServiceMessageActivity.class);
                break;
        }
    }

    private void getTotalNotReadCount() {
        ZZService.getInstance()
                .getTotalNotReadCount()
                .compose(this.<MessageCenterEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<MessageCenterEntity>() {
                    @Override
                    public void onNext(MessageCenterEntity entity) {
                        showMessage(entity.getSystemMessage(), tvSystemContent, tvSystemDate);
                        showMessage(entity.getPushMessage(), tvPushContent, tvPushDate);
                        // The service badge is not set from this response; getServiceCount() fills
                        // it.
                        showMessage(entity.getServiceMessageEntity(), tvServiceContent, tvServiceDate);
                        showCount(tvSystemCount, entity.getSystemCount());
                        showCount(tvPushCount, entity.getPushCount());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 服务消息的未读数是各企业待处理数之和
     */
    private void getServiceCount() {
        ZZService.getInstance()
                .customerList()
                .compose(this.<MessageCenterEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<MessageCenterEntity>() {
                    @Override
                    public void onNext(MessageCenterEntity entity) {
                        // A total of 0 becomes "0", which hides the badge through showCount().
                        showCount(tvServiceCount, String.valueOf(ServiceMessageActivity.countUnread(entity.getList())));
                    }

                    // Errors are ignored, and the badge keeps its previous state.
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    private void getGroupList() {
        UserEntity user = ZZSharedPreferences.getUserBean();
        // Without a saved user or IM account, no request is made; the list is emptied and the
        // empty view shown.
        if (user == null || TextUtils.isEmpty(user.getImAccount())) {
            showGroups(null);
            return;
        }
        ZZService.getInstance()
                .groupList(user.getImAccount())
                .compose(this.<ImGroupEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<ImGroupEntity>() {
                    @Override
                    public void onNext(ImGroupEntity entity) {
                        showGroups(entity.getList());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // An error is shown the same way as having no groups.
                        showGroups(null);
                    }
                });
    }

    private void showGroups(List<CustomImGroupEntity> list) {
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        groupAdapter.notifyDataSetChanged();
        // Visibility follows the list after every update, including the first.
        mEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showMessage(CustomMessageEntity message, TextView content, TextView date) {
        // A missing message shows a placeholder and clears the date.
        if (message == null) {
            content.setText("暂无消息");
            date.setText("");
            return;
        }
        content.setText(message.getTitle());
        date.setText(message.getCreateTime() > 0 ? TimeUtil.getAllTimeNoSecond(message.getCreateTime()) : "");
    }

    /**
     * 未读数为空或0时不显示
     */
    private void showCount(TextView view, String count) {
        // For example, null, "" and "0" hide the badge, while "3" shows it.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(count);
        }
    }
}
