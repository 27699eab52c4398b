package com.dradarel.userclient.uis.widgets.pickerview.listener;

/**
 * wheelView滚动监听
 */

public interface OnItemSelectedListener {
    /**
     * 选择回调
     *
     * @param index 滚动停止条目
     */
    void onItemSelected(int index);
}
