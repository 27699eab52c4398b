/*
 * Carries a type code, a chosen flag, a date string and an editable flag, and implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must use the same order: int type, byte for chosen, string date, byte for editable.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RealServiceConstrastTimeEntity implements Parcelable {

    /**
     * type : 1-入金/发生
     * isChoosed : false
     * date : 2018-02-09
     */

    private int type;
    private boolean isChoosed;
    private String date;
    /**
     * Defaults to true, including for instances built with the no-argument constructor.
     */
    private boolean canEdit = true;

    public RealServiceConstrastTimeEntity() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any byte other than 0 reads
     * back as true.
     */
    protected RealServiceConstrastTimeEntity(Parcel in) {
        type = in.readInt();
        isChoosed = in.readByte() != 0;
        date = in.readString();
        canEdit = in.readByte() != 0;
    }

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (isChoosed ? 1 : 0));
        dest.writeString(date);
        dest.writeByte((byte) (canEdit ? 1 : 0));
    }

    /**
     * Android finds this static field by name to rebuild instances, and typed arrays of them, from
     * a Parcel.
     */
    public static final Creator<RealServiceConstrastTimeEntity> CREATOR = new Creator<RealServiceConstrastTimeEntity>() {
        @Override
        public RealServiceConstrastTimeEntity createFromParcel(Parcel in) {
            return new RealServiceConstrastTimeEntity(in);
        }

        @Override
        public RealServiceConstrastTimeEntity[] newArray(int size) {
            return new RealServiceConstrastTimeEntity[size];
        }
    };
}
