/*
 * Parcelable profile of a service provider: photo, name, type, contact details, title, résumé,
 * experience, education, social roles, company, and counts and grade. Every String getter turns
 * null into an empty string, and every setter returns this. A caller can therefore build an
 * instance with chained calls and display fields without null checks. The parcel constructor and
 * writeToParcel must list the fields in the same order: seventeen strings followed by two ints.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusniessAndServiceEntity implements Parcelable {

    /**
     * signPhoto : http://www.w3school.com.cn/i/eg_tulip.jpg
     * typeName : 法律顾问
     * jobTitle : 职称名字
     * resume : 灰常牛比的个人简历
     * workExperience : 青铜服务专家
     * serviceCustomCount : 10
     * serviceNum : 100
     * graduateInstitutions : 北京大学
     * major : 人类自打出生就有
     * education : 本科
     * workReasearch : 人类自打出生就有工作和研究
     * socialFunctions : 政协
     * serviceOrderCount : 10
     * serviceGrade : 10
     */

    private String signPhoto;
    private String name;
    private String typeName;
    private String mobilePhone;
    private String jobTitle;
    private String resume;
    private String workExperience;
    /**
     * serviceCustomCount and serviceNum are held as text, so any arithmetic on them needs parsing
     * first. serviceOrderCount and serviceGrade below are ints.
     */
    private String serviceCustomCount;
    private String companyName;
    private String serviceNum;
    private String graduateInstitutions;
    private String major;
    private String education;
    private String workReasearch;
    private String socialFunctions;
    private String wx;
    private String mail;
    /**
     * These two ints default to 0 when unset. Their getters have no fallback because a primitive
     * cannot be null.
     */
    private int serviceOrderCount;
    private int serviceGrade;

    /**
     * If a field were dropped here but not in writeToParcel, every later value would land one slot
     * early. For example, mail would receive the text written for wx, and the int reads would then
     * misalign.
     */
    protected BusniessAndServiceEntity(Parcel in) {
        signPhoto = in.readString();
        name = in.readString();
        typeName = in.readString();
        mobilePhone = in.readString();
        jobTitle = in.readString();
        resume = in.readString();
        workExperience = in.readString();
        serviceCustomCount = in.readString();
        companyName = in.readString();
        serviceNum = in.readString();
        graduateInstitutions = in.readString();
        major = in.readString();
        education = in.readString();
        workReasearch = in.readString();
        socialFunctions = in.readString();
        wx = in.readString();
        mail = in.readString();
        serviceOrderCount = in.readInt();
        serviceGrade = in.readInt();
    }

    /**
     * Writes in the same order the constructor reads. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(signPhoto);
        parcel.writeString(name);
        parcel.writeString(typeName);
        parcel.writeString(mobilePhone);
        parcel.writeString(jobTitle);
        parcel.writeString(resume);
        parcel.writeString(workExperience);
        parcel.writeString(serviceCustomCount);
        parcel.writeString(companyName);
        parcel.writeString(serviceNum);
        parcel.writeString(graduateInstitutions);
        parcel.writeString(major);
        parcel.writeString(education);
        parcel.writeString(workReasearch);
        parcel.writeString(socialFunctions);
        parcel.writeString(wx);
        parcel.writeString(mail);
        parcel.writeInt(serviceOrderCount);
        parcel.writeInt(serviceGrade);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this static field to rebuild the object, and arrays of it, from a parcel.
     */
    public static final Creator<BusniessAndServiceEntity> CREATOR = new Creator<BusniessAndServiceEntity>() {
        @Override
        public BusniessAndServiceEntity createFromParcel(Parcel in) {
            return new BusniessAndServiceEntity(in);
        }

        @Override
        public BusniessAndServiceEntity[] newArray(int size) {
            return new BusniessAndServiceEntity[size];
        }
    };

    /**
     * Callers always get a String. A null field yields the empty string, and the field itself is
     * left unchanged.
     */
    public String getSignPhoto() {
        return signPhoto == null ? "" : signPhoto;
    }

    /**
     * Returns this, so setSignPhoto(url).setName(name) sets both fields in one expression.
     */
    public BusniessAndServiceEntity setSignPhoto(String signPhoto) {
        this.signPhoto = signPhoto;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public BusniessAndServiceEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public BusniessAndServiceEntity setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    /**
     * A missing phone number reads as "", so an emptiness check replaces a null check.
     */
    public String getMobilePhone() {
        return mobilePhone == null ? "" : mobilePhone;
    }

    public BusniessAndServiceEntity setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public String getJobTitle() {
        return jobTitle == null ? "" : jobTitle;
    }

    public BusniessAndServiceEntity setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
        return this;
    }

    public String getResume() {
        return resume == null ? "" : resume;
    }

    public BusniessAndServiceEntity setResume(String resume) {
        this.resume = resume;
        return this;
    }

    public String getWorkExperience() {
        return workExperience == null ? "" : workExperience;
    }

    public BusniessAndServiceEntity setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
        return this;
    }

    /**
     * Returns the count as text, or "" when unset, not as a number.
     */
    public String getServiceCustomCount() {
        return serviceCustomCount == null ? "" : serviceCustomCount;
    }

    public BusniessAndServiceEntity setServiceCustomCount(String serviceCustomCount) {
        this.serviceCustomCount = serviceCustomCount;
        return this;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public BusniessAndServiceEntity setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getServiceNum() {
        return serviceNum == null ? "" : serviceNum;
    }

    public BusniessAndServiceEntity setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
        return this;
    }

    public String getGraduateInstitutions() {
        return graduateInstitutions == null ? "" : graduateInstitutions;
    }

    public BusniessAndServiceEntity setGraduateInstitutions(String graduateInstitutions) {
        this.graduateInstitutions = graduateInstitutions;
        return this;
    }

    public String getMajor() {
        return major == null ? "" : major;
    }

    public BusniessAndServiceEntity setMajor(String major) {
        this.major = major;
        return this;
    }

    public String getEducation() {
        return education == null ? "" : education;
    }

    public BusniessAndServiceEntity setEducation(String education) {
        this.education = education;
        return this;
    }

    public String getWorkReasearch() {
        return workReasearch == null ? "" : workReasearch;
    }

    public BusniessAndServiceEntity setWorkReasearch(String workReasearch) {
        this.workReasearch = workReasearch;
        return this;
    }

    public String getSocialFunctions() {
        return socialFunctions == null ? "" : socialFunctions;
    }

    public BusniessAndServiceEntity setSocialFunctions(String socialFunctions) {
        this.socialFunctions = socialFunctions;
        return this;
    }

    /**
     * The mapping to "" happens only in the getter. The stored field still holds null, and
     * writeToParcel writes it as null.
     */
    public String getWx() {
        return wx == null ? "" : wx;
    }

    public BusniessAndServiceEntity setWx(String wx) {
        this.wx = wx;
        return this;
    }

    public String getMail() {
        return mail == null ? "" : mail;
    }

    public BusniessAndServiceEntity setMail(String mail) {
        this.mail = mail;
        return this;
    }

    public int getServiceOrderCount() {
        return serviceOrderCount;
    }

    /**
     * Accepts any int, negatives included; nothing here checks the range.
     */
    public BusniessAndServiceEntity setServiceOrderCount(int serviceOrderCount) {
        this.serviceOrderCount = serviceOrderCount;
        return this;
    }

    /**
     * An unset grade and an actual grade of zero both read as 0, since nothing here distinguishes
     * them.
     */
    public int getServiceGrade() {
        return serviceGrade;
    }

    /**
     * Returns this like the other setters, so the grade can be set at the end of a chain.
     */
    public BusniessAndServiceEntity setServiceGrade(int serviceGrade) {
        this.serviceGrade = serviceGrade;
        return this;
    }
}
