package com.dradarel.userclient.entity;

/**
 * Event: a payment (or an order change after it) finished, successfully or not.
 */
public class WxPayStatusEntity {
    private boolean success;

    public WxPayStatusEntity(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
