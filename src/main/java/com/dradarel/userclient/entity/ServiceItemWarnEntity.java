/*
 * Parcelable holder for a warning entry: a title, two double amounts and two float percentages,
 * set through setters and copied field by field through a Parcel in declaration order.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Current 类描述 :服务项目预警
 */
public class ServiceItemWarnEntity implements Parcelable {

    private String title;
    /**
     * The amounts are doubles and the percentages floats; the Parcel stores them as 8 and 4 bytes,
     * so the Parcel constructor must read the same widths in the same order or later values come
     * back garbled.
     */
    private double money;
    private float percent;
    private double moneyTwo;
    private float percentTwo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public double getMoneyTwo() {
        return moneyTwo;
    }

    public void setMoneyTwo(double moneyTwo) {
        this.moneyTwo = moneyTwo;
    }

    public float getPercentTwo() {
        return percentTwo;
    }

    public void setPercentTwo(float percentTwo) {
        this.percentTwo = percentTwo;
    }

    public static final Creator<ServiceItemWarnEntity> CREATOR = new Creator<ServiceItemWarnEntity>() {
        @Override
        public ServiceItemWarnEntity createFromParcel(Parcel source) {
            return new ServiceItemWarnEntity(source);
        }

        @Override
        public ServiceItemWarnEntity[] newArray(int size) {
            return new ServiceItemWarnEntity[size];
        }
    };

    /**
     * The public no-argument constructor lets callers build an empty entry and fill it with
     * setters; title starts null and every number at 0.
     */
    public ServiceItemWarnEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeDouble(this.money);
        dest.writeFloat(this.percent);
        dest.writeDouble(this.moneyTwo);
        dest.writeFloat(this.percentTwo);
    }

    protected ServiceItemWarnEntity(Parcel in) {
        this.title = in.readString();
        this.money = in.readDouble();
        this.percent = in.readFloat();
        this.moneyTwo = in.readDouble();
        this.percentTwo = in.readFloat();
    }
}
