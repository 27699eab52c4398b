package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Cash of one category split into items, with the category total.
 */
public class RealCashCategoryEntity {
    private double total;
    /**
     * The category total is given with the items, not summed here.
     */
    private List<RealServiceItemEntity> data;

    public double getTotal() {
        return total;
    }

    public List<RealServiceItemEntity> getData() {
        return data;
    }
}
