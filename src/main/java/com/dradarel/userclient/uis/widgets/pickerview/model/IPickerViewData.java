/*
 * Lets a picker data item supply the text shown for it.
 */
package com.dradarel.userclient.uis.widgets.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
