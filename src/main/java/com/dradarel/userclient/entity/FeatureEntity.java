/*
 * Models a feature entry with an id, name, description, subject type and picture URL, plus a list
 * of ResponselistBean rows. Each row may hold a RestGoodsResponseBean describing one goods item,
 * along with a guide text and an untyped subject response. The nesting runs from one feature
 * object to a list of rows, each row holding at most one goods object, and every level is a plain
 * holder with no logic.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class FeatureEntity {

    private int id;
    private String name;
    private String description;
    private String subjectType;
    /**
     * No setter is declared for this field, so within this class it is only ever read.
     */
    private String goodsIntraducePictrueUrl;
    /**
     * Null until setResponselist runs; the list is stored by reference.
     */
    private List<ResponselistBean> responselist;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getGoodsIntraducePictrueUrl() {
        return goodsIntraducePictrueUrl;
    }

    public List<ResponselistBean> getResponselist() {
        return responselist;
    }

    public void setResponselist(List<ResponselistBean> responselist) {
        this.responselist = responselist;
    }

    /**
     * One row of the feature list; any of its three parts can be null, so readers should check
     * each before use.
     */
    public static class ResponselistBean {

        /**
         * Typed Object, so a caller has to check the runtime type and cast before reading anything
         * from it.
         */
        private Object commoditySubjectResponse;
        /**
         * Holds the goods object for this row; null if the row carries none.
         */
        private RestGoodsResponseBean restGoodsResponse;
        private String guideContent;

        public Object getCommoditySubjectResponse() {
            return commoditySubjectResponse;
        }

        public void setCommoditySubjectResponse(Object commoditySubjectResponse) {
            this.commoditySubjectResponse = commoditySubjectResponse;
        }

        public RestGoodsResponseBean getRestGoodsResponse() {
            return restGoodsResponse;
        }

        public void setRestGoodsResponse(RestGoodsResponseBean restGoodsResponse) {
            this.restGoodsResponse = restGoodsResponse;
        }

        public String getGuideContent() {
            return guideContent;
        }

        public void setGuideContent(String guideContent) {
            this.guideContent = guideContent;
        }

        /**
         * Describes one goods item: names and texts are Strings, counts and objectId are ints, and
         * several fields are left as Object.
         */
        public static class RestGoodsResponseBean {

            private String name;
            private String goodsType;
            /**
             * Left as Object, like priceName, imgList, hasBossReport and oncePay, so their
             * contents carry no compile-time type and need a runtime check.
             */
            private Object goodsTypeId;
            private String billingType;
            /**
             * Price is kept as a String, so any sum or comparison needs parsing first, and a
             * non-numeric value would fail that parse.
             */
            private String price;
            private Object priceName;
            /**
             * Only a getter is declared for usageCount; nothing in this class assigns it, so it
             * reads 0 unless filled without a setter.
             */
            private int usageCount;
            private String priceRemark;
            private String coverImg;
            private Object imgList;
            /**
             * buyNum and objectId are primitive ints, so a missing value reads as 0, not null,
             * unlike the Object fields.
             */
            private int buyNum;
            private Object hasBossReport;
            private String outline;
            private String description;
            private String recommendReason;
            private Object oncePay;
            private int objectId;
            /**
             * A wildcard list: its elements can be read only as Object, and nothing but null can
             * be added through this reference.
             */
            private List<?> linkedGoodsResponse;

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

            public Object getGoodsTypeId() {
                return goodsTypeId;
            }

            public void setGoodsTypeId(Object goodsTypeId) {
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

            public void setPrice(String price) {
                this.price = price;
            }

            public Object getPriceName() {
                return priceName;
            }

            public void setPriceName(Object priceName) {
                this.priceName = priceName;
            }

            public int getUsageCount() {
                return usageCount;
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

            public Object getImgList() {
                return imgList;
            }

            public void setImgList(Object imgList) {
                this.imgList = imgList;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public Object getHasBossReport() {
                return hasBossReport;
            }

            public void setHasBossReport(Object hasBossReport) {
                this.hasBossReport = hasBossReport;
            }

            public String getOutline() {
                return outline;
            }

            public void setOutline(String outline) {
                this.outline = outline;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getRecommendReason() {
                return recommendReason;
            }

            public void setRecommendReason(String recommendReason) {
                this.recommendReason = recommendReason;
            }

            public Object getOncePay() {
                return oncePay;
            }

            public void setOncePay(Object oncePay) {
                this.oncePay = oncePay;
            }

            public int getObjectId() {
                return objectId;
            }

            public void setObjectId(int objectId) {
                this.objectId = objectId;
            }

            public List<?> getLinkedGoodsResponse() {
                return linkedGoodsResponse;
            }

            public void setLinkedGoodsResponse(List<?> linkedGoodsResponse) {
                this.linkedGoodsResponse = linkedGoodsResponse;
            }
        }
    }
}
