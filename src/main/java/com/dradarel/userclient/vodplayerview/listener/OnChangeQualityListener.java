package com.dradarel.userclient.vodplayerview.listener;

/**
 * 切换画质
 */
public interface OnChangeQualityListener {
    /**
     * 切换成功
     *
     * @param quality
     */
    void onChangeQualitySuccess(String quality);

    /**
     * 切换失败
     *
     * @param quality
     * @param errorCode
     */
    void onChangeQualityFail(int errorCode, String quality);
}
