package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-party (WeChat or QQ) login: the account the platform returned.
 */
public class PlatformRequst implements Parcelable {
    // 平台名，大写
    private String openType;
    private String openId;
    private String nickname;
    private String avatar;
    private String unionid;

    /**
     * Empty constructor, so the fields can be filled with setters after a platform login.
     */
    public PlatformRequst() {
    }

    public String getOpenType() {
        return openType;
    }

    /**
     * Store the platform name in upper case, as the field comment asks.
     */
    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; adding or moving a field must
     * change both, or values land in the wrong fields.
     */
    protected PlatformRequst(Parcel in) {
        openType = in.readString();
        openId = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        unionid = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(openType);
        dest.writeString(openId);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(unionid);
    }

    /**
     * Parcelable needs this to rebuild the object from a Parcel.
     */
    public static final Creator<PlatformRequst> CREATOR = new Creator<PlatformRequst>() {
        @Override
        public PlatformRequst createFromParcel(Parcel in) {
            return new PlatformRequst(in);
        }

        @Override
        public PlatformRequst[] newArray(int size) {
            return new PlatformRequst[size];
        }
    };
}
