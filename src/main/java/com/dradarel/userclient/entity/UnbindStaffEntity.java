package com.dradarel.userclient.entity;

/**
 * Event: the staff member with this consumer id was unbound from the company.
 */
public class UnbindStaffEntity {
    /**
     * This is the staff member's consumer id, not the company's. It is fixed at construction.
     */
    private long objectId;

    public UnbindStaffEntity(long objectId) {
        this.objectId = objectId;
    }

    public long getObjectId() {
        return objectId;
    }
}
