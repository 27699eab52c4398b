package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;

/**
 * Tells that the current chapter must be finished before the next one can be learnt.
 */
public class CouseNextDialog extends Dialog {

    public CouseNextDialog(@NonNull Context context) {
        // The only button just closes; nothing is reported back.
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.dialog_couse_next);
        findViewById(R.id.tv_ensure).setOnClickListener(v -> dismiss());
    }
}
