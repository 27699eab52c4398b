/*
 * Bottom share sheet for an invitation. A platform tap loads the ShareInfo's title, content,
 * picture and link into the shared ShareUtils.INSTATNCE builder, shares with that platform's key,
 * then closes; cancel only closes.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ShareInfo;
import com.dradarel.userclient.utils.ShareUtils;

/**
 * Share sheet of the invite-a-friend page: shares the invitation link to the tapped platform.
 */
public class InvitFriendDialog extends Dialog {

    /**
     * Its getters are called on each tap rather than once here.
     */
    private final ShareInfo mShareInfo;

    public InvitFriendDialog(@NonNull Context context, ShareInfo shareInfo) {
        // The layout is set inside the constructor, so the findViewById calls below find the
        // sheet's buttons.
        super(context, R.style.ShareDialog);
        mShareInfo = shareInfo;
        setContentView(R.layout.dialog_share_new);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with a full-width, wrap-height window pins the sheet to the bottom
            // edge across the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The four platform buttons differ only in the key string handed on to setShareType.
        findViewById(R.id.share_wechat).setOnClickListener(v -> share("WeChat"));
        findViewById(R.id.share_wechatmoments).setOnClickListener(v -> share("WeChatMoment"));
        findViewById(R.id.share_qq).setOnClickListener(v -> share("QQ"));
        findViewById(R.id.share_qzone).setOnClickListener(v -> share("QZOne"));
        findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }

    private void share(String platform) {
        // All six values are set again on every share, so values an earlier share left on the
        // shared builder are replaced.
        ShareUtils.INSTATNCE
                .setTitle(mShareInfo.getShareTitle())
                .setContent(mShareInfo.getShareContent())
                .setShareImg(mShareInfo.getSharePicture())
                .setLocalImgType(2)
                .setShareUrl(mShareInfo.getShareUrl())
                .setShareType(platform)
                .share(getContext());
        // Dismissed once share returns.
        dismiss();
    }
}
