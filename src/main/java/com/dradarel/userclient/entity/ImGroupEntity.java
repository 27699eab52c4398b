package com.dradarel.userclient.entity;

import java.util.List;

/**
 * The chat groups of an IM account (im/groupList).
 */
public class ImGroupEntity {
    /**
     * Groups of the account; null when the JSON has no list.
     */
    private List<CustomImGroupEntity> list;

    public List<CustomImGroupEntity> getList() {
        return list;
    }
}
