package com.dradarel.userclient.entity;

/**
 * Event: the default company was changed.
 */
public class UpdateEntity {
    /**
     * This value is fixed at construction and is read through isDefault().
     */
    private boolean isDefault;

    public UpdateEntity(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
