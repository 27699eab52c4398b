package com.dradarel.userclient.entity;

/**
 * A company with bought services; also posted as the event that the chosen company changed.
 */
public class ServiceCompanyEntity {
    /**
     * A boxed Integer, so it may be null; unbox it only after a check.
     */
    private Integer objectId;
    private String companyName;

    public Integer getObjectId() {
        return objectId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
