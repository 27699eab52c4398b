/*
 * Groups recommended goods into two lists, one of AnnuallyGoodsBean and one of TimesGoodsBean,
 * each bean carrying the display fields for one item. The nested beans look alike but are not
 * interchangeable: the times variant adds usageCount and stores objectId as an int with a setter,
 * while the annual variant stores it as a long with no setter. Either list is null until set, so
 * callers should check it before iterating.
 */
package com.dradarel.userclient.entity.shop;

import java.util.List;

public class RecommendShopEntity {
    /**
     * The getter returns the stored list itself, so changes a caller makes to it show up here too.
     */
    private List<AnnuallyGoodsBean> annuallyGoods;
    private List<TimesGoodsBean> timesGoods;

    public List<AnnuallyGoodsBean> getAnnuallyGoods() {
        return annuallyGoods;
    }

    public void setAnnuallyGoods(List<AnnuallyGoodsBean> annuallyGoods) {
        this.annuallyGoods = annuallyGoods;
    }

    public List<TimesGoodsBean> getTimesGoods() {
        return timesGoods;
    }

    public void setTimesGoods(List<TimesGoodsBean> timesGoods) {
        this.timesGoods = timesGoods;
    }

    /**
     * Bean for entries of annuallyGoods; price and recommendReason are read-only here, having
     * getters but no setters.
     */
    public static class AnnuallyGoodsBean {

        private String name;
        private String goodsType;
        private int goodsTypeId;
        private String billingType;
        private String price;
        private String coverImg;
        private int buyNum;
        private boolean hasBossReport;
        /**
         * A long with no setter, so outside code cannot change it once the object exists.
         */
        private long objectId;
        private String recommendReason;
        /**
         * List<String> here, whereas RecommendItemEntity types the same-named field as List<?>.
         */
        private List<String> linkedGoodsResponse;

        public String getRecommendReason() {
            return recommendReason;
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

        public String getPrice() {
            return price;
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

        public List<String> getLinkedGoodsResponse() {
            return linkedGoodsResponse;
        }

        public void setLinkedGoodsResponse(List<String> linkedGoodsResponse) {
            this.linkedGoodsResponse = linkedGoodsResponse;
        }
    }

    /**
     * Bean for entries of timesGoods; it mirrors AnnuallyGoodsBean but adds usageCount and keeps
     * price, recommendReason and usageCount getter-only.
     */
    public static class TimesGoodsBean {

        private String name;
        private String goodsType;
        private int goodsTypeId;
        private String billingType;
        private String price;
        private String coverImg;
        private int buyNum;
        /**
         * Read-only from outside and 0 when unset.
         */
        private int usageCount;
        private boolean hasBossReport;
        /**
         * An int, unlike the long objectId in AnnuallyGoodsBean; copying a long id into this field
         * needs a narrowing cast that drops the high bits, for example 4294967297L becomes 1.
         */
        private int objectId;
        private String recommendReason;
        /**
         * Null when unset; the getter hands out the stored list itself.
         */
        private List<String> linkedGoodsResponse;

        public String getPrice() {
            return price;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public int getUsageCount() {
            return usageCount;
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

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public List<String> getLinkedGoodsResponse() {
            return linkedGoodsResponse;
        }

        public void setLinkedGoodsResponse(List<String> linkedGoodsResponse) {
            this.linkedGoodsResponse = linkedGoodsResponse;
        }
    }
}
