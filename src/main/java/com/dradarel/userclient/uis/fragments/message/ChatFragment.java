/*
 * Opens a group chat screen built on Tencent's IM UIKit. On each resume it reads the group id from
 * the arguments and asks the group manager for that single group's info. Only when a result
 * arrives with the fragment still attached does it build the ChatLayout from it: chat info, title
 * bar and message bubble styling. onDestroy exits the chat only if a layout was ever initialized.
 */
package com.dradarel.userclient.uis.fragments.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.message.ImGroupInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatFragment extends Fragment {

    public static final String EXTR_GROUP_ID = "extr_group_id";
    private View mBaseView;
    private ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;
    private String groupId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        return mBaseView;
    }

    /**
     * Needs mBaseView from onCreateView; runs again after every resume whose lookup succeeds,
     * reapplying the same setup to the same layout.
     */
    private void initView(V2TIMGroupInfoResult v2TIMGroupInfoResult) {
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        /**
         * 聊天组件的默认UI和交互初始化
         */
        mChatLayout.initDefault();

        // Typed as a group conversation, with the id and name taken from the server result rather
        // than from the argument.
        final ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(v2TIMGroupInfoResult.getGroupInfo().getGroupID());
        chatInfo.setChatName(v2TIMGroupInfoResult.getGroupInfo().getGroupName());
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        mChatLayout.setChatInfo(chatInfo);
        mTitleBar = mChatLayout.getTitleBar();
        // The group name goes in the left title slot and the group introduction in the middle one.
        mTitleBar.setTitle(v2TIMGroupInfoResult.getGroupInfo().getGroupName(), ITitleBarLayout.POSITION.LEFT);
        mTitleBar.setTitle(v2TIMGroupInfoResult.getGroupInfo().getIntroduction(), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setRightIcon(R.drawable.talk_list);
        // The right icon opens ImGroupInfoActivity with the same ChatInfo built above.
        mTitleBar.setOnRightClickListener(view -> ImGroupInfoActivity.start(getContext(), chatInfo));

        MessageLayout messageLayout = mChatLayout.getMessageLayout();
        messageLayout.setRightBubble(Objects.requireNonNull(getContext()).getResources().getDrawable(R.drawable.chat_opposite_bg));
        messageLayout.setLeftBubble(Objects.requireNonNull(getContext()).getResources().getDrawable(R.drawable.chat_self_bg));
        // Avatars are given a 44 by 44 size and a radius value of 88, as passed to the UIKit
        // message layout.
        int[] ints = {44, 44};
        messageLayout.setAvatarRadius(88);
        messageLayout.setAvatarSize(ints);
        messageLayout.setLeftChatContentFontColor(Color.WHITE);
    }

    private void getGroupInfo() {
        List<String> groupList = new ArrayList<>();
        groupList.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // Only the first result is used since exactly one id was requested; the context
                // check skips setup if the fragment has detached before the callback.
                if (v2TIMGroupInfoResults.size() > 0 && getContext() != null) {
                    V2TIMGroupInfoResult result = v2TIMGroupInfoResults.get(0);
                    initView(result);
                }
            }

            // Errors are ignored, leaving mChatLayout null if no earlier lookup succeeded.
            @Override
            public void onError(int code, String desc) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read on resume rather than on creation, so each return to the fragment repeats the group
        // lookup.
        groupId = getArguments().getString(EXTR_GROUP_ID);
        getGroupInfo();
    }

    @Override
    public void onDestroy() {
        // 传递View生命周期给组件
        super.onDestroy();
        // The null check covers a fragment destroyed before any group lookup succeeded.
        if (mChatLayout != null)
            mChatLayout.exitChat();
    }
}
