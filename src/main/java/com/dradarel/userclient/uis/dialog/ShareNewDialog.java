/*
 * Bottom share sheet: a platform tap writes the platform key into the ShareEntity, hands the
 * entity and its content to ShareUtils.INSTATNCE, then dismisses. Cancel only dismisses. It uses
 * the same layout and button ids as the invite sheet.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ShareEntity;
import com.dradarel.userclient.utils.ShareUtils;

/**
 * Share sheet that shares a ShareEntity (title, text, link, picture) to the tapped platform.
 */
public class ShareNewDialog extends Dialog {

    /**
     * The same entity object is changed on each tap, so its share type ends up as the last
     * platform tapped.
     */
    private final ShareEntity mShareEntity;

    public ShareNewDialog(@NonNull Context context, ShareEntity shareEntity) {
        super(context, R.style.ShareDialog);
        mShareEntity = shareEntity;
        // Set before the findViewById lookups below, which need the inflated buttons.
        setContentView(R.layout.dialog_share_new);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.share_wechat).setOnClickListener(v -> share("WeChat"));
        findViewById(R.id.share_wechatmoments).setOnClickListener(v -> share("WeChatMoment"));
        findViewById(R.id.share_qq).setOnClickListener(v -> share("QQ"));
        findViewById(R.id.share_qzone).setOnClickListener(v -> share("QZOne"));
        findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }

    private void share(String platform) {
        // Written before the share call so share(mShareEntity, ...) sees the chosen platform.
        mShareEntity.setShareType(platform);
        // ShareUtils takes the text from its own content, so it is set first
        ShareUtils.INSTATNCE.setContent(mShareEntity.getContent()).share(mShareEntity, getContext());
        // Dismissed after every share call, whatever platform was picked.
        dismiss();
    }
}
