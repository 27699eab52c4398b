/*
 * One payment row of an order, either the whole order or one stage, with id, name, amount, method,
 * pay date and an optional change record id. Every field has a getter and a setter, and no value
 * is checked.
 */
package com.dradarel.userclient.entity.shop;

/**
 * One row of an order's payment list: the whole order or one stage.
 */
public class PayDetailEntity {
    private long id;
    private String name;
    /**
     * A float, so amounts such as 0.1 are held only approximately.
     */
    private float price;
    // ALIPAY、WECHAT、LINE_DOWN、ONEPAY，未知时为空串
    private String paymentMethod;
    // 空串表示未支付
    private String payDate;
    /**
     * Boxed, so it can be null when the row has no change record.
     */
    private Long changeRecordId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public Long getChangeRecordId() {
        return changeRecordId;
    }

    public void setChangeRecordId(Long changeRecordId) {
        this.changeRecordId = changeRecordId;
    }
}
