/*
 * Carries the result of a login as a Parcelable bean: a token, two boolean flags, audit status and
 * code strings, a numeric id and an account name. The Parcel constructor and writeToParcel move
 * all seven fields in the same fixed sequence, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlatFormLoginEntity implements Parcelable {

    /**
     * token : <token>
     * buyService : false
     * auditStatus : PASS
     * code : null
     * needRegister : false
     * objectId : 59
     * accountName : string1
     */

    private String token;
    private boolean buyService;
    private String auditStatus;
    private String code;
    private boolean needRegister;
    private int objectId;
    private String accountName;

    /**
     * Reads the fields in the order writeToParcel writes them; swapping any two reads would
     * misassign values, e.g. reading code before auditStatus would swap those two strings.
     */
    protected PlatFormLoginEntity(Parcel in) {
        token = in.readString();
        // Booleans travel as one byte: true is written as 1, and any nonzero byte reads back as
        // true.
        buyService = in.readByte() != 0;
        auditStatus = in.readString();
        code = in.readString();
        needRegister = in.readByte() != 0;
        objectId = in.readInt();
        accountName = in.readString();
    }

    public static final Creator<PlatFormLoginEntity> CREATOR = new Creator<PlatFormLoginEntity>() {
        @Override
        public PlatFormLoginEntity createFromParcel(Parcel in) {
            return new PlatFormLoginEntity(in);
        }

        @Override
        public PlatFormLoginEntity[] newArray(int size) {
            return new PlatFormLoginEntity[size];
        }
    };

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isBuyService() {
        return buyService;
    }

    public void setBuyService(boolean buyService) {
        this.buyService = buyService;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Can return null, including after a Parcel round trip, because a null written with
     * writeString comes back null from readString.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isNeedRegister() {
        return needRegister;
    }

    public void setNeedRegister(boolean needRegister) {
        this.needRegister = needRegister;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeByte((byte) (buyService ? 1 : 0));
        dest.writeString(auditStatus);
        dest.writeString(code);
        dest.writeByte((byte) (needRegister ? 1 : 0));
        dest.writeInt(objectId);
        dest.writeString(accountName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
