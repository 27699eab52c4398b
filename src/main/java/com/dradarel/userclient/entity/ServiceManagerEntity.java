package com.dradarel.userclient.entity;

/**
 * The business manager (steward) serving a company.
 */
public class ServiceManagerEntity {
    private String name;
    /**
     * Kept as text so that leading zeros and signs are preserved.
     */
    private String mobilePhone;
    // 头像
    private String signPhoto;
    private String companyName;

    public String getName() {
        return name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getSignPhoto() {
        return signPhoto;
    }

    public String getCompanyName() {
        return companyName;
    }
}
