/*
 * Immutable holder for one int positon, fixed by the constructor.
 */
package com.dradarel.userclient.entity.Event;

public class ToOrderEvent {

    private int positon;

    public ToOrderEvent(int positon){
        this.positon = positon;

    }

    public int getPositon() {
        return positon;
    }
}
