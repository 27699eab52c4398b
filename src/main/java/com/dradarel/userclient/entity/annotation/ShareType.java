/*
 * Share target names; values are mixed case and differ from constant names, e.g. QZONE holds
 * "QZOne".
 */
package com.dradarel.userclient.entity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 第三方分享
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
    String WEB = "Web";
    String QQ = "QQ";
    String QZONE = "QZOne";
    String WECHAT = "WeChat";
    String WECHATMOMENT = "WeChatMoment";
}
