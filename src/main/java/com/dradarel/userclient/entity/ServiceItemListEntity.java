/*
 * Parcelable record for one entry in a list of services: ids, a name, three int item values, two
 * confirmation flags, an AttachmentEntity, a long finish date and a detail URL. writeToParcel and
 * the Parcel constructor handle the same ten fields in the same order, and CREATOR calls that
 * constructor, so an instance can travel in an Intent or Bundle and be rebuilt on the other side.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradarel.userclient.entity.tax.AttachmentEntity;

/**
 * Current 类描述 : 我的服务（签约合同）
 */
public class ServiceItemListEntity implements Parcelable {

    private int serviceId;
    private String serviceName;
    private int itemType;
    private int itemNum;
    private int itemOperationCode;
    private boolean needConfirm;
    private boolean hasConfirm;
    private AttachmentEntity attachment;
    private long finishDate;
    private String detailUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public int getItemOperationCode() {
        return itemOperationCode;
    }

    public void setItemOperationCode(int itemOperationCode) {
        this.itemOperationCode = itemOperationCode;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public boolean isHasConfirm() {
        return hasConfirm;
    }

    public void setHasConfirm(boolean hasConfirm) {
        this.hasConfirm = hasConfirm;
    }

    public AttachmentEntity getAttachment() {
        return attachment;
    }

    public void setAttachment(AttachmentEntity attachment) {
        this.attachment = attachment;
    }



    public long getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(long finishDate) {
        this.finishDate = finishDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serviceId);
        dest.writeString(this.serviceName);
        dest.writeInt(this.itemType);
        dest.writeInt(this.itemNum);
        dest.writeInt(this.itemOperationCode);
        // A boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.needConfirm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasConfirm ? (byte) 1 : (byte) 0);
        // writeParcelable records the attachment's class name before its contents, and a null
        // attachment is written as a null marker that reads back as null.
        dest.writeParcelable(this.attachment, flags);
        dest.writeLong(this.finishDate);
        dest.writeString(this.detailUrl);
    }

    /**
     * The only constructor declared takes a Parcel, so Java supplies no no-argument constructor
     * for this class; CREATOR is how instances are rebuilt.
     */
    protected ServiceItemListEntity(Parcel in) {
        this.serviceId = in.readInt();
        this.serviceName = in.readString();
        this.itemType = in.readInt();
        this.itemNum = in.readInt();
        this.itemOperationCode = in.readInt();
        this.needConfirm = in.readByte() != 0;
        this.hasConfirm = in.readByte() != 0;
        // The AttachmentEntity class loader lets readParcelable resolve the class name stored in
        // the Parcel.
        this.attachment = in.readParcelable(AttachmentEntity.class.getClassLoader());
        this.finishDate = in.readLong();
        this.detailUrl = in.readString();
    }

    public static final Parcelable.Creator<ServiceItemListEntity> CREATOR = new Parcelable.Creator<ServiceItemListEntity>() {
        @Override
        public ServiceItemListEntity createFromParcel(Parcel source) {
            return new ServiceItemListEntity(source);
        }

        @Override
        public ServiceItemListEntity[] newArray(int size) {
            return new ServiceItemListEntity[size];
        }
    };
}
