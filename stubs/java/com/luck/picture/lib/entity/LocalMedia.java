// Stub of the LuckSiege PictureSelector media entity: one picked file with its MIME type, kind and duration.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {

    private final String path;
    /** MIME type, e.g. "image/jpeg" */
    private final String pictureType;
    /** PictureMimeType.ofImage(), ofVideo() or ofAudio() */
    private final int mimeType;
    private final long duration;

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        pictureType = in.readString();
        mimeType = in.readInt();
        duration = in.readLong();
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }

    public int getMimeType() {
        return mimeType;
    }

    /** In milliseconds; 0 for images. */
    public long getDuration() {
        return duration;
    }

    /**
     * Only these four fields go through the parcel, and the Parcel constructor must read them in
     * this same order; the library's LocalMedia also parcels its crop, compress and size fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(pictureType);
        dest.writeInt(mimeType);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
