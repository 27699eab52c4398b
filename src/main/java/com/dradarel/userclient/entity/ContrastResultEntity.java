package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A named comparison with its points, built on the client for the comparison screens.
 */
public class ContrastResultEntity {
    /**
     * Null until setName is called; the class sets no default.
     */
    private String name;
    /**
     * Null until setContrastEntities is called; the list is kept as passed in.
     */
    private List<ContrastEntity> contrastEntities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ContrastEntity> getContrastEntities() {
        return contrastEntities;
    }

    public void setContrastEntities(List<ContrastEntity> contrastEntities) {
        this.contrastEntities = contrastEntities;
    }
}
