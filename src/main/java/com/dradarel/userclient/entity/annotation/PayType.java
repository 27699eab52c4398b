/*
 * Integer payment channel codes, numbered 0 to 3 without gaps.
 */
package com.dradarel.userclient.entity.annotation;

public @interface PayType {
    int YWT = 0;
    int ALI = 1;
    int WC = 2;
    int ALINE = 3;
}
