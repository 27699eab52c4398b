/*
 * Wraps a single purchase flag. The only constructor requires the initial value, and the getter is
 * named ispurchased() rather than following the isX pattern.
 */
package com.dradarel.userclient.entity;

public class IsPurchasedServiceEntity {

    /**
     * ispurchased : false
     */

    private boolean ispurchased;

    public IsPurchasedServiceEntity(boolean ispurchased) {
        this.ispurchased = ispurchased;
    }

    public boolean ispurchased() {
        return this.ispurchased;
    }

    public void setIspurchased(boolean ispurchased) {
        this.ispurchased = ispurchased;
    }
}
