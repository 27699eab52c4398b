/*
 * Describes one order of a bought service: the buyer, the creation time, the goods and product,
 * the price with its units, the quantity, the usage count, the total, the status and the coupon.
 * Every value is read-only. Quantity and usageCount are Integer wrappers, so both can be null.
 */
package com.dradarel.userclient.entity.new_service;

/**
 * One order of a bought service with its buyer, product, price and coupon.
 */
public class MyServiceOrderDetail {
    private String realName;
    private String mobile;
    private long createdDate;
    private String goodsName;
    private String productName;
    private String productCoverUrl;
    /**
     * Price is text with separate unit strings; total is the numeric amount.
     */
    private String price;
    private String unit;
    private String quantityUnit;
    /**
     * Null when it was not sent; unboxing it then throws NullPointerException.
     */
    private Integer quantity;
    // 为空时按时长计
    private Integer usageCount;
    private double total;
    // IN_SERVER 服务中，UN_SERVER 待服务
    private String orderStatus;
    /**
     * Null when the order has no coupon data; check it before reading deductionMoney.
     */
    private Coupon coupons;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCoverUrl() {
        return productCoverUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getUsageCount() {
        return usageCount;
    }

    public double getTotal() {
        return total;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Coupon getCoupons() {
        return coupons;
    }

    /**
     * Holds only the amount the coupon took off.
     */
    public static class Coupon {
        // 抵扣金额
        private double deductionMoney;

        public double getDeductionMoney() {
            return deductionMoney;
        }
    }
}
