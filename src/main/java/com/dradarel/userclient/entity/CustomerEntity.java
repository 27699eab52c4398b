package com.dradarel.userclient.entity;

/**
 * The customer manager of a company: name, mobile phone and photo.
 */
public class CustomerEntity {
    private String name;
    /**
     * Kept as text, so leading zeros and symbols of the number stay intact.
     */
    private String mobilePhone;
    private String signPhoto;

    public String getName() {
        return name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getSignPhoto() {
        return signPhoto;
    }
}
