/*
 * Builds a minus button, a number field and a plus button in code, and keeps the count both in
 * mCount and in the field's text. Button taps go through step and typed digits through the text
 * watcher; both update mCount and call the OnNumberChange listener. setaddress switches on a guard
 * that blocks the buttons while no area is known. setCanEdit decides whether typing is possible.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.leo.afbaselibrary.utils.ScreenUtil;

/**
 * Quantity stepper: minus, count, plus. The count never drops below 1. Once setaddress has been
 * called, the buttons work only while its area is not empty; otherwise they ask for one.
 */
public class EditCountView extends LinearLayout {

    private final EditText mEtCount;
    /**
     * Always at least 1, and the field starts showing this value.
     */
    private int mCount = 1;
    /**
     * Stays false until setaddress is called, so without that call the buttons are never blocked.
     */
    private boolean mAddressRequired;
    private String mAddress;
    private Context mToastContext;
    private OnNumberChange mOnNumberChange;

    public EditCountView(Context context) {
        this(context, null);
    }

    public EditCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = ScreenUtil.dp2px(30);
        TextView minus = button("-");
        mEtCount = new EditText(context);
        mEtCount.setGravity(Gravity.CENTER);
        mEtCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEtCount.setPadding(0, 0, 0, 0);
        mEtCount.setBackground(null);
        // Set before the watcher is attached, so showing the start value does not report a change.
        mEtCount.setText(String.valueOf(mCount));
        TextView plus = button("+");
        addView(minus, new LayoutParams(size, size));
        addView(mEtCount, new LayoutParams(ScreenUtil.dp2px(48), size));
        addView(plus, new LayoutParams(size, size));
        minus.setOnClickListener(v -> step(-1));
        plus.setOnClickListener(v -> step(1));
        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int typed;
                try {
                    typed = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Text that is empty, not a number, too large for an int, or below 1 leaves the
                // count as is. Equal values are skipped, so the field update made by step is not
                // reported a second time.
                if (typed >= 1 && typed != mCount) {
                    mCount = typed;
                    notifyChange();
                }
            }
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private void step(int delta) {
        // Only the buttons are guarded; typing into the field still changes the count.
        if (mAddressRequired && TextUtils.isEmpty(mAddress)) {
            Toast.makeText(mToastContext, "请先选择服务地区", Toast.LENGTH_SHORT).show();
            return;
        }
        int next = mCount + delta;
        // Example: at 1, minus gives 0 and is ignored; at 1, plus gives 2.
        if (next < 1) {
            return;
        }
        // mCount is set before the text, so the watcher triggered by setText sees an equal value
        // and does nothing.
        mCount = next;
        mEtCount.setText(String.valueOf(mCount));
        notifyChange();
    }

    private void notifyChange() {
        if (mOnNumberChange != null) {
            mOnNumberChange.onChange(mCount);
        }
    }

    /**
     * The chosen service area; the count can change only once it is set.
     */
    public void setaddress(String address, Context context) {
        // An empty or null address still turns the guard on, which blocks the buttons until this
        // is called again with an area.
        mAddressRequired = true;
        mAddress = address;
        mToastContext = context;
    }

    /**
     * false: the count changes only through the buttons.
     */
    public void setCanEdit(boolean canEdit) {
        mEtCount.setFocusable(canEdit);
        mEtCount.setFocusableInTouchMode(canEdit);
        mEtCount.setCursorVisible(canEdit);
    }

    public void setOnNumberChange(OnNumberChange onNumberChange) {
        mOnNumberChange = onNumberChange;
    }

    public interface OnNumberChange {
        void onChange(int count);
    }
}
