/*
 * String order status codes, each equal to its constant name, covering payment, service, refund,
 * comment, stop and cancel states.
 */
package com.dradarel.userclient.entity.annotation;

public @interface OrderStatus {
    String UN_COMMENT = "UN_COMMENT";
    String STOP = "STOP";
    String IN_REFUND = "IN_REFUND";
    String REFUNDED = "REFUNDED";
    String UNPAID = "UNPAID";
    String PAID = "PAID";
    String UN_SERVER = "UN_SERVER";
    String IN_SERVER = "IN_SERVER";
    String FINISH = "FINISH";
    String CANCEL = "CANCEL";
}
