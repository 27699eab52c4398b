/*
 * Hosts a single ChatFragment for a group chat. start() puts the group id into the Intent under
 * ChatFragment.EXTR_GROUP_ID, and init copies it into the fragment's arguments under the same key
 * before placing the fragment in fl_container.
 */
package com.dradarel.userclient.uis.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.fragments.message.ChatFragment;

/**
 * 项目群聊天：放一个ChatFragment，群号由start传入
 */
public class ImChatActivity extends BaseActivity {

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ImChatActivity.class);
        intent.putExtra(ChatFragment.EXTR_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.fl_container)).statusBarDarkFont(true).init();
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding another would stack a second chat fragment.
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            Bundle args = new Bundle();
            args.putString(ChatFragment.EXTR_GROUP_ID, getIntent().getStringExtra(ChatFragment.EXTR_GROUP_ID));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, fragment)
                    .commit();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_im_chat;
    }

    @Override
    public String getPageName() {
        return "项目群";
    }
}
