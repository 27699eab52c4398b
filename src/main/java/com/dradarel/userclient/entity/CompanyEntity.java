package com.dradarel.userclient.entity;

/**
 * A company of the user: logo, name, trade (category), address and whether it is the default one.
 */
public class CompanyEntity {
    private String companyLogoUrl;
    private String companyName;
    private String categoryName;
    private String address;
    /**
     * The field keeps the name isDefault to match the reply's key. The getter is isDefault().
     */
    private boolean isDefault;

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
