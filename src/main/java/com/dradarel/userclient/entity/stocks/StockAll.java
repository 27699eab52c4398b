package com.dradarel.userclient.entity.stocks;

import com.dradarel.userclient.entity.RealServiceItemEntity;
import java.util.List;

/**
 * Company stock of one period: the stock kinds with their money and share.
 */
public class StockAll {
    /**
     * There is no empty default, so inventory stays null until it is set.
     */
    private List<RealServiceItemEntity> inventory;

    public List<RealServiceItemEntity> getInventory() {
        return inventory;
    }

    public void setInventory(List<RealServiceItemEntity> inventory) {
        this.inventory = inventory;
    }
}
