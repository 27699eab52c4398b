/*
 * Wraps one Boolean success flag, set only by the constructor and exposed read-only; it may be
 * null.
 */
package com.dradarel.userclient.entity;

public class PayCallbackEntity {
    /**
     * success : false
     */

    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public PayCallbackEntity(Boolean success) {
        this.success = success;
    }
}
