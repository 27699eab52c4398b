package com.dradarel.userclient.entity;

/**
 * A city of a province (lbs/region/{provinceId}/cities).
 */
public class CitiesEntity {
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
