/*
 * Holds one order waiting for the buyer's signature, as one list row: the buyer, the person who
 * started it, the goods and service, the total and the creation time. Every field is read-only.
 */
package com.dradarel.userclient.entity;

/**
 * An order waiting for the buyer to sign.
 */
public class WaitSignListEntity {
    private int orderId;
    /**
     * customerName is the buying company or person; it is distinct from consumerName below.
     */
    private String customerName;
    // 发起人
    private String consumerName;
    private String goodsName;
    private String goodsPicture;
    private String productName;
    private String serviceType;
    /**
     * Kept as text, as received.
     */
    private String totalPrice;
    private long createDate;

    public int getOrderId() {
        return orderId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getProductName() {
        return productName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public long getCreateDate() {
        return createDate;
    }
}
