package com.dradarel.userclient.uis.widgets.pickerview.listener;

/**
 * 弹窗关闭监听
 */

public interface OnDismissListener {
    /**
     * 关闭回调
     *
     * @param o 弹窗
     */
    void onDismiss(Object o);
}
