package com.dradarel.userclient.entity;

/**
 * A division (child organization) of the company, shown as a filter tag; its name is the tag.
 */
public class RealCashChildOriNameEntity extends ServiceConstrastTagEntity {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The tag text is the division name, so set the name before the tag is shown.
     */
    @Override
    public String getTag() {
        return name;
    }
}
