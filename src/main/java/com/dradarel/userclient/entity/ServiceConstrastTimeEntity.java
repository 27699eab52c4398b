/*
 * Carries a type code, a chosen flag, a content string and an editable flag as a Parcelable. It
 * has the same shape as RealServiceConstrastTimeEntity, but the string is called content and
 * canEdit has no initializer.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceConstrastTimeEntity implements Parcelable {

    /**
     * type : 1-入金/发生
     * isChoosed : false
     * content : 2018-02-09
     */

    private int type;
    private boolean isChoosed;
    private String content;
    /**
     * Defaults to false, unlike the true default in RealServiceConstrastTimeEntity, so a new
     * instance is not editable until setCanEdit(true) is called.
     */
    private boolean canEdit;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public ServiceConstrastTimeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, byte, string, byte, and the Parcel constructor below reads the
        // same sequence.
        dest.writeInt(this.type);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeByte(this.canEdit ? (byte) 1 : (byte) 0);
    }

    protected ServiceConstrastTimeEntity(Parcel in) {
        this.type = in.readInt();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        this.isChoosed = in.readByte() != 0;
        this.content = in.readString();
        this.canEdit = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances and typed arrays.
     */
    public static final Parcelable.Creator<ServiceConstrastTimeEntity> CREATOR = new Parcelable.Creator<ServiceConstrastTimeEntity>() {
        @Override
        public ServiceConstrastTimeEntity createFromParcel(Parcel source) {
            return new ServiceConstrastTimeEntity(source);
        }

        @Override
        public ServiceConstrastTimeEntity[] newArray(int size) {
            return new ServiceConstrastTimeEntity[size];
        }
    };
}
