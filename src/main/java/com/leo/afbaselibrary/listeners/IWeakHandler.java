package com.leo.afbaselibrary.listeners;

import android.os.Message;

/**
 * Receives the messages of a WeakHandler, which holds its receiver only weakly.
 */
public interface IWeakHandler {
    void handleMessage(Message msg);
}
