package com.dradarel.userclient.entity;

/**
 * A province, city or district in the region chooser; select is the client's selection.
 */
public class DistrictEntity {
    private int id;
    private String name;
    /**
     * Not transient, so the selection also goes out when the entity is serialized.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
