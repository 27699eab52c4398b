/*
 * Category tree node with a name, an id and a child list. It is declared as a
 * ThreeLinkageUtil.Linkage over its own type and overrides getChildren from it.
 */
package com.dradarel.userclient.entity;

import com.dradarel.userclient.utils.service.ThreeLinkageUtil;

import java.util.List;

public class CompanyCategoryEntity extends ThreeLinkageUtil.Linkage<CompanyCategoryEntity> {
    /**
     * name : 金融/投资
     * objectId : 1
     * children : [{"name":"银行","objectId":2},{"name":"信托","objectId":3},{"name":"证券","objectId":4},{"name":"保险","objectId":5},{"name":"基金","objectId":6},{"name":"机构投资者","objectId":7},{"name":"ERP/CRM","objectId":8},{"name":"创业投资","objectId":9},{"name":"民间投资","objectId":10},{"name":" 信托/资管/私募","objectId":11},{"name":"大学生创业级","objectId":12}]
     */
    private String name;
    private int objectId;
    private List<CompanyCategoryEntity> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    @Override
    public List<CompanyCategoryEntity> getChildren() {
        // An empty child list gets one blank entry added in place. A node whose list is []
        // therefore returns a list of size 1 holding a nameless child, which toString shows as "".
        // A null list stays null, and later calls add nothing more because the size is then 1.
        if (children != null && children.size() == 0) {
            children.add(new CompanyCategoryEntity());
        }
        return children;
    }

    public void setChildren(List<CompanyCategoryEntity> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Shows the name, or "" when the name is null, as it is for the blank child that
        // getChildren adds.
        return name == null ? "" : name;
    }

    public CompanyCategoryEntity() {

    }

    public CompanyCategoryEntity(String name, int objectId, List<CompanyCategoryEntity> children) {
        this.name = name;
        this.objectId = objectId;
        this.children = children;
    }

    public CompanyCategoryEntity(String name, int objectId) {
        this.name = name;
        this.objectId = objectId;
    }
}
