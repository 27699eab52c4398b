/*
 * Supplies share parameters to the share dialog. Every platform getter and getParamsMore return
 * null, so no Platform.ShareParams object or text is provided for any target.
 */
package com.dradarel.userclient.uis.activities;

import cn.sharesdk.framework.Platform;

import com.dorrerio.library.social.ShareDialog;

/**
 * 分享参数类
 * @see #getParamsWeChat
 * @see #getParamsWeChatMoments
 * @see #getParamsQQ
 * @see #getParamsQQZone
 * @see #getParamsSina
 * @see #getParamsMore
 */
public class ShareParams implements ShareDialog.ShareParamsProvider {

    @Override
    public Platform.ShareParams getParamsWeChat() {
        return null;
    }

    @Override
    public Platform.ShareParams getParamsWeChatMoments() {
        return null;
    }

    @Override
    public Platform.ShareParams getParamsQQ() {
        return null;
    }

    @Override
    public Platform.ShareParams getParamsQQZone() {
        return null;
    }

    @Override
    public Platform.ShareParams getParamsSina() {
        return null;
    }

    @Override
    public String getParamsMore() {
        return null;
    }
}
