/*
 * Popup menu built from an inflated layout with two entries. Each click dismisses the popup first
 * and then forwards to one callback of an optional listener set through setOnItemClickListener.
 * The listener is read at click time, so it may be set after construction.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dradarel.userclient.R;

/**
 * The "more" menu of an order row: complain or contact the service manager.
 */
public class OrderMoreOpretaPopuWindow extends PopupWindow {

    private OnItemClickListener mListener;

    public OrderMoreOpretaPopuWindow(Context context) {
        // The trailing true makes the popup focusable. Together with setOutsideTouchable and a
        // non-null background below, this lets a touch outside the menu close it.
        super(LayoutInflater.from(context).inflate(R.layout.popu_order_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View content = getContentView();
        content.findViewById(R.id.tv_complain).setOnClickListener(v -> {
            // Dismissing before the callback means the menu is already closed when the listener
            // opens another screen or dialog.
            dismiss();
            // With no listener set, a click only closes the menu.
            if (mListener != null) {
                mListener.onComplain();
            }
        });
        content.findViewById(R.id.tv_contact).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onContact();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onComplain();

        void onContact();
    }
}
