/*
 * Describes one company staff member (consumer id, avatar URL, name, post and manager flag) and
 * passes it between Android components as a Parcelable. writeToParcel writes a long, three strings
 * and a one-byte boolean in a fixed order. The Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyStaffEntity implements Parcelable {

    /**
     * post 职位
     * manager 是否是管理人员
     */

    private long consumerId;
    private String headUrl;
    private String name;
    private String post;
    private boolean manager;

    /**
     * The only constructor is protected and reads from a Parcel, so code outside this package and
     * its subclasses obtains instances through CREATOR.
     */
    protected CompanyStaffEntity(Parcel in) {
        consumerId = in.readLong();
        headUrl = in.readString();
        name = in.readString();
        post = in.readString();
        manager = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(consumerId);
        // Parcel.writeString accepts null and readString then returns null, so a null headUrl,
        // name or post survives the round trip.
        dest.writeString(headUrl);
        dest.writeString(name);
        dest.writeString(post);
        // manager is written as 1 or 0; on reading, any non-zero byte means true.
        dest.writeByte((byte) (manager ? 1 : 0));
    }

    public long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(long consumerId) {
        this.consumerId = consumerId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompanyStaffEntity> CREATOR = new Creator<CompanyStaffEntity>() {
        @Override
        public CompanyStaffEntity createFromParcel(Parcel in) {
            return new CompanyStaffEntity(in);
        }

        @Override
        public CompanyStaffEntity[] newArray(int size) {
            return new CompanyStaffEntity[size];
        }
    };
}
