package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A sub-category of the service page with its tools.
 */
public class ServiceContentNavEntity {
    private String name;
    private List<HomeToolsEntity> toolsResponseList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomeToolsEntity> getToolsResponseList() {
        return toolsResponseList;
    }

    public void setToolsResponseList(List<HomeToolsEntity> toolsResponseList) {
        this.toolsResponseList = toolsResponseList;
    }
}
