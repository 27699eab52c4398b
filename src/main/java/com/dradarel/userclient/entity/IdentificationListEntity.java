/*
 * Holds one entry of an identity and company verification list, with people, company, address,
 * attachment and audit fields. String getters return "" in place of null, and setters return this
 * so calls can be chained. Parcelable is implemented by pairing two methods: writeToParcel writes
 * the fields in one fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR rebuilds instances through that constructor. auditStartTime and auditTime are neither
 * written nor read, so after a parcel round trip they are null.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 认证列表实体类
 */

public class IdentificationListEntity implements Parcelable {

    /**
     * managerPhone is separate from mobile, and each has its own getter and setter. Fields are
     * parcelled in this declaration order, except for the two Object audit times.
     */
    private String managerPhone;                //手机号
    /**
     * An unset count stays 0, since it is a primitive int; it is parcelled with writeInt and read
     * back with readInt.
     */
    private int waitHandleCount;
    private String regionName;                  //地址名称
    private String companyMobile;
    private String name;                        //姓名
    private String identity;
    private String company;                     //公司
    private String logoAttachUrl;
    private String license;                     //营业执照 号
    private String category;                    //分类名称
    private String post;                        //职位
    private String licenseAttachUrl;
    private String identityAttachUrl;
    private String entrustedAttachUrl;
    private String auditStatus;                 //认证状态
    /**
     * regionId is a long, so both parcel sides must use the long variants (writeLong and readLong)
     * to keep later reads aligned.
     */
    private long regionId;
    /**
     * Boolean fields go through the parcel as single bytes, written as 1 or 0 and read back as
     * "non-zero means true".
     */
    private boolean canBindCompany;
    private boolean isSelect;
    private String mobile;                      //手机号
    private String companyShort;                //公司简称
    private String managerName;                 //名称
    /**
     * These are typed as Object, have no "" fallback in their getters, and are the only fields
     * left out of both parcel methods.
     */
    private Object auditStartTime;
    private Object auditTime;
    private String failReason;                  //失败原因
    private int objectId;
    private boolean isChoose;
    private String address;                     //总地址
    private long managerId;
    private boolean defaultSetting;
    private int companyId;
    private String detailAddress;               //详细地址
    private int categoryId;
    private String reverseIdentityUrl;          //认证反面照

    /**
     * Each String getter substitutes "" only on read; the field itself keeps null. writeToParcel
     * writes the raw field, so a null here stays null after parcelling, and this getter still
     * shows "".
     */
    public String getRegionName() {
        return regionName == null ? "" : regionName;
    }

    /**
     * Setters return the same instance, so calls can be chained. For example,
     * a.setName("n").setCompany("c") updates both fields on a.
     */
    public IdentificationListEntity setRegionName(String regionName) {
        this.regionName = regionName;
        return this;
    }

    public int getWaitHandleCount() {
        return waitHandleCount;
    }

    public IdentificationListEntity setWaitHandleCount(int waitHandleCount) {
        this.waitHandleCount = waitHandleCount;
        return this;
    }

    public String getManagerPhone() {
        return managerPhone == null ? "" : managerPhone;
    }

