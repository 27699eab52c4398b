/*
 * Represents one payment stage of a signed order and can be handed between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and Android uses CREATOR to rebuild instances. A new field must therefore be added at the same
 * position in both methods. The local check flag is parcelled too, so a ticked stage stays ticked
 * after the hand-over.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment stage of a signed order.
 */
public class StageOrderResponsesEntity implements Parcelable {
    private int id;
    // 父订单 id
    private int orderId;
    private String name;
    private String price;
    // 已优惠金额
    private double discountPrice;
    // 1 待支付，6 不能支付
    private int payStatus;
    // 是否有基础订单
    private boolean hasBasicOrde;
    // 是否勾选，只在本地用
    private boolean check;

    /**
     * Leaves every field at its default (0, null, false).
     */
    public StageOrderResponsesEntity() {
    }

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public boolean isHasBasicOrde() {
        return hasBasicOrde;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * The read order must match writeToParcel: id, orderId, name, price, discountPrice, payStatus,
     * then the two booleans. Any shift makes later fields read the wrong bytes.
     */
    protected StageOrderResponsesEntity(Parcel in) {
        id = in.readInt();
        orderId = in.readInt();
        name = in.readString();
        price = in.readString();
        discountPrice = in.readDouble();
        payStatus = in.readInt();
        // Booleans travel as one byte each, and any non-zero byte reads back as true.
        hasBasicOrde = in.readByte() != 0;
        check = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(orderId);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeDouble(discountPrice);
        dest.writeInt(payStatus);
        dest.writeByte(hasBasicOrde ? (byte) 1 : (byte) 0);
        dest.writeByte(check ? (byte) 1 : (byte) 0);
    }

    /**
     * Android needs this static CREATOR to unparcel the type. newArray returns an array of the
     * given size holding only nulls.
     */
    public static final Creator<StageOrderResponsesEntity> CREATOR = new Creator<StageOrderResponsesEntity>() {
        @Override
        public StageOrderResponsesEntity createFromParcel(Parcel in) {
            return new StageOrderResponsesEntity(in);
        }

        @Override
        public StageOrderResponsesEntity[] newArray(int size) {
            return new StageOrderResponsesEntity[size];
        }
    };
}
