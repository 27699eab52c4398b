package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A sub-category of the service page with its tools.
 */
public class ServiceContentNavEntity {
    /**
     * The tools of this sub-category, in the order given.
     */
    private List<HomeToolsEntity> toolsResponseList;

    public List<HomeToolsEntity> getToolsResponseList() {
        return toolsResponseList;
    }
}
