package com.dradarel.userclient.entity;

import java.util.List;

/**
 * One node of a multi-level choice (region, industry or product spec) with its children.
 */
public class SelectMutipleBean {
    private String objectId;
    private String name;
    // 作为参数名提交所选的 objectId
    private String regionType;
    private List<SelectMutipleBean> children;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public List<SelectMutipleBean> getChildren() {
        return children;
    }

    public void setChildren(List<SelectMutipleBean> children) {
        this.children = children;
    }
}
