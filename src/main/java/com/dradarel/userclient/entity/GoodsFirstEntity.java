package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A sub-category of a goods category with its goods.
 */
public class GoodsFirstEntity {
    private String name;
    /**
     * Goods of this sub-category; null when the JSON leaves it out.
     */
    private List<GoodsSecondEntity> goodsList;

    public String getName() {
        return name;
    }

    public List<GoodsSecondEntity> getGoodsList() {
        return goodsList;
    }
}
