/*
 * Shows a group's name, id and introduction for a ChatInfo passed through start() as a
 * Serializable extra. initViews first shows the name and id held in ChatInfo, then asks the IM
 * group manager for that one group's info. On success it overwrites the name and fills the
 * introduction. Errors show the SDK's description as a toast; without a ChatInfo every field stays
 * empty.
 */
package com.dradarel.userclient.uis.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.dradarel.userclient.R;

import java.util.Collections;
import java.util.List;

/**
 * 群资料：群名称、群号和群简介（简介向IM取）
 */
public class ImGroupInfoActivity extends BaseHeaderActivity {

    private static final String EXTRA_CHAT_INFO = "extra_chat_info";

    private TextView tvGroupName;
    private TextView tvGroupIntro;

    public static void start(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ImGroupInfoActivity.class);
        intent.putExtra(EXTRA_CHAT_INFO, chatInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra(EXTRA_CHAT_INFO);
        tvGroupName = findViewById(R.id.tv_group_name);
        tvGroupIntro = findViewById(R.id.tv_group_intro);
        TextView tvGroupId = findViewById(R.id.tv_group_id);
        // The views are looked up before this return, so a missing extra leaves a blank page
        // rather than causing a crash.
        if (chatInfo == null) {
            return;
        }
        tvGroupName.setText(chatInfo.getChatName());
        tvGroupId.setText(chatInfo.getId());
        // Only one id is requested, so only the first result is read.
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(chatInfo.getId()),
                new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> results) {
                        // The callback may arrive after the user has left; isFinishing() stops
                        // writes to a closing screen. An empty list keeps the values taken from
                        // ChatInfo.
                        if (results.isEmpty() || isFinishing()) {
                            return;
                        }
                        V2TIMGroupInfo info = results.get(0).getGroupInfo();
                        tvGroupName.setText(info.getGroupName());
                        tvGroupIntro.setText(info.getIntroduction());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Only the description is shown; the error code is not used.
                        showToast(desc);
                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "群资料";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_im_group_info;
    }
}
