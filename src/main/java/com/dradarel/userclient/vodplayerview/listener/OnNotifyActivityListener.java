/*
 * Callback interface with one no-argument method for passing a notification to an Activity.
 */
package com.dradarel.userclient.vodplayerview.listener;

public interface OnNotifyActivityListener {
    /**
     * 通知Activity
     */
    void onNotifyActivity();
}
