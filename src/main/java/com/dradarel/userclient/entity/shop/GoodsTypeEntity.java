/*
 * Represents a goods category with a name, icon and id that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a pair that must agree
 * on field order, and CREATOR rebuilds instances from that stream.
 */
package com.dradarel.userclient.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsTypeEntity implements Parcelable {

    private String name;
    private String icon;
    private long objectId;

    /**
     * Not written to the parcel, so a rebuilt copy always starts unselected.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public GoodsTypeEntity() {
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public long getObjectId() {
        return objectId;
    }

    /**
     * Returns the name, so string conversion of this object shows the category name, or null if
     * unset.
     */
    @Override
    public String toString() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, icon, then objectId; the constructor below must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeLong(this.objectId);
    }

    protected GoodsTypeEntity(Parcel in) {
        this.name = in.readString();
        this.icon = in.readString();
        this.objectId = in.readLong();
    }

    public static final Parcelable.Creator<GoodsTypeEntity> CREATOR = new Parcelable.Creator<GoodsTypeEntity>() {
        @Override
        public GoodsTypeEntity createFromParcel(Parcel source) {
            return new GoodsTypeEntity(source);
        }

        @Override
        public GoodsTypeEntity[] newArray(int size) {
            return new GoodsTypeEntity[size];
        }
    };
}
