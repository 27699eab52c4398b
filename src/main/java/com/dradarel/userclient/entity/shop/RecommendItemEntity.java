/*
 * Holds one recommended goods entry, its price, reason, outline, counts, type and cover image,
 * through getters and setters with no logic. Text fields start null, numeric counts at 0 and
 * hasBossReport at false until set.
 */
package com.dradarel.userclient.entity.shop;

import java.util.List;

public class RecommendItemEntity {

    /**
     * Stored as text, not a number, so sorting or summing prices requires parsing.
     */
    private String price;
    private String recommendReason;
    private String outline;
    /**
     * usageCount and buyNum are separate int counters; both read 0 when never set.
     */
    private int usageCount;
    private String name;
    private long objectId;
    /**
     * goodsType holds the type as text while goodsTypeId holds its numeric id; the setters update
     * them independently, so nothing keeps the two consistent.
     */
    private String goodsType;
    private int goodsTypeId;
    private String billingType;
    private String coverImg;
    private int buyNum;
    private boolean hasBossReport;
    /**
     * Wildcard element type, so callers can only read elements as Object and cannot add anything
     * but null through this reference; it is null if never set.
     */
    private List<?> linkedGoodsResponse;

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public boolean isHasBossReport() {
        return hasBossReport;
    }

    public void setHasBossReport(boolean hasBossReport) {
        this.hasBossReport = hasBossReport;
    }

    public long getObjectId() {
        return objectId;
    }

    public List<?> getLinkedGoodsResponse() {
        return linkedGoodsResponse;
    }

    public void setLinkedGoodsResponse(List<?> linkedGoodsResponse) {
        this.linkedGoodsResponse = linkedGoodsResponse;
    }
}
