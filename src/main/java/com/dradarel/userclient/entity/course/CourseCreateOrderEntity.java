/*
 * Holds an order's id, order number, three payment body strings and a paid flag as a plain bean;
 * only setPaid returns this for chaining, while the other setters return void.
 */
package com.dradarel.userclient.entity.course;

public class CourseCreateOrderEntity {
    private int orderId;
    private String orderSn;
    private String alipayBody;
    private String weixinBody;
    private String onePayBody;
    private boolean paid;

    public boolean isPaid() {
        return paid;
    }

    /**
     * Because it returns this, new CourseCreateOrderEntity().setPaid(true) yields the entity, but
     * a chain cannot continue through void setters such as setOrderId.
     */
    public CourseCreateOrderEntity setPaid(boolean paid) {
        this.paid = paid;
        return this;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getAlipayBody() {
        return alipayBody;
    }

    public void setAlipayBody(String alipayBody) {
        this.alipayBody = alipayBody;
    }

    public String getWeixinBody() {
        return weixinBody;
    }

    public void setWeixinBody(String weixinBody) {
        this.weixinBody = weixinBody;
    }

    public String getOnePayBody() {
        return onePayBody;
    }

    public void setOnePayBody(String onePayBody) {
        this.onePayBody = onePayBody;
    }
}
