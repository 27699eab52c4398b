/*
 * Minimal view contract: every implementer must be able to show a short text message.
 */
package com.dradarel.userclient.uis.activities.views;

public interface BaseView {

     void showToast(String msg);

}
