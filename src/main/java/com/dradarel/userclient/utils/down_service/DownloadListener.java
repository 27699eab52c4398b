package com.dradarel.userclient.utils.down_service;

/**
 * Progress of a file download; called on the download thread.
 */
public interface DownloadListener {

    void onStart();

    /**
     * Percent done, 0-100.
     */
    void onProgress(int currentLength);

    /**
     * Called only after the file is fully written and closed. onProgress never runs when the size
     * is unknown.
     */
    void onFinish(String localPath);

    void onFail(String errorInfo);
}