    public IdentificationListEntity setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
        return this;
    }

    public String getCompanyMobile() {
        return companyMobile == null ? "" : companyMobile;
    }

    public IdentificationListEntity setCompanyMobile(String companyMobile) {
        this.companyMobile = companyMobile;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public IdentificationListEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public IdentificationListEntity setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public IdentificationListEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getLogoAttachUrl() {
        return logoAttachUrl == null ? "" : logoAttachUrl;
    }

    public IdentificationListEntity setLogoAttachUrl(String logoAttachUrl) {
        this.logoAttachUrl = logoAttachUrl;
        return this;
    }

    public String getLicense() {
        return license == null ? "" : license;
    }

    public IdentificationListEntity setLicense(String license) {
        this.license = license;
        return this;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public IdentificationListEntity setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getPost() {
        return post == null ? "" : post;
    }

    public IdentificationListEntity setPost(String post) {
        this.post = post;
        return this;
    }

    public String getLicenseAttachUrl() {
        return licenseAttachUrl == null ? "" : licenseAttachUrl;
    }

    public IdentificationListEntity setLicenseAttachUrl(String licenseAttachUrl) {
        this.licenseAttachUrl = licenseAttachUrl;
        return this;
    }

    public String getIdentityAttachUrl() {
        return identityAttachUrl == null ? "" : identityAttachUrl;
    }

    public IdentificationListEntity setIdentityAttachUrl(String identityAttachUrl) {
        this.identityAttachUrl = identityAttachUrl;
        return this;
    }

    public String getEntrustedAttachUrl() {
        return entrustedAttachUrl == null ? "" : entrustedAttachUrl;
    }

    public IdentificationListEntity setEntrustedAttachUrl(String entrustedAttachUrl) {
        this.entrustedAttachUrl = entrustedAttachUrl;
        return this;
    }

    public String getAuditStatus() {
        return auditStatus == null ? "" : auditStatus;
    }

    public IdentificationListEntity setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    /**
     * Unlike the String getters, numeric getters have no fallback: an unset value reads as 0.
     */
    public long getRegionId() {
        return regionId;
    }

    public IdentificationListEntity setRegionId(long regionId) {
        this.regionId = regionId;
        return this;
    }

    public boolean isCanBindCompany() {
        return canBindCompany;
    }

    public IdentificationListEntity setCanBindCompany(boolean canBindCompany) {
        this.canBindCompany = canBindCompany;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so the field isSelect is assigned without this.
     */
    public IdentificationListEntity setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public IdentificationListEntity setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getCompanyShort() {
        return companyShort == null ? "" : companyShort;
    }

    public IdentificationListEntity setCompanyShort(String companyShort) {
        this.companyShort = companyShort;
        return this;
    }

    public String getManagerName() {
        return managerName == null ? "" : managerName;
    }

    public IdentificationListEntity setManagerName(String managerName) {
        this.managerName = managerName;
        return this;
    }

    /**
     * Returns the raw Object, which can be null, and is always null on an instance rebuilt from a
     * Parcel, because the field is never read there.
     */
    public Object getAuditStartTime() {
        return auditStartTime;
    }

    public IdentificationListEntity setAuditStartTime(Object auditStartTime) {
        this.auditStartTime = auditStartTime;
        return this;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public IdentificationListEntity setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
        return this;
    }

    public String getFailReason() {
        return failReason == null ? "" : failReason;
    }

    public IdentificationListEntity setFailReason(String failReason) {
        this.failReason = failReason;
        return this;
    }

    public int getObjectId() {
        return objectId;
    }

    public IdentificationListEntity setObjectId(int objectId) {
        this.objectId = objectId;
        return this;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public IdentificationListEntity setChoose(boolean choose) {
        isChoose = choose;
        return this;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public IdentificationListEntity setAddress(String address) {
        this.address = address;
        return this;
    }

    public long getManagerId() {
        return managerId;
    }

    public IdentificationListEntity setManagerId(long managerId) {
        this.managerId = managerId;
        return this;
    }

    public boolean isDefaultSetting() {
        return defaultSetting;
    }

    public IdentificationListEntity setDefaultSetting(boolean defaultSetting) {
        this.defaultSetting = defaultSetting;
        return this;
    }

    public int getCompanyId() {
        return companyId;
    }

    public IdentificationListEntity setCompanyId(int companyId) {
        this.companyId = companyId;
        return this;
    }

    public String getDetailAddress() {
        return detailAddress == null ? "" : detailAddress;
    }

    public IdentificationListEntity setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public IdentificationListEntity setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public String getReverseIdentityUrl() {
        return reverseIdentityUrl == null ? "" : reverseIdentityUrl;
    }

    public IdentificationListEntity setReverseIdentityUrl(String reverseIdentityUrl) {
        this.reverseIdentityUrl = reverseIdentityUrl;
        return this;
    }

    /**
     * Reads must mirror writeToParcel exactly, field for field and type for type. If a read were
     * added or removed here alone, every later read would take the wrong bytes. For example, an
     * extra readString before waitHandleCount would make readInt consume part of a string.
     */
    protected IdentificationListEntity(Parcel in) {
        this.managerPhone = in.readString();
        this.waitHandleCount = in.readInt();
        this.regionName = in.readString();
        this.companyMobile = in.readString();
        this.name = in.readString();
        this.identity = in.readString();
        this.company = in.readString();
        this.logoAttachUrl = in.readString();
        this.license = in.readString();
        this.category = in.readString();
        this.post = in.readString();
        this.licenseAttachUrl = in.readString();
        this.identityAttachUrl = in.readString();
        this.entrustedAttachUrl = in.readString();
        this.auditStatus = in.readString();
        this.regionId = in.readLong();
        // A non-zero byte means true; this pairs with the 1/0 byte written for canBindCompany in
        // writeToParcel.
        this.canBindCompany = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        this.mobile = in.readString();
        this.companyShort = in.readString();
        this.managerName = in.readString();
        // failReason follows managerName directly because the two audit time fields are skipped on
        // both sides.
        this.failReason = in.readString();
        this.objectId = in.readInt();
        this.isChoose = in.readByte() != 0;
        this.address = in.readString();
        this.managerId = in.readLong();
        this.defaultSetting = in.readByte() != 0;
        this.companyId = in.readInt();
        this.detailAddress = in.readString();
        this.categoryId = in.readInt();
        this.reverseIdentityUrl = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<IdentificationListEntity> CREATOR = new Creator<IdentificationListEntity>() {
        @Override
        public IdentificationListEntity createFromParcel(Parcel in) {
            return new IdentificationListEntity(in);
        }

        @Override
        public IdentificationListEntity[] newArray(int size) {
            return new IdentificationListEntity[size];
        }
    };

    /**
     * flags is not consulted; every call writes the same sequence of values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order from here down is the contract the Parcel constructor reads against, so
        // changing it means changing the constructor to match.
        dest.writeString(this.managerPhone);
        dest.writeInt(this.waitHandleCount);
        dest.writeString(this.regionName);
        dest.writeString(this.companyMobile);
        dest.writeString(this.name);
        dest.writeString(this.identity);
        dest.writeString(this.company);
        dest.writeString(this.logoAttachUrl);
        dest.writeString(this.license);
        dest.writeString(this.category);
        dest.writeString(this.post);
        dest.writeString(this.licenseAttachUrl);
        dest.writeString(this.identityAttachUrl);
        dest.writeString(this.entrustedAttachUrl);
        dest.writeString(this.auditStatus);
        dest.writeLong(this.regionId);
        // Booleans are encoded as 1 or 0 bytes because they are read back by comparing the byte
        // with 0.
        dest.writeByte((byte) (this.canBindCompany ? 1 : 0));
        dest.writeByte((byte) (this.isSelect ? 1 : 0));
        dest.writeString(this.mobile);
        dest.writeString(this.companyShort);
        dest.writeString(this.managerName);
        // Nothing is written for auditStartTime or auditTime between managerName and failReason.
        dest.writeString(this.failReason);
        dest.writeInt(this.objectId);
        dest.writeByte((byte) (this.isChoose ? 1 : 0));
        dest.writeString(this.address);
        dest.writeLong(this.managerId);
        dest.writeByte((byte) (this.defaultSetting ? 1 : 0));
        dest.writeInt(this.companyId);
        dest.writeString(this.detailAddress);
        dest.writeInt(this.categoryId);
        dest.writeString(this.reverseIdentityUrl);
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
