/*
 * Holds an expert's profile (personal details, region, company category, attachment links, audit
 * state and field categories) and lets it pass through Android Parcels. The outer class writes its
 * twenty-three fields in a fixed order, and its Parcel constructor reads them back in that same
 * order. It hands region, company category and head image to three nested Parcelable classes, and
 * the category list to Category.CREATOR. Each nested class follows the same pattern: a write
 * method, a matching Parcel constructor, a CREATOR, and describeContents returning 0. Most fields
 * have a getter and a setter; tags and nickname have only getters.
 */
package com.dradarel.userclient.entity.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradarel.userclient.entity.Category;

import java.util.List;

public class ProfessorEntity implements Parcelable {

    private String name;
    private String identity;
    private String gender;
    private long birthday;
    private String degree;
    private String title;
    private RegionEntity region;
    private String company;
    private CompanyCategoryEntity companyCategory;
    private String post;
    private String signature;
    private String identityAttachUrl;
    private String degreeAttachUrl;
    private String otherAttachUrl;
    private HeadEntity head;
    private String auditStatus;
    private String failReason;
    private String authSubmitTime;
    private String myValue;
    /**
     * An int here, so it is written with writeInt and read with readInt; changing the type means
     * changing both parcel calls.
     */
    private int objectId;
    /**
     * Parcelled as a typed list, so a null list comes back as null and an empty list as empty.
     */
    private List<Category> fields;
    /**
     * There is no setter; apart from the Parcel constructor, nothing in this class assigns tags.
     */
    private String tags;

    /**
     * Like tags, nickname has a getter only and is assigned here only by the Parcel constructor.
     */
    private String nickname;

    public String getTags() {
        return tags;
    }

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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RegionEntity getRegion() {
        return region;
    }

