/*
 * Holds discount data (amounts, coupon name, course ids, an order id and number, status and type)
 * and lets Android pass it between components by flattening it into a Parcel. writeToParcel writes
 * eleven fields plus the check flag in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. Adding, removing or reordering a field in one
 * place but not the other shifts every later value. Apart from that the class is plain getters and
 * setters, with setCheck returning this for chaining.
 */
package com.dradarel.userclient.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountEntity implements Parcelable {

    private int discountId;
    private int money;
    private int useLowerMoney;
    private String couponName;
    private String discountUseDate;
    private String useCourseDesc;
    private String courseIds;
    private int orderId;
    private String orderSn;
    private int useStatus;
    private int discountType;

    public boolean isCheck() {
        return check;
    }

    public DiscountEntity setCheck(boolean check) {
        this.check = check;
        return this;
    }

    /**
     * Stored in the Parcel as one byte: true is written as 1, and reading treats any nonzero byte
     * as true, so 1 reads back as true and 0 as false.
     */
    private boolean check;

    /**
     * This is the only constructor, so the class has no no-argument constructor; instances come
     * from a Parcel, through CREATOR or from code in this package or a subclass.
     */
    protected DiscountEntity(Parcel in) {
        discountId = in.readInt();
        money = in.readInt();
        useLowerMoney = in.readInt();
        // readString returns null where a null String was written, so null text fields survive the
        // round trip.
        couponName = in.readString();
        discountUseDate = in.readString();
        useCourseDesc = in.readString();
        courseIds = in.readString();
        orderId = in.readInt();
        orderSn = in.readString();
        useStatus = in.readInt();
        discountType = in.readInt();
        check = in.readByte() != 0;
    }

    public static final Creator<DiscountEntity> CREATOR = new Creator<DiscountEntity>() {
        @Override
        public DiscountEntity createFromParcel(Parcel in) {
            return new DiscountEntity(in);
        }

        @Override
        public DiscountEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new DiscountEntity[size];
        }
    };

    public int getDiscountId() {
        return discountId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getUseLowerMoney() {
        return useLowerMoney;
    }

    public void setUseLowerMoney(int useLowerMoney) {
        this.useLowerMoney = useLowerMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getDiscountUseDate() {
        return discountUseDate;
    }

    public void setDiscountUseDate(String discountUseDate) {
        this.discountUseDate = discountUseDate;
    }

    public String getUseCourseDesc() {
        return useCourseDesc;
    }

    public void setUseCourseDesc(String useCourseDesc) {
        this.useCourseDesc = useCourseDesc;
    }

    public String getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(String courseIds) {
        this.courseIds = courseIds;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened form contains no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(discountId);
        parcel.writeInt(money);
        parcel.writeInt(useLowerMoney);
        parcel.writeString(couponName);
        parcel.writeString(discountUseDate);
        parcel.writeString(useCourseDesc);
        parcel.writeString(courseIds);
        parcel.writeInt(orderId);
        parcel.writeString(orderSn);
        parcel.writeInt(useStatus);
        parcel.writeInt(discountType);
        parcel.writeByte((byte) (check ? 1 : 0));
    }
}
