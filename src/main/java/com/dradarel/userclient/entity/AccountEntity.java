/*
 * Parcelable account record holding a name, an avatar URL and a numeric id, so it can be sent
 * between Android components. Reading it back depends on the constructor reading the fields in
 * exactly the order writeToParcel writes them.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AccountEntity implements Parcelable {

    /**
     * accountName : 12345
     * headUrl :
     * objectId : 12
     */

    private String accountName;
    private String headUrl;
    private int objectId;

    /**
     * The order is name, head URL, id. Changing it here without changing writeToParcel would shift
     * every later value into the wrong field.
     */
    protected AccountEntity(Parcel in) {
        accountName = in.readString();
        headUrl = in.readString();
        objectId = in.readInt();
    }

    public static final Creator<AccountEntity> CREATOR = new Creator<AccountEntity>() {
        @Override
        public AccountEntity createFromParcel(Parcel in) {
            return new AccountEntity(in);
        }

        @Override
        public AccountEntity[] newArray(int size) {
            return new AccountEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accountName);
        parcel.writeString(headUrl);
        parcel.writeInt(objectId);
    }

    public String getAccountName() {
        // Null and empty names both fall back to a fixed label with the id appended, so with
        // objectId 12 the result is that label followed by "12".
        if(TextUtils.isEmpty(accountName)){
            return "匿名用户"+objectId;
        }
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
