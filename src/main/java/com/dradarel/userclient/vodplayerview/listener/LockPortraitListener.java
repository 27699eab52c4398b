package com.dradarel.userclient.vodplayerview.listener;

/**
 * 监听屏幕固定切换状态
 */
public interface LockPortraitListener {
    /**
     * 小窗口
     */
    int FIX_MODE_SMALL = 1;
    /**
     * 全屏
     */
    int FIX_MODE_FULL = 2;


    /**
     * 屏幕状态
     *
     * @param mode
     */
    void onLockScreenMode(int mode);
}
