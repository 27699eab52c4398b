/*
 * Data holder for one team member's sales record that Android can pass between components by
 * writing its fields to a Parcel and rebuilding it through CREATOR. writeToParcel and the Parcel
 * constructor must visit the same fields in the same order, two ints, five strings, then one byte,
 * or values land in the wrong fields.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamSalerEntity implements Parcelable{

    private int distributionId;
    private int consumerId;
    private String remarkName;
    private String mobile;
    private String headUrl;
    private String createDate;
    private String salesMoney;

    public boolean isTeamPermission() {
        return teamPermission;
    }

    public void setTeamPermission(boolean teamPermission) {
        this.teamPermission = teamPermission;
    }

    /**
     * Carried through the Parcel as a byte: writeToParcel stores 1 or 0, and the reader maps any
     * nonzero byte to true.
     */
    private boolean teamPermission;

    /**
     * The only constructor declared, so every instance made through this class's own code starts
     * from a Parcel.
     */
    protected TeamSalerEntity(Parcel in) {
        distributionId = in.readInt();
        consumerId = in.readInt();
        remarkName = in.readString();
        mobile = in.readString();
        headUrl = in.readString();
        createDate = in.readString();
        salesMoney = in.readString();
        teamPermission = in.readByte()!=0;
    }

    /**
     * Android looks up this static field by name to recreate instances and typed arrays when
     * unparcelling.
     */
    public static final Creator<TeamSalerEntity> CREATOR = new Creator<TeamSalerEntity>() {
        @Override
        public TeamSalerEntity createFromParcel(Parcel in) {
            return new TeamSalerEntity(in);
        }

        @Override
        public TeamSalerEntity[] newArray(int size) {
            return new TeamSalerEntity[size];
        }
    };

    public int getDistributionId() {
        return distributionId;
    }

    public void setDistributionId(int distributionId) {
        this.distributionId = distributionId;
    }

    public int getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(int consumerId) {
        this.consumerId = consumerId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSalesMoney() {
        return salesMoney;
    }

    public void setSalesMoney(String salesMoney) {
        this.salesMoney = salesMoney;
    }

    /**
     * Zero signals that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means writing it here and reading it in the constructor at the matching
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distributionId);
        dest.writeInt(consumerId);
        dest.writeString(remarkName);
        dest.writeString(mobile);
        dest.writeString(headUrl);
        dest.writeString(createDate);
        dest.writeString(salesMoney);
        dest.writeByte((byte) (teamPermission?1:0));
    }
}
