/*
 * Shows a top-anchored, undimmed filter dialog with a difficulty switch and a tag list of
 * categories that GoldContext loads in the background. The constructor sets up the window and
 * wires the views, then subscribes for the category list. When the list arrives, the adapter is
 * created, attached to the TagLayout and given its first selection. The show overloads reset the
 * switch and the selection before showing. Confirm hands the switch state and the selected
 * category to the registered OnConfirmListener and also stores the switch state in the static
 * sIsDifficult.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CategoryAdapter;
import com.dradarel.userclient.application.GoldContext;
import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.uis.widgets.taglayout.TagLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends Dialog implements View.OnClickListener {

    /**
     * Process-wide copy of the last confirmed switch state, shared by every instance; it is
     * written only on Confirm and only while a listener is registered.
     */
    public static boolean sIsDifficult;
    OnConfirmListener onConfirmListener;
    TextView confirm;
    SwitchCompat hardSwitch;
    TextView cancel;
    TagLayout tagLayout;

    /**
     * Stays null until the category list arrives, so code that uses it either checks for null or
     * runs inside the try blocks of the show overloads.
     */
    CategoryAdapter adapter;

    /**
     * Before the categories load, adapter is null and the exception is swallowed, so the dialog
     * still shows with only the switch updated. Index 0 is the first fetched category, not the
     * appended extra entry.
     */
    public void show(boolean isHard) {
        try {
            hardSwitch.setChecked(isHard);
            adapter.unselectAll();
            adapter.selectByIndex(0);
        } catch (Exception e) {
        }
        super.show();
    }

    /**
     * Works like show(boolean) but selects the given index. With three fetched categories the
     * appended entry sits at index 3. An index the adapter rejects is caught just like the null
     * case.
     */
    public void show(boolean isHard, int index) {
        try {
            hardSwitch.setChecked(isHard);
            adapter.unselectAll();
            adapter.selectByIndex(index);
        } catch (Exception e) {
        }
        super.show();
    }

    public FilterDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.filter_window);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A zero dim amount leaves the screen behind the dialog fully visible while the dialog is
        // anchored at the top.
        lp.dimAmount = 0f;
        lp.gravity = Gravity.TOP;
        getWindow().setAttributes(lp);
        init(context);
    }

    private void init(Context context) {
        confirm = (TextView) findViewById(R.id.confirm);
        hardSwitch = (SwitchCompat) findViewById(R.id.hard_switch);
        cancel = (TextView) findViewById(R.id.cancel);
        tagLayout = (TagLayout) findViewById(R.id.tag_layout);

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);

        initCategory(context);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Fetch errors are ignored, which leaves adapter null, so Confirm then reports nothing. On
     * success the list is copied and an entry with a fixed label and colour is appended last, then
     * the first item is selected. Results are observed on the main thread because they touch
     * views.
     */
    protected void initCategory(Context context) {
        GoldContext.getInstance().getCategoryList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<List<Category>>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(List<Category> options) {
                        ArrayList<Category> dataCl = new ArrayList<>();
                        dataCl.addAll(options);
                        Category category = new Category("全部");
                        category.setColor("#587AFF");
                        dataCl.add(category);
                        adapter = new CategoryAdapter(dataCl, context);
                        tagLayout.setAdapter(adapter);
                        adapter.selectByIndex(0);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // The listener fires only after the categories have loaded; Confirm dismisses the
                // dialog either way.
                if (onConfirmListener != null) {
                    sIsDifficult = hardSwitch.isChecked();
                    if (adapter != null) {
                        onConfirmListener.onConfirm(hardSwitch.isChecked(), adapter.getSelectedCategory());
                    }
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }


    public interface OnConfirmListener {
        void onConfirm(boolean isDifficulty, Category category);
    }
}
