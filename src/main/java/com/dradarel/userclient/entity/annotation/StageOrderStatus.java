package com.dradarel.userclient.entity.annotation;

public @interface StageOrderStatus {
    /**
     * 0 is NOTCREATE, so an uninitialised int field reads as "no order yet".
     */
    int NOTCREATE = 0;//未生成订单
    int NOTPAY = 1;//未支付
    int PAID = 2;//已支付
    int FAIL = 3;//失败
    int NEXIT = 4;//已下架
    int APPLY = 5;//已申请
    /**
     * RETRY has no label, unlike the other codes.
     */
    int RETRY = 6;
}
