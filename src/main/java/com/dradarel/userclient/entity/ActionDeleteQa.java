/*
 * Carries the id of a question to delete; the id is set at construction and can be read or
 * replaced afterwards.
 */
package com.dradarel.userclient.entity;

public class ActionDeleteQa {
    private long qustionId;

    public ActionDeleteQa(long qustionId) {
        this.qustionId = qustionId;
    }

    public long getQustionId() {
        return qustionId;
    }

    public void setQustionId(long qustionId) {
        this.qustionId = qustionId;
    }
}
