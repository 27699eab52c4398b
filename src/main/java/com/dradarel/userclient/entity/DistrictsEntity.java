package com.dradarel.userclient.entity;

/**
 * A district of a city (lbs/region/{cityId}/districts).
 */
public class DistrictsEntity {
    private long id;
    private String name;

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
}
