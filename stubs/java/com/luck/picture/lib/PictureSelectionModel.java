// Stub of the LuckSiege PictureSelector options: collects the settings and starts the picker screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The system picker has no preview, camera cell or thumbnail size, so previewVideo, isCamera and
 * glideOverride only keep the caller's chain.
 */
public class PictureSelectionModel {

    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_MAX_NUM = "max_num";
    static final String EXTRA_VIDEO_MAX_SECOND = "video_max_second";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_SELECTION = "selection";

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int videoMaxSecond;
    private boolean compress;
    private ArrayList<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /** Images are compressed with Luban before they are returned. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** Longer videos are left out of the result; 0 means no limit. */
    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    /** The earlier picks, returned again at the head of the result. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selection = selectionMedia == null ? new ArrayList<>() : new ArrayList<>(selectionMedia);
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_MAX_NUM, maxSelectNum)
                .putExtra(EXTRA_VIDEO_MAX_SECOND, videoMaxSecond)
                .putExtra(EXTRA_COMPRESS, compress)
                .putParcelableArrayListExtra(EXTRA_SELECTION, selection);
        activity.startActivityForResult(intent, requestCode);
    }
}
