// Stand-in for the DKVideoPlayer standard controller: shows the player's state as text.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;

public class StandardVideoController extends FrameLayout {

    private final TextView status;

    public StandardVideoController(Context context) {
        super(context);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayState(int playState) {
        // This stub shows only an error text, unlike DKVideoPlayer's controller, which has play
        // and seek controls.
        status.setText(playState == IjkVideoView.STATE_ERROR ? "视频无法播放" : "");
    }
}
