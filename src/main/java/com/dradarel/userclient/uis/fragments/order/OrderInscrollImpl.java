/*
 * Single-method contract for order pages that are asked to show or hide tabs.
 */
package com.dradarel.userclient.uis.fragments.order;

public interface OrderInscrollImpl {
    void hideTab(boolean isShow);
}
