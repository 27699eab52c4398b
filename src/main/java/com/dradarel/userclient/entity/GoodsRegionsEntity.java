package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A province with its cities (lbs/region/allProvinceAndCity).
 */
public class GoodsRegionsEntity {
    private long id;
    private String name;
    private List<GoodsRegionsEntity> children;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsRegionsEntity> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsRegionsEntity> children) {
        this.children = children;
    }
}
