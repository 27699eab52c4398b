package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One kind of capital in the cash overview: its type code and name, the amount (null when there is
 * no data), its share of the total as a fraction, and the age in days.
 */
public class CapitalEntity implements Parcelable {
    private String type;
    private String typeName;
    private Double money;
    /**
     * A fraction of the total, e.g. 250 out of 1000 gives 0.25.
     */
    private float ratio;
    private int day;

    public CapitalEntity() {
    }

    protected CapitalEntity(Parcel in) {
        type = in.readString();
        typeName = in.readString();
        // money is boxed and read with readValue, so a null amount survives the parcel. readDouble
        // could not carry null.
        money = (Double) in.readValue(Double.class.getClassLoader());
        ratio = in.readFloat();
        day = in.readInt();
    }

    public static final Creator<CapitalEntity> CREATOR = new Creator<CapitalEntity>() {
        @Override
        public CapitalEntity createFromParcel(Parcel in) {
            return new CapitalEntity(in);
        }

        @Override
        public CapitalEntity[] newArray(int size) {
            return new CapitalEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor's read order. A new field goes at the
        // same place in both.
        dest.writeString(type);
        dest.writeString(typeName);
        dest.writeValue(money);
        dest.writeFloat(ratio);
        dest.writeInt(day);
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public float getRatio() {
        return ratio;
    }

    public int getDay() {
        return day;
    }
}
