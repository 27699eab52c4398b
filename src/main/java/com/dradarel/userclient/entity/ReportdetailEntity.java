/*
 * Holds a named report line with an optional amount, an optional show flag and an int report type,
 * and passes it between Android components as a Parcelable. Both optional values are boxed and
 * encoded with marker bytes, so a null value survives a round trip.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportdetailEntity implements Parcelable {
    /**
     * name : 现金
     * detail : 5000.0
     */

    private String name;
    private Double detail;
    private Boolean showDetail;
    private int mReportType;

    /**
     * Reads in the write order: name, then the detail marker and value, then the show-flag byte,
     * then the report type.
     */
    protected ReportdetailEntity(Parcel in) {
        name = in.readString();
        if (in.readByte() == 0) {
            detail = null;
        } else {
            detail = in.readDouble();
        }
        byte tmpShowDetail = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true and 2 gives false.
        showDetail = tmpShowDetail == 0 ? null : tmpShowDetail == 1;
        mReportType = in.readInt();
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        if (detail == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(detail);
        }
        // Uses a three-state encoding: null writes 0, true writes 1 and false writes 2, so a false
        // flag stays distinct from a missing one.
        dest.writeByte((byte) (showDetail == null ? 0 : showDetail ? 1 : 2));
        dest.writeInt(mReportType);
    }

    public int getReportType() {
        return mReportType;
    }

    public void setReportType(int reportType) {
        mReportType = reportType;
    }

    public Boolean getShowDetail() {
        return showDetail;
    }

    public void setShowDetail(Boolean showDetail) {
        this.showDetail = showDetail;
    }

    /**
     * This is the only public constructor, and it leaves detail null until setDetail is called.
     */
    public ReportdetailEntity(String name, Boolean showDetail,int type) {
        this.name = name;
        this.showDetail = showDetail;
        this.mReportType = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getDetail() {
        return detail;
    }

    public void setDetail(Double detail) {
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportdetailEntity> CREATOR = new Creator<ReportdetailEntity>() {
        @Override
        public ReportdetailEntity createFromParcel(Parcel in) {
            return new ReportdetailEntity(in);
        }

        @Override
        public ReportdetailEntity[] newArray(int size) {
            return new ReportdetailEntity[size];
        }
    };
}
