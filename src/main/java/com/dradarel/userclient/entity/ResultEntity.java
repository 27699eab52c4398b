/*
 * Holds a success flag and an untyped data field, and only the flag has a getter.
 */
package com.dradarel.userclient.entity;

public class ResultEntity {
    /**
     * ok : true
     * data : null
     */

    private boolean ok;
    private Object data;

    public boolean isOk() {
        return ok;
    }
}
