/*
 * Immutable holder for a single int id, set once through the constructor.
 */
package com.dradarel.userclient.entity.Event;

public class CompanyRefreshEvent {
    private int id;

    public int getId() {
        return id;
    }

    public CompanyRefreshEvent(int id){
        this.id=id;
    }

}
