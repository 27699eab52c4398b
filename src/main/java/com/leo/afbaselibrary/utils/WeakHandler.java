/*
 * Forwards messages from a Handler to an IWeakHandler held only by a weak reference, so queued
 * messages do not keep the receiver reachable.
 */
package com.leo.afbaselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.leo.afbaselibrary.listeners.IWeakHandler;

import java.lang.ref.WeakReference;

/**
 * 弱引用持有回调对象的Handler，避免内存泄漏
 */
public class WeakHandler extends Handler {
    private WeakReference<IWeakHandler> mActivity;

    public WeakHandler(IWeakHandler activity) {
        super();
        mActivity = new WeakReference<>(activity);
    }

    public WeakHandler(Looper looper, IWeakHandler activity) {
        super(looper);
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the receiver has been collected, messages are dropped silently.
        if (mActivity != null) {
            IWeakHandler activity = mActivity.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
}
