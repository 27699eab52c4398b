/*
 * Declares two callbacks, one to start a page's initial state and one to close the page.
 */
package com.dradarel.userclient.uis.fragments;

public interface StartAnCloseInterface {

    void startInitPage();

    void closePage();
}
