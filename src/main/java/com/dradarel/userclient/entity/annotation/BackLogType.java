package com.dradarel.userclient.entity.annotation;

/**
 * 待办事项类型
 */
public @interface BackLogType {
    int AFFIRM = 1;//待确认
    int LOOK = 2;//待看
    int EVALUATE = 3;//待评价
    /**
     * The value 4 is unused here, so the codes are not a continuous range.
     */
    int PAY = 5;//待支付
    int SIGN = 6;//待签名
    int REVIEW = 7;//待审核
}
