/*
 * Holds a date string that can only be read, since no setter or constructor argument sets it.
 */
package com.dradarel.userclient.entity;

public class ServiceContrastTimeEntity {
    /**
     * date : 2018-07-15
     */

    private String date;

    public String getDate() {
        return date;
    }
}
