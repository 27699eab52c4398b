package com.dradarel.userclient.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A label the user follows or may like. type tells "兴趣" (interest) from "地区" (region) labels;
 * status "停用" marks a disabled label.
 */
public class LabelDateEntity {
    /**
     * SerializedName maps the JSON keys id and name onto idX and nameX.
     */
    @SerializedName("id")
    private int idX;
    @SerializedName("name")
    private String nameX;
    private String type;
    /**
     * "停用" marks a disabled label; compare as text.
     */
    private String status;

    public int getIdX() {
        return idX;
    }

    public String getNameX() {
        return nameX;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
