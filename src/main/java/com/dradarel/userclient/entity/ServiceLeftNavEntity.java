package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A service category of the service page with its sub-categories.
 */
public class ServiceLeftNavEntity {
    private String name;
    private List<ServiceContentNavEntity> smallTabList;
    // 是否选中，只在本地用
    private boolean select;

    public String getName() {
        return name;
    }

    public List<ServiceContentNavEntity> getSmallTabList() {
        return smallTabList;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * A new object starts unselected; mark a category after the list is loaded.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
