/*
 * Holds a goods summary: name, price, price remark, cover image, outline and an int objectId, each
 * with a getter and setter.
 */
package com.dradarel.userclient.entity;

public class GoodsSecondEntity {

    private String name;
    /**
     * Price is a String, so numeric use needs parsing, and a missing value is null rather than 0.
     */
    private String price;
    private String priceRemark;
    private String coverImg;
    private String outline;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int objectId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceRemark() {
        return priceRemark;
    }

    public void setPriceRemark(String priceRemark) {
        this.priceRemark = priceRemark;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
