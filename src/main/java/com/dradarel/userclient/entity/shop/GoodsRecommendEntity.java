/*
 * Carries one recommended goods item's display data through plain getters and setters, with no
 * logic or validation of its own.
 */
package com.dradarel.userclient.entity.shop;

public class GoodsRecommendEntity {

    private String name;
    /**
     * Price is kept as text, so any arithmetic needs parsing first.
     */
    private String price;
    private String coverImg;
    /**
     * Typed Object, so callers must check the runtime type before casting it.
     */
    private Object priceRemark;
    private String outline;
    /**
     * An int here, unlike the long ids in other entities of this package.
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

    public Object getPriceRemark() {
        return priceRemark;
    }

    public void setPriceRemark(Object priceRemark) {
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
