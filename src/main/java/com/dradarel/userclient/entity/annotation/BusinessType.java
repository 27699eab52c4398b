/*
 * Holds string business type codes; SIGNORDER marks contract signing.
 */
package com.dradarel.userclient.entity.annotation;

public @interface BusinessType {
    String SIGNORDER = "SIGNORDER";//签名合同
}
