package com.dradarel.userclient.utils;

import android.content.Context;

/**
 * The region picker of AddressPickerUtils, loading the region list as soon as it is made, so
 * showPicker and getCityId work without feeding it data first.
 */
public class AddressPickerUtil extends AddressPickerUtils {

    public AddressPickerUtil(Context context) {
        super(context, null, null, false);
    }
}
