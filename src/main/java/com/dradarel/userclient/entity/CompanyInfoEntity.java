/*
 * Carries a company's basic identity, licence, category, region and address fields as a plain data
 * object whose only behaviour is field access. Only companyName, license, companyCategory,
 * licenseAttachmentUrl, objectId and regionId have setters. companyShort, status, logoUrl,
 * address, detailAddress and companyCategoryId are read-only here and stay null or 0 unless
 * written directly, for example by reflection.
 */
package com.dradarel.userclient.entity;

public class CompanyInfoEntity {

    private int objectId;
    private String companyName;
    private String companyShort;
    private String license;
    private String logoUrl;
    private int companyCategoryId;
    private String companyCategory;
    private String licenseAttachmentUrl;
    private long regionId;
    /**
     * Unlike the other fields, address is protected, so subclasses and classes in this package can
     * assign it directly without a setter.
     */
    protected String address;
    private String detailAddress;
    private String status;

    public String getCompanyShort() {
        return companyShort;
    }

    public String getStatus() {
        return status;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getCompanyCategoryId() {
        return companyCategoryId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCompanyCategory() {
        return companyCategory;
    }

    public void setCompanyCategory(String companyCategory) {
        this.companyCategory = companyCategory;
    }

    public String getLicenseAttachmentUrl() {
        return licenseAttachmentUrl;
    }

    public void setLicenseAttachmentUrl(String licenseAttachmentUrl) {
        this.licenseAttachmentUrl = licenseAttachmentUrl;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }
}
