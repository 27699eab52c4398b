/*
 * One-method callback interface; implementers react to the tap event it reports.
 */
package com.dradarel.userclient.vodplayerview.listener;

public interface OnScreenCostingSingleTagListener {
    /**
     * 全屏时候的单击
     *
     */
    void onScreenCostingSingleTag();
}
