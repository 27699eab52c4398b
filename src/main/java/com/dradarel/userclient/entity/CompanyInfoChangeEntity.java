/*
 * Holds one company's profile, including licence and identity attachment URLs, category, address,
 * status and a purchase flag, as a plain data object with no logic of its own. Most fields pair a
 * getter with a setter that stores the value as given, with no validation, so nulls and empty
 * strings pass straight through. objectId, companyType, contactName, contactMobile,
 * registrationTime and money have getters only. As private fields without setters, they keep their
 * Java defaults (0, 0.0 or null) unless something writes the fields directly, such as reflection.
 */
package com.dradarel.userclient.entity;

public class CompanyInfoChangeEntity {

    /**
     * Declared long here, while CompanyInfoEntity declares objectId as int. Copying an id from
     * this class into that one needs a narrowing cast, which keeps only the low 32 bits: for
     * example, 2147483648L becomes -2147483648.
     */
    private long objectId;
    private String logoUrl;
    private String companyShort;
    private String companyName;
    private String license;
    private String companyType;
    private String legalName;
    private String contactName;
    private String contactMobile;
    private String registrationAddress;
    private String businessScope;
    /**
     * A long whose unit or format this class does not fix; nothing here converts it to a date.
     */
    private long registrationTime;
    private int companyCategoryId;
    private String companyCategory;
    private String licenseAttachmentUrl;
    private String legalIdentityAttachmentUrl;
    /**
     * Held as a double, so a decimal amount such as 0.1 is stored as a binary approximation, and
     * sums of several amounts can differ from exact decimal totals in the last digits.
     */
    private double money;
    private String status;
    /**
     * Defaults to false until setAlreadyBuyProduct is called.
     */
    private boolean alreadyBuyProduct;
    private String address;
    private String detailAddress;
    private int companyNumber;

    /**
     * Exposes companyType under the name getType, so bean-style tools that derive property names
     * from accessors see a property called type, not companyType.
     */
    public String getType() {
        return companyType;
    }


    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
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

    public int getCompanyCategoryId() {
        return companyCategoryId;
    }

    public void setCompanyCategoryId(int companyCategoryId) {
        this.companyCategoryId = companyCategoryId;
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

    public boolean isAlreadyBuyProduct() {
        return alreadyBuyProduct;
    }

    public void setAlreadyBuyProduct(boolean alreadyBuyProduct) {
        this.alreadyBuyProduct = alreadyBuyProduct;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompanyShort() {
        return companyShort;
    }

    public void setCompanyShort(String companyShort) {
        this.companyShort = companyShort;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public double getMoney() {
        return money;
    }

    public long getRegistrationTime() {
        return registrationTime;
    }

    public String getRegistrationAddress() {
        return registrationAddress;
    }

    public void setRegistrationAddress(String registrationAddress) {
        this.registrationAddress = registrationAddress;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public int getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(int companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getLegalIdentityAttachmentUrl() {
        return legalIdentityAttachmentUrl;
    }

    public void setLegalIdentityAttachmentUrl(String legalIdentityAttachmentUrl) {
        this.legalIdentityAttachmentUrl = legalIdentityAttachmentUrl;
    }

    public long getObjectId() {
        return objectId;
    }
}
