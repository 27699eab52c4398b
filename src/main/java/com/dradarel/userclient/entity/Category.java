/*
 * Implements Parcelable by hand. writeToParcel writes objectId, name and color in that order, and
 * the Parcel constructor reads them back in the same order, so a field added to one must be added
 * to the other at the same place. CREATOR is what Android uses to rebuild single instances and
 * arrays from a parcel.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question category: id, name and its colour as a "#RRGGBB" string. Parcelable, since it travels
 * in fragment arguments and inside other parcelable entities.
 */
public class Category implements Parcelable {
    private long objectId;
    private String name;
    private String color;

    public Category() {
    }

    /**
     * Leaves objectId at 0 and color null, giving a category known only by its name.
     */
    public Category(String name) {
        this.name = name;
    }

    protected Category(Parcel in) {
        objectId = in.readLong();
        name = in.readString();
        color = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(objectId);
        dest.writeString(name);
        dest.writeString(color);
    }

    public long getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    /**
     * This is the only setter, so color can change after construction while the id and name
     * cannot.
     */
    public void setColor(String color) {
        this.color = color;
    }
}
