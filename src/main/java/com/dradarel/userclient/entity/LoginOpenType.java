/*
 * Lists the two third-party login kinds, QQ and WECHAT. Their ordinal() values follow declaration
 * order, so reordering them changes ordinal-based comparisons.
 */
package com.dradarel.userclient.entity;

/**
 * 第三方登录时authType
 */

public enum LoginOpenType {

    QQ, WECHAT
}
