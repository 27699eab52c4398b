/*
 * Builds one text row per choice string under a title in a full-width bottom sheet. A tap closes
 * it and emits that row's index through chooseClick, which callers reach via getChooseChlic.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Bottom list of text choices; a tap emits the index of the choice and closes.
 */
public class CouseChooseDialog extends Dialog {

    private final TextView tvTitle;
    private final PublishSubject<Integer> chooseClick = PublishSubject.create();

    public CouseChooseDialog(@NonNull Context context, List<String> choices) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_couse_choose);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvTitle = findViewById(R.id.tv_title);
        LinearLayout llChoices = findViewById(R.id.ll_choices);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        LayoutInflater inflater = LayoutInflater.from(context);
        // Rows are made once from the list given here, so later changes to that list are not
        // shown. An empty list shows only the title and cancel.
        for (int i = 0; i < choices.size(); i++) {
            TextView item = (TextView) inflater.inflate(R.layout.item_couse_choose, llChoices, false);
            item.setText(choices.get(i));
            // A fresh copy is made on each pass because the lambda can capture only an effectively
            // final variable, and it must emit the index of its own row.
            final int index = i;
            item.setOnClickListener(v -> {
                dismiss();
                chooseClick.onNext(index);
            });
            llChoices.addView(item);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides the standard dialog title so the text lands in the layout's own title view.
        tvTitle.setText(title);
    }

    public PublishSubject<Integer> getChooseChlic() {
        return chooseClick;
    }
}
