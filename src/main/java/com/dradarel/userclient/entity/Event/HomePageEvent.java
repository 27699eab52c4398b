package com.dradarel.userclient.entity.Event;

/**
 * Event for the home page: type 995 tells of a logout; intye carries the id of a chosen region.
 */
public class HomePageEvent {
    private int type;
    /**
     * Left 0 when setIntye is not called, as for a logout event.
     */
    private long intye;

    public void setType(int type) {
        this.type = type;
    }

    public void setIntye(long intye) {
        this.intye = intye;
    }

    public int getType() {
        return type;
    }

    public long getIntye() {
        return intye;
    }
}
