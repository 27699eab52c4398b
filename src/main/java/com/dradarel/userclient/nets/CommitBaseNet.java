package com.dradarel.userclient.nets;

import com.leo.afbaselibrary.nets.BaseNet;

/**
 * Base of the commit client (CommitNet, which carries the multi-file uploads): built as BaseNet builds its
 * clients, so it sends the same login token and follows the userclient.server setting.
 */
public abstract class CommitBaseNet<T> extends BaseNet<T> {
}
