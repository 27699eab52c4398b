/*
 * Buyer details for a signed order, gathered field by field through setters. They go into a Parcel
 * in a fixed order and are read back in that same order; GoodsDetailNewEntity writes one as its
 * company field. Cate tells a person from a company, and no value is checked.
 */
package com.dradarel.userclient.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The buyer of a signed order: a company, or a person when cate is 1.
 */
public class CompanySignEntity implements Parcelable {
    // 2 企业 1 个人
    private String cate;
    private String companyId;
    private String companyName;
    // 信用代码
    private String businessLicense;
    // 行业
    private String categoryId;
    // 地区
    private String areaId;
    private String contacterName;
    private String phone;

    /**
     * Empty constructor for building the buyer step by step; every field starts null until its
     * setter runs.
     */
    public CompanySignEntity() {
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setContacterName(String contacterName) {
        this.contacterName = contacterName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. Adding a field means
     * adding it at the same position on both sides, or every later field is read into the wrong
     * place.
     */
    protected CompanySignEntity(Parcel in) {
        cate = in.readString();
        companyId = in.readString();
        companyName = in.readString();
        businessLicense = in.readString();
        categoryId = in.readString();
        areaId = in.readString();
        contacterName = in.readString();
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cate);
        dest.writeString(companyId);
        dest.writeString(companyName);
        dest.writeString(businessLicense);
        dest.writeString(categoryId);
        dest.writeString(areaId);
        dest.writeString(contacterName);
        dest.writeString(phone);
    }

    /**
     * Lets Parcel reading calls such as readParcelable rebuild the object through the protected
     * constructor; newArray returns an array of nulls of the asked size.
     */
    public static final Creator<CompanySignEntity> CREATOR = new Creator<CompanySignEntity>() {
        @Override
        public CompanySignEntity createFromParcel(Parcel in) {
            return new CompanySignEntity(in);
        }

        @Override
        public CompanySignEntity[] newArray(int size) {
            return new CompanySignEntity[size];
        }
    };
}
