/*
 * Declares a single no-argument load callback for implementers.
 */
package com.dradarel.userclient.uis.widgets;

public interface LoadDataInterface {

    public void load();
}
