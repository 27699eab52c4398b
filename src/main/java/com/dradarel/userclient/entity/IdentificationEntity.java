/*
 * Holds identity and company verification details, audit status and times, a fail reason and
 * address data, and lets Android carry them between components through Parcelable. writeToParcel
 * writes fields in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Several fields have only getters, and the only declared
 * constructor takes a Parcel, so there is no no-argument constructor.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentificationEntity implements Parcelable {

    private String name;
    private String identity;
    private String company;
    private String logoAttachUrl;
    private String license;
    private String category;
    private String post;
    private String licenseAttachUrl;
    private String identityAttachUrl;
    private String entrustedAttachUrl;
    /**
     * Audit status and both audit times are kept as raw Strings; no parsing or validation happens
     * here.
     */
    private String auditStatus;
    private String auditStartTime;
    private String auditTime;
    private String failReason;
    private int objectId;
    private String managerName;
    private String companyShort;
    private String reverseIdentityUrl;
    private long regionId;

    /**
     * managerName through categoryId have getters only; no setter for them is declared.
     */
    public String getManagerName() {
        return managerName;
    }

    public String getCompanyShort() {
        return companyShort;
    }

    public String getReverseIdentityUrl() {
        return reverseIdentityUrl;
    }

    public long getRegionId() {
        return regionId;
    }

    private long companyId;
    private String detailAddress;

    private String address;
    /**
     * categoryId and category are stored separately, and nothing here keeps them consistent.
     */
    private int categoryId;

    public long getCompanyId() {
        return companyId;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getAddress() {
        return address;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Reads 14 strings, then objectId and categoryId as ints, then 4 more strings; each read must
     * match the type and position of the matching write in writeToParcel, or every later field
     * receives the wrong data.
     */
    protected IdentificationEntity(Parcel in) {
        name = in.readString();
        identity = in.readString();
        company = in.readString();
        logoAttachUrl = in.readString();
        license = in.readString();
        category = in.readString();
        post = in.readString();
        licenseAttachUrl = in.readString();
        identityAttachUrl = in.readString();
        entrustedAttachUrl = in.readString();
        auditStatus = in.readString();
        auditStartTime = in.readString();
        auditTime = in.readString();
        failReason = in.readString();
        // The ints sit between the two string runs, so a new field needs its read inserted here at
        // exactly the spot its write takes.
        objectId = in.readInt();
        categoryId = in.readInt();
        address = in.readString();
        detailAddress = in.readString();
        companyShort = in.readString();
        reverseIdentityUrl = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances, so
     * renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<IdentificationEntity> CREATOR = new Creator<IdentificationEntity>() {
        @Override
        public IdentificationEntity createFromParcel(Parcel in) {
            return new IdentificationEntity(in);
        }

        // Creates a typed array of the requested size with every slot null, for the framework to
        // fill.
        @Override
        public IdentificationEntity[] newArray(int size) {
            return new IdentificationEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLogoAttachUrl() {
        return logoAttachUrl;
    }

    public void setLogoAttachUrl(String logoAttachUrl) {
        this.logoAttachUrl = logoAttachUrl;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getLicenseAttachUrl() {
        return licenseAttachUrl;
    }

    public void setLicenseAttachUrl(String licenseAttachUrl) {
        this.licenseAttachUrl = licenseAttachUrl;
    }

    public String getIdentityAttachUrl() {
        return identityAttachUrl;
    }

    public void setIdentityAttachUrl(String identityAttachUrl) {
        this.identityAttachUrl = identityAttachUrl;
    }

    public String getEntrustedAttachUrl() {
        return entrustedAttachUrl;
    }

    public void setEntrustedAttachUrl(String entrustedAttachUrl) {
        this.entrustedAttachUrl = entrustedAttachUrl;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStartTime() {
        return auditStartTime;
    }

    public void setAuditStartTime(String auditStartTime) {
        this.auditStartTime = auditStartTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field survives a round trip only if it is both written here and read back at the same
     * position in the Parcel constructor; any other field comes back as null or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(identity);
        dest.writeString(company);
        dest.writeString(logoAttachUrl);
        dest.writeString(license);
        dest.writeString(category);
        dest.writeString(post);
        dest.writeString(licenseAttachUrl);
        dest.writeString(identityAttachUrl);
        dest.writeString(entrustedAttachUrl);
        dest.writeString(auditStatus);
        dest.writeString(auditStartTime);
        dest.writeString(auditTime);
        dest.writeString(failReason);
        // objectId then categoryId, both ints, matching the reads in the constructor.
        dest.writeInt(objectId);
        dest.writeInt(categoryId);
        dest.writeString(address);
        dest.writeString(detailAddress);
        dest.writeString(companyShort);
        dest.writeString(reverseIdentityUrl);
    }
}
