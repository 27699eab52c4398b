package com.dradarel.userclient.entity.shop;

import java.util.List;

/**
 * A goods of the service shop with its price, pictures and linked goods.
 */
public class GoodsDetailEntity {
    private String name;
    private String outline;
    // HTML
    private String description;
    private List<String> imgList;
    private String price;
    private String priceName;
    private String priceRemark;
    // TIMES 为按次
    private String billingType;
    // 是否一次付清
    private boolean oncePay;
    private boolean hasBossReport;
    // Person、Company 或 Both
    private String servicePrincipalType;
    private String contract;
    private List<LinkedGoodsResponseBean> linkedGoodsResponse;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPriceRemark() {
        return priceRemark;
    }

    public void setPriceRemark(String priceRemark) {
        this.priceRemark = priceRemark;
    }

    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    public boolean isOncePay() {
        return oncePay;
    }

    public void setOncePay(boolean oncePay) {
        this.oncePay = oncePay;
    }

    public boolean isHasBossReport() {
        return hasBossReport;
    }

    public void setHasBossReport(boolean hasBossReport) {
        this.hasBossReport = hasBossReport;
    }

    public String getServicePrincipalType() {
        return servicePrincipalType;
    }

    public void setServicePrincipalType(String servicePrincipalType) {
        this.servicePrincipalType = servicePrincipalType;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public List<LinkedGoodsResponseBean> getLinkedGoodsResponse() {
        return linkedGoodsResponse;
    }

    public void setLinkedGoodsResponse(List<LinkedGoodsResponseBean> linkedGoodsResponse) {
        this.linkedGoodsResponse = linkedGoodsResponse;
    }

    public static class LinkedGoodsResponseBean {
        private long objectId;
        private String name;
        private String coverImg;
        private String billingType;
        private String price;
        private String goodsType;

        public long getObjectId() {
            return objectId;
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

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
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

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }
    }
}
