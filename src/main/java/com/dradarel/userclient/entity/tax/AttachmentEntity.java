/*
 * A document attached to an order, with display name, path, goods name and creation time,
 * implementing Parcelable so it can be written to a Parcel and rebuilt. The values have getters
 * only; the Parcel constructor is the only method here that sets them.
 */
package com.dradarel.userclient.entity.tax;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A document of an order that the user can download or have mailed.
 */
public class AttachmentEntity implements Parcelable {
    private String name;
    private String path;
    private String goodsName;
    // 毫秒
    private Long createDate;

    public AttachmentEntity() {
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    /**
     * Reads in writeToParcel's order; createDate goes through readValue so a missing time stays
     * null rather than becoming 0.
     */
    protected AttachmentEntity(Parcel in) {
        name = in.readString();
        path = in.readString();
        goodsName = in.readString();
        createDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(goodsName);
        dest.writeValue(createDate);
    }

    /**
     * Rebuilds attachments through the protected constructor; newArray returns an array of nulls
     * of the asked size.
     */
    public static final Creator<AttachmentEntity> CREATOR = new Creator<AttachmentEntity>() {
        @Override
        public AttachmentEntity createFromParcel(Parcel in) {
            return new AttachmentEntity(in);
        }

        @Override
        public AttachmentEntity[] newArray(int size) {
            return new AttachmentEntity[size];
        }
    };
}
