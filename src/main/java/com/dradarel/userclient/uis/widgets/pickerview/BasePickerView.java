package com.dradarel.userclient.uis.widgets.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dradarel.userclient.R;

/**
 * Bottom sheet of a picker: a bar with cancel, title and confirm above the wheels of the given
 * layout. Confirm hands the choice to submit() and closes.
 */
abstract class BasePickerView extends Dialog {

    private final TextView tvTitle;

    BasePickerView(Context context, int layoutRes) {
        super(context, R.style.normal_dialog);
        setContentView(layoutRes);
        Window window = getWindow();
        if (window != null) {
            // Bottom sheet, full screen width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvTitle = findViewById(R.id.tvTitle);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            // The subclass reports the choice while the dialog is still open; the dialog closes
            // after.
            submit();
            dismiss();
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // The bar's TextView shows the title instead of the window title.
        tvTitle.setText(title);
    }

    abstract void submit();
}
