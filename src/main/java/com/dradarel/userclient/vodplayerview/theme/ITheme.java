/*
 * Interface through which a component accepts a theme value defined by AliyunVodPlayerView.
 */
package com.dradarel.userclient.vodplayerview.theme;

import com.dradarel.userclient.vodplayerview.widget.AliyunVodPlayerView;

/**
 * 设置主题
 */
public interface ITheme {
    void setTheme(AliyunVodPlayerView.Theme theme);
}
