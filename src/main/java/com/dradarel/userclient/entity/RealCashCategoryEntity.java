package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Cash of one category split into items, with the category total.
 */
public class RealCashCategoryEntity {
    private double total;
    private List<RealServiceItemEntity> data;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<RealServiceItemEntity> getData() {
        return data;
    }

    public void setData(List<RealServiceItemEntity> data) {
        this.data = data;
    }
}
