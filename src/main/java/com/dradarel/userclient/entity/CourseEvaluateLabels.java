package com.dradarel.userclient.entity;

/**
 * A label that can be attached to a course evaluation; select is the user's choice on the client.
 */
public class CourseEvaluateLabels {
    private long id;
    private String name;
    /**
     * Not transient, so the selection is written into JSON too when the label is serialized.
     */
    private boolean select;

    public long getId() {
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
