/*
 * Single-method contract that model classes implement to release what they hold.
 */
package com.leo.afbaselibrary.mvvm.model;

public interface IBaseModel {
    /**
     * 在页面销毁时调用此方法，进行清理内存
     */
    void onCleard();
}
