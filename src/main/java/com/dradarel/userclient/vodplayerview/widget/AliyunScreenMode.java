package com.dradarel.userclient.vodplayerview.widget;

/**
 * 播放器的屏幕模式：小屏 / 全屏
 */
public enum AliyunScreenMode {
    Small, Full
}
