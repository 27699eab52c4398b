/*
 * Wraps a single date string, set at construction and replaceable through setDate.
 */
package com.dradarel.userclient.entity;

public class EventDate {
   private String date;

    public EventDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
