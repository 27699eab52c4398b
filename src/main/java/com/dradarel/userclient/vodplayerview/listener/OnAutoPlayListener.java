/*
 * Callback interface with one method telling implementers that auto-play has begun.
 */
package com.dradarel.userclient.vodplayerview.listener;

public interface OnAutoPlayListener {
    /**
     * 自动播放开始
     */
    void onAutoPlayStarted();
}
