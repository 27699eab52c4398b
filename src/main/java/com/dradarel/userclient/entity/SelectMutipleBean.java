package com.dradarel.userclient.entity;

import java.util.List;

/**
 * One node of a multi-level choice (region, industry or product spec) with its children.
 */
public class SelectMutipleBean {
    /**
     * Kept as text, even though it is submitted as an id.
     */
    private String objectId;
    private String name;
    // 作为参数名提交所选的 objectId
    private String regionType;
    /**
     * Nodes of every level share this type, so the tree can be of any depth.
     */
    private List<SelectMutipleBean> children;

    public String getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getRegionType() {
        return regionType;
    }

    public List<SelectMutipleBean> getChildren() {
        return children;
    }
}
