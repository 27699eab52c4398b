/*
 * Extends RealServiceItemEntity with a warning code, a stock count and a price. Price has no
 * setter, and the inherited writeToParcel writes none of these three fields.
 */
package com.dradarel.userclient.entity;

public class RealStockWarning extends RealServiceItemEntity {
    private int waring;
    private int stock;

    public double getPrice() {
        return price;
    }

    private double price;


    public int getWaring() {
        return waring;
    }

    public void setWaring(int waring) {
        this.waring = waring;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
