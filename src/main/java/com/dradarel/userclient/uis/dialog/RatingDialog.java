/*
 * Bottom-anchored dialog with a star rating bar and confirm and cancel buttons. show() resets the
 * rating to zero, show(int) presets it, and confirm passes the current star count to the
 * registered RatingConfirmListener.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;

public class RatingDialog extends Dialog implements View.OnClickListener {

    private RatingBarView ratingBarView;
    private RatingConfirmListener ratingConfirmListener;

    public void setRatingConfirmListener(RatingConfirmListener ratingConfirmListener) {
        this.ratingConfirmListener = ratingConfirmListener;
    }

    public RatingDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_rating);
        TextView tvCancel = (TextView) findViewById(R.id.cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        ratingBarView = (RatingBarView) findViewById(R.id.rating_bar);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialog_show_anim);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        // The rating is set after super.show, so any value left from the previous showing is
        // replaced every time.
        super.show();
        ratingBarView.setRating(0);
    }

    public void show(int count) {
        super.show();
        ratingBarView.setRating(count);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Unlike cancel, confirm does not dismiss the dialog, and with no listener
                // registered it does nothing.
                if (ratingConfirmListener != null) {
                    ratingConfirmListener.ratingConfirm(ratingBarView.getStarCount());
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface RatingConfirmListener {
        void ratingConfirm(int count);
    }
}
