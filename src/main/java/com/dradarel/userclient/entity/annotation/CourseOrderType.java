/*
 * Course order state codes: waiting payment 0, paid 1, cancelled 2, all 4.
 */
package com.dradarel.userclient.entity.annotation;

public @interface CourseOrderType {
    int WAITPAY = 0;
    int PAID = 1;
    int CANCEL = 2;
    int ALL = 4;
}
