/*
 * Exposes a static entry point taking an Android context and a player config.
 */
package com.dradarel.userclient.vodplayerview.constants;

import android.content.Context;

/**
 * 播放器调用
 */
public class AliyunPlayer {

    public static void player(Context context, AlivcPlayerConfig alivcPlayerConfig) {
    }
}
