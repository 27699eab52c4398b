package com.dradarel.userclient.entity;

/**
 * A placed pay order and what the pay app needs to start paying it.
 */
public class PayOrderEntity {
    /**
     * An id separate from orderNumber below; do not pass one where the other is expected.
     */
    private long orderId;
    // 订单号
    private long orderNumber;
    // 银联流水号
    private String tn;
    // 支付宝参数
    private String parameter;
    private String sign;
    // 是否拉起支付，false 时跳到线下支付
    private boolean awaken;

    public long getOrderId() {
        return orderId;
    }

    public long getOrderNumber() {
        return orderNumber;
    }

    public String getTn() {
        return tn;
    }

    public String getParameter() {
        return parameter;
    }

    public String getSign() {
        return sign;
    }

    /**
     * When false no pay app is started and the flow goes to offline pay.
     */
    public boolean isAwaken() {
        return awaken;
    }
}
