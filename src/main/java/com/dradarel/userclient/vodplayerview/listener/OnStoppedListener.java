/*
 * Callback interface with a single no-argument method reporting that playback has stopped.
 */
package com.dradarel.userclient.vodplayerview.listener;

public interface  OnStoppedListener{
    /**
     * 发送一般情况停止播放。
     *
     */
    void onStop();
}
