/*
 * Describes one goods of the service shop for display: name, outline, HTML description, pictures,
 * price texts, billing and payment flags, which kind of buyer may order it, its contract and a
 * list of linked goods. Prices are strings, so any arithmetic needs parsing by the caller. The
 * main fields have getters only; only the linked goods' name, billing type and price can be
 * changed once set.
 */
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
    /**
     * Kept as text exactly as received; no number format is checked here.
     */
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
    /**
     * Stays null when no list was set; the getter returns this same list, not a copy.
     */
    private List<LinkedGoodsResponseBean> linkedGoodsResponse;

    public String getName() {
        return name;
    }

    public String getOutline() {
        return outline;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceName() {
        return priceName;
    }

    public String getPriceRemark() {
        return priceRemark;
    }

    public String getBillingType() {
        return billingType;
    }

    public boolean isOncePay() {
        return oncePay;
    }

    public boolean isHasBossReport() {
        return hasBossReport;
    }

    public String getServicePrincipalType() {
        return servicePrincipalType;
    }

    public String getContract() {
        return contract;
    }

    public List<LinkedGoodsResponseBean> getLinkedGoodsResponse() {
        return linkedGoodsResponse;
    }

    /**
     * One linked goods: a long objectId, name, cover, billing type, price text and goods type as
     * free text.
     */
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

        public String getName() {
            return name;
        }

        /**
         * Name, billing type and price are the only values in this bean with setters, so they can
         * be overwritten after it is filled.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImg() {
            return coverImg;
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
    }
}
