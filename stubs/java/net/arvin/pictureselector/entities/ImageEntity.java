// Stub of the arvin PictureSelector image entity: a picked image file (path and name).
package net.arvin.pictureselector.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;

/**
 * Parcelable for getParcelableArrayListExtra and Serializable for getSerializableExtra; callers
 * read the same "key2" result both ways.
 */
public class ImageEntity implements Parcelable, Serializable {

    private String path;
    private String name;

    public ImageEntity(String path) {
        this.path = path;
        this.name = path == null ? null : new File(path).getName();
    }

    protected ImageEntity(Parcel in) {
        path = in.readString();
        name = in.readString();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
