/*
 * Holds one server manager entry: an id, a type, a name, a list of service items, a confirm count,
 * a service number and a status. It moves between Android components as a Parcelable. The nested
 * ServiceItemListEntity list is written and read through that type's own CREATOR, so that type
 * must stay Parcelable. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServerManagerListEntity implements Parcelable {

    /**
     * serverManagerId : 30
     * serverManagerType : 2
     * serverManagerName :
     * serviceItemList : [{"serviceReceiver":"穿山甲期金服务","serviceProducer":"剩余提成期望","money":1000,"ratio":100,"type":0},{"serviceReceiver":"穿山甲现金服务","serviceProducer":"分期","money":1000,"ratio":1,"type":0},{"serviceReceiver":"穿山甲期金服务","serviceProducer":"本金","money":2000,"ratio":0,"type":0}]
     * confirmCount : 1
     * serviceNumber : 1-3
     * status : service
     */

    private String serverManagerId;
    private String serverManagerType;
    private String serverManagerName;
    private int confirmCount;
    /**
     * Holds text such as the sample 1-3, not a number.
     */
    private String serviceNumber;
    private String status;
    private List<ServiceItemListEntity> serviceItemList;

    /**
     * This is the only constructor, and it is protected, so code outside this package and its
     * subclasses gets instances through CREATOR. It reads in the write order: three strings, the
     * item list, the count, then two more strings.
     */
    protected ServerManagerListEntity(Parcel in) {
        serverManagerId = in.readString();
        serverManagerType = in.readString();
        serverManagerName = in.readString();
        // Returns null when a null list was written, because writeTypedList marks a null list with
        // a length of -1.
        serviceItemList = in.createTypedArrayList(ServiceItemListEntity.CREATOR);
        confirmCount = in.readInt();
        serviceNumber = in.readString();
        status = in.readString();
    }



    public String getServerManagerId() {
        return serverManagerId;
    }

    public void setServerManagerId(String serverManagerId) {
        this.serverManagerId = serverManagerId;
    }

    public String getServerManagerType() {
        return serverManagerType;
    }

    public void setServerManagerType(String serverManagerType) {
        this.serverManagerType = serverManagerType;
    }

    public String getServerManagerName() {
        return serverManagerName;
    }

    public void setServerManagerName(String serverManagerName) {
        this.serverManagerName = serverManagerName;
    }

    public List<ServiceItemListEntity> getServiceItemList() {
        return serviceItemList;
    }

    public void setServiceItemList(List<ServiceItemListEntity> serviceItemList) {
        this.serviceItemList = serviceItemList;
    }

    public int getConfirmCount() {
        return confirmCount;
    }

    public void setConfirmCount(int confirmCount) {
        this.confirmCount = confirmCount;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverManagerId);
        dest.writeString(serverManagerType);
        dest.writeString(serverManagerName);
        // The list must sit between the name and the count to match the read order in the
        // constructor.
        dest.writeTypedList(serviceItemList);
        dest.writeInt(confirmCount);
        dest.writeString(serviceNumber);
        dest.writeString(status);
    }

    public static final Creator<ServerManagerListEntity> CREATOR = new Creator<ServerManagerListEntity>() {
        @Override
        public ServerManagerListEntity createFromParcel(Parcel in) {
            return new ServerManagerListEntity(in);
        }

        @Override
        public ServerManagerListEntity[] newArray(int size) {
            return new ServerManagerListEntity[size];
        }
    };
}
