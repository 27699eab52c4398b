/*
 * Read-only pair of boolean flags, data and ok, both false unless assigned elsewhere.
 */
package com.dradarel.userclient.entity.news;

public class ResultEntity {
    private boolean data;
    private boolean ok;

    public boolean isData() {
        return data;
    }

    public boolean isOk() {
        return ok;
    }
}
