package com.dradarel.userclient.entity;

import java.util.Map;

/**
 * Online bank pay parameters: the form that the pay page posts, and the order they belong to.
 */
public class PayParamsEntity {
    private int id;
    /**
     * A String here, while PayOrderEntity holds its order id as a long.
     */
    private String orderId;
    // 提交给支付页面的表单
    private Map<String, Object> requestData;
    // 是否拉起支付，false 时跳到线下支付
    private boolean awaken;

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Values are Objects, so turn each into text before the form is posted.
     */
    public Map<String, Object> getRequestData() {
        return requestData;
    }

    public boolean isAwaken() {
        return awaken;
    }
}
