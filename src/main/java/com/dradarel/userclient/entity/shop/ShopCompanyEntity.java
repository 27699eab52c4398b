/*
 * Holds a company's identity, bank, address and contact fields plus a selection flag, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR uses that constructor to rebuild
 * instances.
 */
package com.dradarel.userclient.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCompanyEntity implements Parcelable {
    private boolean isChoose;
    private int consumerId;// "用户主体ID",
    private String company;// "公司名称",
    private String identityNum;// "统一社会信用代码",
    private String bankName;// "银行名称",
    private String bankAccount;// "银行账号",
    private String address;// "注册地址",
    private String type;// "公司类型",
    private long objectId;
    /**
     * mobile and email are not written to the parcel, so a rebuilt copy has both as null.
     */
    private String mobile;
    private String email;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(int consumerId) {
        this.consumerId = consumerId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public ShopCompanyEntity() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is sent as a byte: true writes 1, false writes 0, and the constructor maps any
        // nonzero byte back to true.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeInt(this.consumerId);
        dest.writeString(this.company);
        dest.writeString(this.identityNum);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccount);
        dest.writeString(this.address);
        dest.writeString(this.type);
        // objectId goes last; a new parceled field must be added at the same position here and in
        // the constructor, or later reads pick up the wrong values.
        dest.writeLong(this.objectId);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads isChoose, consumerId, six strings and objectId in the exact order writeToParcel wrote
     * them.
     */
    protected ShopCompanyEntity(Parcel in) {
        this.isChoose = in.readByte() != 0;
        this.consumerId = in.readInt();
        this.company = in.readString();
        this.identityNum = in.readString();
        this.bankName = in.readString();
        this.bankAccount = in.readString();
        this.address = in.readString();
        this.type = in.readString();
        this.objectId = in.readLong();
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel and to allocate arrays of
     * them.
     */
    public static final Parcelable.Creator<ShopCompanyEntity> CREATOR = new Parcelable.Creator<ShopCompanyEntity>() {
        @Override
        public ShopCompanyEntity createFromParcel(Parcel source) {
            return new ShopCompanyEntity(source);
        }

        @Override
        public ShopCompanyEntity[] newArray(int size) {
            return new ShopCompanyEntity[size];
        }
    };
}
