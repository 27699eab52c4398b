/*
 * Parcelable profile of a service manager: a photo reference, name, type name, mobile number, job
 * title, resume, work experience, a customer count kept as a String and an int service number.
 * Every field has a setter, and writeToParcel and the protected Parcel constructor copy all nine
 * fields in the same order so CREATOR can rebuild an instance.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor declared takes a Parcel, so Java supplies no no-argument constructor;
 * instances are rebuilt through CREATOR.
 */
public class ServiceManagerModelListEntity implements Parcelable{
    private String signPhoto;
    private String name;
    private String typeName;
    private String mobilePhone;
    private String jobTitle;
    private String resume;
    private String workExperience;
    /**
     * serviceCustomCount is a String while serviceNum is an int, so the first can hold any text
     * and goes through writeString, the second through writeInt.
     */
    private String serviceCustomCount;
    private int serviceNum;

    public String getSignPhoto() {
        return signPhoto;
    }

    public void setSignPhoto(String signPhoto) {
        this.signPhoto = signPhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getServiceCustomCount() {
        return serviceCustomCount;
    }

    public void setServiceCustomCount(String serviceCustomCount) {
        this.serviceCustomCount = serviceCustomCount;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.signPhoto);
        dest.writeString(this.name);
        dest.writeString(this.typeName);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.jobTitle);
        dest.writeString(this.resume);
        dest.writeString(this.workExperience);
        dest.writeString(this.serviceCustomCount);
        dest.writeInt(this.serviceNum);
    }

    protected ServiceManagerModelListEntity(Parcel in) {
        this.signPhoto = in.readString();
        this.name = in.readString();
        this.typeName = in.readString();
        this.mobilePhone = in.readString();
        this.jobTitle = in.readString();
        this.resume = in.readString();
        this.workExperience = in.readString();
        this.serviceCustomCount = in.readString();
        this.serviceNum = in.readInt();
    }

    public static final Parcelable.Creator<ServiceManagerModelListEntity> CREATOR = new Parcelable.Creator<ServiceManagerModelListEntity>() {
        @Override
        public ServiceManagerModelListEntity createFromParcel(Parcel source) {
            return new ServiceManagerModelListEntity(source);
        }

        @Override
        public ServiceManagerModelListEntity[] newArray(int size) {
            return new ServiceManagerModelListEntity[size];
        }
    };
}