    public void setRegion(RegionEntity region) {
        this.region = region;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public CompanyCategoryEntity getCompanyCategory() {
        return companyCategory;
    }

    public void setCompanyCategory(CompanyCategoryEntity companyCategory) {
        this.companyCategory = companyCategory;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIdentityAttachUrl() {
        return identityAttachUrl;
    }

    public void setIdentityAttachUrl(String identityAttachUrl) {
        this.identityAttachUrl = identityAttachUrl;
    }

    public String getDegreeAttachUrl() {
        return degreeAttachUrl;
    }

    public void setDegreeAttachUrl(String degreeAttachUrl) {
        this.degreeAttachUrl = degreeAttachUrl;
    }

    public String getOtherAttachUrl() {
        return otherAttachUrl;
    }

    public void setOtherAttachUrl(String otherAttachUrl) {
        this.otherAttachUrl = otherAttachUrl;
    }

    public HeadEntity getHead() {
        return head;
    }

    public void setHead(HeadEntity head) {
        this.head = head;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getAuthSubmitTime() {
        return authSubmitTime;
    }

    public void setAuthSubmitTime(String authSubmitTime) {
        this.authSubmitTime = authSubmitTime;
    }

    public String getMyValue() {
        return myValue;
    }

    public void setMyValue(String myValue) {
        this.myValue = myValue;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public List<Category> getFields() {
        return fields;
    }

    public void setFields(List<Category> fields) {
        this.fields = fields;
    }


    /**
     * Leaves every field at its default (null, 0), for building a profile without a Parcel.
     */
    public ProfessorEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.identity);
        dest.writeString(this.gender);
        dest.writeLong(this.birthday);
        dest.writeString(this.degree);
        dest.writeString(this.title);
        // writeParcelable stores the nested object's class name before its contents, or a null
        // marker; readParcelable needs that name to find RegionEntity.CREATOR.
        dest.writeParcelable(this.region, flags);
        dest.writeString(this.company);
        dest.writeParcelable(this.companyCategory, flags);
        dest.writeString(this.post);
        dest.writeString(this.signature);
        dest.writeString(this.identityAttachUrl);
        dest.writeString(this.degreeAttachUrl);
        dest.writeString(this.otherAttachUrl);
        dest.writeParcelable(this.head, flags);
        dest.writeString(this.auditStatus);
        dest.writeString(this.failReason);
        dest.writeString(this.authSubmitTime);
        dest.writeString(this.myValue);
        dest.writeInt(this.objectId);
        // writeTypedList writes the list size and then each element, and writes -1 for a null
        // list. createTypedArrayList reads that same layout.
        dest.writeTypedList(this.fields);
        dest.writeString(this.tags);
        dest.writeString(this.nickname);
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Reads mirror writeToParcel one for one: strings with readString, birthday with readLong,
     * objectId with readInt, and the three nested types with readParcelable.
     */
    protected ProfessorEntity(Parcel in) {
        this.name = in.readString();
        this.identity = in.readString();
        this.gender = in.readString();
        this.birthday = in.readLong();
        this.degree = in.readString();
        this.title = in.readString();
        // The class loader passed in must be able to load the nested class whose name
        // writeParcelable stored.
        this.region = in.readParcelable(RegionEntity.class.getClassLoader());
        this.company = in.readString();
        this.companyCategory = in.readParcelable(CompanyCategoryEntity.class.getClassLoader());
        this.post = in.readString();
        this.signature = in.readString();
        this.identityAttachUrl = in.readString();
        this.degreeAttachUrl = in.readString();
        this.otherAttachUrl = in.readString();
        this.head = in.readParcelable(HeadEntity.class.getClassLoader());
        this.auditStatus = in.readString();
        this.failReason = in.readString();
        this.authSubmitTime = in.readString();
        this.myValue = in.readString();
        this.objectId = in.readInt();
        // createTypedArrayList builds a fresh ArrayList of Category objects through
        // Category.CREATOR, and returns null when the stored size was -1.
        this.fields = in.createTypedArrayList(Category.CREATOR);
        this.tags = in.readString();
        this.nickname = in.readString();
    }

    /**
     * Static CREATOR that Android's parcel code uses to rebuild a profile through the protected
     * Parcel constructor.
     */
    public static final Creator<ProfessorEntity> CREATOR = new Creator<ProfessorEntity>() {
        @Override
        public ProfessorEntity createFromParcel(Parcel source) {
            return new ProfessorEntity(source);
        }

        @Override
        public ProfessorEntity[] newArray(int size) {
            return new ProfessorEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested Parcelable holding three numeric region ids and an address string. The wire order is
     * province, city, district as ints, then address.
     */
    public static class RegionEntity implements Parcelable {

        private int provinceId;
        private int cityId;
        private int districtId;
        private String address;

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the RegionEntity(Parcel) constructor below; for example,
            // swapping cityId and districtId here would silently exchange the two values on read.
            dest.writeInt(this.provinceId);
            dest.writeInt(this.cityId);
            dest.writeInt(this.districtId);
            dest.writeString(this.address);
        }


        public RegionEntity() {
        }

        /**
         * Reads three ints and then a string, exactly as writeToParcel wrote them.
         */
        protected RegionEntity(Parcel in) {
            this.provinceId = in.readInt();
            this.cityId = in.readInt();
            this.districtId = in.readInt();
            this.address = in.readString();
        }

        /**
         * ProfessorEntity's readParcelable relies on this CREATOR to rebuild the region.
         */
        public static final Creator<RegionEntity> CREATOR = new Creator<RegionEntity>() {
            @Override
            public RegionEntity createFromParcel(Parcel source) {
                return new RegionEntity(source);
            }

            @Override
            public RegionEntity[] newArray(int size) {
                return new RegionEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nested Parcelable that pairs a category name with an int id. The wire order is name first,
     * then objectId.
     */
    public static class CompanyCategoryEntity implements Parcelable {

        private String name;
        private int objectId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.objectId);
        }


        public CompanyCategoryEntity() {
        }

        /**
         * Reads the name string before the id, mirroring writeToParcel.
         */
        protected CompanyCategoryEntity(Parcel in) {
            this.name = in.readString();
            this.objectId = in.readInt();
        }

        /**
         * readParcelable uses this CREATOR to rebuild the company category.
         */
        public static final Creator<CompanyCategoryEntity> CREATOR = new Creator<CompanyCategoryEntity>() {
            @Override
            public CompanyCategoryEntity createFromParcel(Parcel source) {
                return new CompanyCategoryEntity(source);
            }

            @Override
            public CompanyCategoryEntity[] newArray(int size) {
                return new CompanyCategoryEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nested Parcelable for the head image record: a url string followed by an int id.
     */
    public static class HeadEntity implements Parcelable {

        private String url;
        private int objectId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeInt(this.objectId);
        }

        public HeadEntity() {
        }

        /**
         * Reads url and then objectId, in the same order writeToParcel uses.
         */
        protected HeadEntity(Parcel in) {
            this.url = in.readString();
            this.objectId = in.readInt();
        }

        /**
         * readParcelable uses this CREATOR to rebuild the head record.
         */
        public static final Creator<HeadEntity> CREATOR = new Creator<HeadEntity>() {
            @Override
            public HeadEntity createFromParcel(Parcel source) {
                return new HeadEntity(source);
            }

            @Override
            public HeadEntity[] newArray(int size) {
                return new HeadEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
