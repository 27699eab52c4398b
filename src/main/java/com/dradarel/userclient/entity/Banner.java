/*
 * Parcelable banner record with a title, type, HTML content, target URL, picture URL, the id, type
 * and name of a linked item, and a flag for hiding the web page title. The parcel constructor must
 * read the fields in exactly the order writeToParcel writes them.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {

    /**
     * content : 纯 html 内容
     * picUrl : 图片的 url
     * title : 触发位置的标识
     * type : 跳转的内容类型（html 富文本、连接到另一个页面、连接到指定文章）
     * url : 跳转页面相应的连接（content 或者 url）
     */

    String title;
    /**
     * Title and the four fields after it have no access modifier, so other classes in this package
     * can reach them without the getters.
     */
    String type;
    String content;
    String url;
    String picUrl;
    private long linkedId;
    private String linkedType;
    private String linkedName;

    public long getLinkedId() {
        return linkedId;
    }

    protected Banner(Parcel in) {
        title = in.readString();
        type = in.readString();
        content = in.readString();
        url = in.readString();
        picUrl = in.readString();
        linkedId = in.readLong();
        linkedType = in.readString();
        linkedName = in.readString();
        // The flag travels as one byte, and any nonzero byte reads back as true.
        hideWebTitle = in.readByte() != 0;
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public String getLinkedType() {
        return linkedType;
    }

    public void setLinkedType(String linkedType) {
        this.linkedType = linkedType;
    }

    public String getLinkedName() {
        return linkedName;
    }

    public String getTitle() {
        return title;
    }


    public String getType() {
        return type;
    }


    public String getContent() {
        return content;
    }


    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(type);
        parcel.writeString(content);
        parcel.writeString(url);
        parcel.writeString(picUrl);
        parcel.writeLong(linkedId);
        parcel.writeString(linkedType);
        parcel.writeString(linkedName);

        // Writes 1 for true and 0 for false as the last value, which matches the last read in the
        // parcel constructor.
        parcel.writeByte((byte) (hideWebTitle?1:0));
    }
    /**
     * Defaults to false until it is set through setHideWebTitle or read from a parcel. Its
     * position after writeToParcel has no effect on initialization.
     */
    private boolean hideWebTitle;

    public boolean isHideWebTitle() {
        return hideWebTitle;
    }

    public void setHideWebTitle(boolean hideWebTitle) {
        this.hideWebTitle = hideWebTitle;
    }
}
