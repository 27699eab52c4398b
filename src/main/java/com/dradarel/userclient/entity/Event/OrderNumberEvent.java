/*
 * Mutable pair of an index and a number string whose setters return this so calls chain, for
 * example event.setIndex(1).setNumber("A").
 */
package com.dradarel.userclient.entity.Event;

public class OrderNumberEvent {
    private int index;
    private String number;

    public OrderNumberEvent(int index, String number) {
        this.index = index;
        this.number = number;
    }

    public int getIndex() {
        return index;
    }

    public OrderNumberEvent setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * Null is reported as an empty string, so callers never get null from this getter.
     */
    public String getNumber() {
        return number==null?"":number;
    }

    public OrderNumberEvent setNumber(String number) {
        this.number = number;
        return this;
    }
}
