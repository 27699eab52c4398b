package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;

import io.reactivex.subjects.PublishSubject;

/**
 * Asks for one line of text, an e-mail address by default. Commit emits the trimmed text and
 * leaves the dialog open; the caller closes it once the text has been saved.
 */
public class BindEmailDialog extends Dialog {

    private final TextView tvTitle;
    private final EditText etEmail;
    /**
     * A PublishSubject delivers only taps made after subscribing, so subscribe before the dialog
     * is shown.
     */
    private final PublishSubject<String> commitClick = PublishSubject.create();

    public BindEmailDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.dialog_bind_email);
        tvTitle = findViewById(R.id.tv_title);
        etEmail = findViewById(R.id.et_email);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Every tap emits, even an empty string; nothing is validated here and the dialog stays
        // open.
        findViewById(R.id.tv_commit).setOnClickListener(v -> commitClick.onNext(etEmail.getText().toString().trim()));
    }

    public PublishSubject<String> getCommitClick() {
        return commitClick;
    }

    /**
     * The title goes to the layout's own title view, not to the window title Dialog would use.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setHint(String hint) {
        etEmail.setHint(hint);
    }

    public void setEmail(String email) {
        etEmail.setText(email);
        // Moves the cursor after the preset text so typing appends to it.
        etEmail.setSelection(etEmail.getText().length());
    }
}
