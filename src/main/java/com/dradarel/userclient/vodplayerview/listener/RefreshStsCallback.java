package com.dradarel.userclient.vodplayerview.listener;

import com.aliyun.player.source.VidSts;

/**
 * 刷新sts
 */
public interface RefreshStsCallback {
    /**
     * 刷新sts
     *
     * @param vid
     * @param akId
     * @param akSecret
     * @param token
     * @param requestVid
     * @return
     */
    VidSts refreshSts(String vid, String akId, String akSecret, String token, boolean requestVid);
}
