/*
 * Bottom sheet offering picture, video or cancel; picture and video forward to an optional
 * SelectListener, and cancel only dismisses.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;

/**
 * Bottom sheet asking whether to attach pictures or videos.
 */
public class PictureAndVideoDialog extends Dialog {

    /**
     * May stay null; taps on picture or video then do nothing and the sheet stays open.
     */
    private SelectListener mSelectListener;

    public PictureAndVideoDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_picture_and_video);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_picture).setOnClickListener(v -> {
            // Checked at tap time, so setSelectListener can be called after construction, even
            // after show.
            if (mSelectListener != null) {
                mSelectListener.selectPicture();
            }
        });
        findViewById(R.id.tv_video).setOnClickListener(v -> {
            if (mSelectListener != null) {
                mSelectListener.selectVideo();
            }
        });
        // Only cancel dismisses here; the picture and video rows leave the sheet open.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Replaces any earlier listener; passing null turns both rows off.
     */
    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface SelectListener {
        void selectPicture();

        void selectVideo();
    }
}
