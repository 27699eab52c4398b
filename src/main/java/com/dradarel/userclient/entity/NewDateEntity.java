package com.dradarel.userclient.entity;

/**
 * Event: the month (yyyy-MM) chosen on the financial record screen.
 */
public class NewDateEntity {
    /**
     * Month text in yyyy-MM form, passed as is to subscribers.
     */
    private String data;

    public NewDateEntity(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
