/*
 * Holds one named money item with a ratio, a type and a day, plus three display or selection
 * flags. It is Parcelable and is extended by RealStockWarning, which is why the data fields are
 * protected. Only money, ratio, name, type and day travel through a Parcel, so after unparceling
 * the three flags return to their defaults.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RealServiceItemEntity implements Parcelable {

    /**
     * money : 5000
     * ratio : 30.5
     * name : 盈利
     * day  ： 2018-11-11
     * type ： 系统计算/控金不计算/控金计算

     */

    private boolean isCashShow = true;

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    /**
     * Defaults to false. Like isCashShow and isGainShow, it is not written to the Parcel.
     */
    private boolean choosed;








    public boolean isCashShow() {
        return isCashShow;
    }

    public void setCashShow(boolean cashShow) {
        isCashShow = cashShow;
    }

    /**
     * Boxed, so it may be null. writeToParcel records whether it is null before writing the value.
     */
    protected Double money;
    /**
     * This is a float, so a value like the sample 30.5 is stored exactly, but values with more
     * digits are rounded to float precision.
     */
    protected float ratio;
    private boolean isGainShow;


    protected String name;
    protected String type;
    protected String day;

    public RealServiceItemEntity() {}

    /**
     * Boxes the double, so money is never null after this constructor; type and day stay null.
     */
    public RealServiceItemEntity(String name, double money, float ratio) {
        this.money = money;
        this.ratio = ratio;
        this.name = name;
    }

    protected RealServiceItemEntity(Parcel in) {
        // A marker of 0 means money was null; otherwise the double follows. The remaining reads
        // must match the write order: ratio, name, type, day.
        money = in.readByte() == 0 ? null : in.readDouble();
        ratio = in.readFloat();
        name = in.readString();
        type = in.readString();
        day = in.readString();
    }

    public boolean isGainShow() {
        return isGainShow;
    }

    public void setGainShow(boolean gainShow) {
        isGainShow = gainShow;
    }



    /**
     * May return null, and unboxing a null result into a double throws NullPointerException.
     */
    public Double getMoney() {
        return money;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte tells the reader whether money was null.
        if (money == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(money);
        }
        dest.writeFloat(ratio);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(day);
    }

    public static final Creator<RealServiceItemEntity> CREATOR = new Creator<RealServiceItemEntity>() {
        @Override
        public RealServiceItemEntity createFromParcel(Parcel in) {
            return new RealServiceItemEntity(in);
        }

        @Override
        public RealServiceItemEntity[] newArray(int size) {
            return new RealServiceItemEntity[size];
        }
    };

    /**
     * Accepts null, which writeToParcel encodes as a single 0 marker byte with no double after it.
     */
    public void setMoney(Double money) {
        this.money = money;
    }
}
