package com.dradarel.userclient.entity;

import java.util.ArrayList;

/**
 * Debt (or creditor rights) overview of a company: the total and its parts.
 */
public class DebetMainEntity {
    private double total;
    /**
     * Declared as ArrayList, so Gson fills it with an ArrayList; null when absent.
     */
    private ArrayList<RealServiceItemEntity> data;

    public double getTotal() {
        return total;
    }

    public ArrayList<RealServiceItemEntity> getData() {
        return data;
    }
}
