/*
 * Plays one fixed video URL in an IjkVideoView with the library's standard controller and starts
 * as soon as init runs. Playback follows the fragment lifecycle: onStart resumes it, onStop pauses
 * it and onDestroyView releases the player. A state listener logs the video's width and height
 * when the play state becomes 2.
 */
package com.dradarel.userclient.uis.activities.course;

import android.os.Bundle;

import butterknife.BindView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.util.L;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;

public class IjkPlayerFragment extends BaseFragment {
    @BindView(R.id.player)
    IjkVideoView ijkVideoView;
    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case 2:
                    //开始播放时打印视频宽高
                    int[] videoSize = ijkVideoView.getVideoSize();
                    L.d("视频宽：" +videoSize[0]);
                    L.d("视频高：" +videoSize[1]);
                    break;
            }
        }
    };

    @Override
    protected void dealLeackCanary() {

    }

    public static BaseFragment newInstance() {
        return new IjkPlayerFragment();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_ijk_player;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ijkVideoView.setUrl("http://media.example/35d7315071414a40b0a6f51f655aae3f.mp4"); // 设置视频地址
        StandardVideoController controller = new StandardVideoController(getContext());
        ijkVideoView.setVideoController(controller); //设置控制器
        ijkVideoView.start(); //开始播放，不调用则不自动播放
        // The listener is registered after start is called, so it only sees play-state changes
        // reported after this point.
        ijkVideoView.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        ijkVideoView.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        ijkVideoView.pause();
    }

    @Override
    public void onDestroyView() {
        // Release runs before super so the player is freed while the bound view is still attached.
        ijkVideoView.release();
        super.onDestroyView();
    }
}
