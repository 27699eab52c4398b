/*
 * Declares a single no-argument, void method that implementing classes must provide.
 */
package com.dradarel.userclient.uis;

public interface CheckWaitSignOrderInterface {
    void getWaitSignOrderCount();
}
