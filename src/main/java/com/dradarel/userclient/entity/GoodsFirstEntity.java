package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A sub-category of a goods category with its goods.
 */
public class GoodsFirstEntity {
    private long objectId;
    private String name;
    private List<GoodsSecondEntity> goodsList;

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsSecondEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsSecondEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
