/*
 * Holds a tag label with either an int type or a string type, and can be passed as a Parcelable.
 * All three fields are written and read in the order tag, type, strType, whichever constructor
 * built the instance.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceConstrastTagEntity implements Parcelable {
    /**
     * tag : 玩
     * type : 0
     */

    protected String tag;
    protected int type;
    protected String strType;

    public ServiceConstrastTagEntity() {}

    /**
     * Leaves strType null.
     */
    public ServiceConstrastTagEntity(String tag, int type) {
        this.tag = tag;
        this.type = type;
    }

    /**
     * Leaves type at 0, which cannot be told apart from an explicit type of 0 like the one in the
     * sample.
     */
    public ServiceConstrastTagEntity(String tag, String strType) {
        this.tag = tag;
        this.strType = strType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeInt(this.type);
        dest.writeString(this.strType);
    }

    /**
     * Must read in the same order that writeToParcel writes. A null tag or strType stays null.
     */
    protected ServiceConstrastTagEntity(Parcel in) {
        this.tag = in.readString();
        this.type = in.readInt();
        this.strType = in.readString();
    }

    public static final Creator<ServiceConstrastTagEntity> CREATOR = new Creator<ServiceConstrastTagEntity>() {
        @Override
        public ServiceConstrastTagEntity createFromParcel(Parcel source) {
            return new ServiceConstrastTagEntity(source);
        }

        @Override
        public ServiceConstrastTagEntity[]newArray(int size) {
            return new ServiceConstrastTagEntity[size];
        }
    };
}
