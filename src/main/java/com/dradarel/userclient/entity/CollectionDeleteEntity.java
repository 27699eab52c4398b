/*
 * Pairs a collection item id with a flag marking whether it is deleted; both values are fixed at
 * construction.
 */
package com.dradarel.userclient.entity;

public class CollectionDeleteEntity {
    private int id;

    public CollectionDeleteEntity(int id,boolean isDelete) {
        this.id = id;
        this.isDelete = isDelete;
    }

    private boolean isDelete;

    public boolean isDelete() {
        return isDelete;
    }

    public int getId() {
        return id;
    }
}
