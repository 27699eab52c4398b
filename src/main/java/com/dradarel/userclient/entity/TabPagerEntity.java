package com.dradarel.userclient.entity;

/**
 * One tab of a tab pager: its title and the id of what it shows (may be empty).
 */
public class TabPagerEntity {
    private String title;
    private String id;

    public TabPagerEntity(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the title, so anything that prints the object shows the tab name. A null title
     * prints as null.
     */
    @Override
    public String toString() {
        return title;
    }
}
