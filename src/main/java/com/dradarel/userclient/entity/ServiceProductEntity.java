/*
 * Parcelable description of a service product: share link, buying companies, name, float price,
 * outline, content, a nested SpecificationEntity, cover attachments and three values that have
 * only getters. Two static nested Parcelable classes carry the specification and each cover image,
 * and the outer writeToParcel delegates to them through writeParcelable and writeTypedList. The
 * Parcel constructor reads the same twelve fields in the same order, which differs from
 * declaration order, and CREATOR exposes it for rebuilding.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Current 类描述 :服务产品
 */
public class ServiceProductEntity implements Parcelable {

    private String shareLink;
    /**
     * companies is written with writeTypedList and read with createTypedArrayList, so the list
     * read back is a new ArrayList, and a null list comes back as null.
     */
    private List<ServiceBuyCompanyEntity> companies;
    /**
     * monad, usageCount and canEnjoymentProduction have getters but no setters; the Parcel
     * constructor is the only code in this class that assigns them.
     */
    private String monad;
    private int usageCount;
    private String canEnjoymentProduction;
    private String name;
    private float price;
    private String outline;
    private String content;
    private SpecificationEntity specification;
    private int objectId;
    private List<CoverAttachmentsEntity> coverAttachments;

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public List<ServiceBuyCompanyEntity> getCompanies() {
        return companies;
    }

    public void setCompanies(List<ServiceBuyCompanyEntity> companies) {
        this.companies = companies;
    }


    public String getMonad() {
        return monad;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public String getCanEnjoymentProduction() {
        return canEnjoymentProduction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public SpecificationEntity getSpecification() {
        return specification;
    }

    public void setSpecification(SpecificationEntity specification) {
        this.specification = specification;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public List<CoverAttachmentsEntity> getCoverAttachments() {
        return coverAttachments;
    }

    public void setCoverAttachments(List<CoverAttachmentsEntity> coverAttachments) {
        this.coverAttachments = coverAttachments;
    }

    /**
     * Specification as a name plus an int objectId; its writeToParcel writes the name first, then
     * the id, and its Parcel constructor reads them back in that order.
     */
    public static class SpecificationEntity implements Parcelable {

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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.objectId);
        }

        /**
         * The public no-argument constructor leaves name null and objectId 0 for setters to fill.
         */
        public SpecificationEntity() {
        }

        protected SpecificationEntity(Parcel in) {
            this.name = in.readString();
            this.objectId = in.readInt();
        }

        public static final Creator<SpecificationEntity> CREATOR = new Creator<SpecificationEntity>() {
            @Override
            public SpecificationEntity createFromParcel(Parcel source) {
                return new SpecificationEntity(source);
            }

            @Override
            public SpecificationEntity[] newArray(int size) {
                return new SpecificationEntity[size];
            }
        };
    }

    /**
     * Cover image entry holding a URL string and an int objectId, parcelled url first, then id,
     * with the same order on read.
     */
    public static class CoverAttachmentsEntity implements Parcelable {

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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeInt(this.objectId);
        }

        /**
         * As in SpecificationEntity, a public no-argument constructor lets an empty entry be built
         * and filled through setters.
         */
        public CoverAttachmentsEntity() {
        }

        protected CoverAttachmentsEntity(Parcel in) {
            this.url = in.readString();
            this.objectId = in.readInt();
        }

        public static final Creator<CoverAttachmentsEntity> CREATOR = new Creator<CoverAttachmentsEntity>() {
            @Override
            public CoverAttachmentsEntity createFromParcel(Parcel source) {
                return new CoverAttachmentsEntity(source);
            }

            @Override
            public CoverAttachmentsEntity[] newArray(int size) {
                return new CoverAttachmentsEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareLink);
        dest.writeTypedList(this.companies);
        dest.writeString(this.name);
        dest.writeFloat(this.price);
        dest.writeString(this.outline);
        dest.writeString(this.content);
        // writeParcelable stores the specification's class name with its contents, and a null
        // specification is written as a null marker that reads back as null.
        dest.writeParcelable(this.specification, flags);
        dest.writeInt(this.objectId);
        dest.writeTypedList(this.coverAttachments);
        dest.writeString(this.canEnjoymentProduction);
        dest.writeInt(this.usageCount);
        dest.writeString(this.monad);
    }

    /**
     * The public no-argument constructor leaves every reference null and every number 0.
     */
    public ServiceProductEntity() {
    }

    protected ServiceProductEntity(Parcel in) {
        this.shareLink = in.readString();
        // Referencing ServiceBuyCompanyEntity.CREATOR requires that class to declare a static
        // CREATOR, which rebuilds the list element by element.
        this.companies = in.createTypedArrayList(ServiceBuyCompanyEntity.CREATOR);
        this.name = in.readString();
        this.price = in.readFloat();
        this.outline = in.readString();
        this.content = in.readString();
        // The nested class's loader lets readParcelable resolve the SpecificationEntity class name
        // written by writeParcelable.
        this.specification = in.readParcelable(SpecificationEntity.class.getClassLoader());
        this.objectId = in.readInt();
        // CoverAttachmentsEntity.CREATOR rebuilds each cover entry, the counterpart of
        // writeTypedList in writeToParcel.
        this.coverAttachments = in.createTypedArrayList(CoverAttachmentsEntity.CREATOR);
        this.canEnjoymentProduction = in.readString();
        this.usageCount = in.readInt();
        this.monad = in.readString();
    }

    public static final Creator<ServiceProductEntity> CREATOR = new Creator<ServiceProductEntity>() {
        @Override
        public ServiceProductEntity createFromParcel(Parcel source) {
            return new ServiceProductEntity(source);
        }

        @Override
        public ServiceProductEntity[] newArray(int size) {
            return new ServiceProductEntity[size];
        }
    };
}
