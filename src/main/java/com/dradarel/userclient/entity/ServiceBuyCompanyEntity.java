/*
 * Holds a company choice with a name, an int id and an address, and passes it between Android
 * components as a Parcelable. Instances come from the Parcel constructor through CREATOR, since
 * the class declares no other constructor.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceBuyCompanyEntity implements Parcelable {
    /**
     * Has a getter but no setter, so it is filled only when read from a Parcel or through
     * reflection.
     */
    private String address;

    public String getAddress() {
        return address;
    }

    /**
     * objectId : 2
     * companyName : asdaw
     */

    private String companyName;
    private int objectId;

    protected ServiceBuyCompanyEntity(Parcel in) {
        companyName = in.readString();
        objectId = in.readInt();
        address = in.readString();
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, id, address, and it must match the Parcel constructor.
        dest.writeString(companyName);
        dest.writeInt(objectId);
        dest.writeString(address);
    }

    public static final Creator<ServiceBuyCompanyEntity> CREATOR = new Creator<ServiceBuyCompanyEntity>() {
        @Override
        public ServiceBuyCompanyEntity createFromParcel(Parcel in) {
            return new ServiceBuyCompanyEntity(in);
        }

        @Override
        public ServiceBuyCompanyEntity[] newArray(int size) {
            return new ServiceBuyCompanyEntity[size];
        }
    };
}
