/*
 * Opens the picture selector, with or without cropping, after the host activity has asked for
 * storage and camera permissions. The selector is configured through the PSConfigUtil singleton,
 * so each entry point sets crop, photo-taking and max count just before showSelector. This keeps
 * one call's settings from carrying into the next. clear removes the library's crop, photo and
 * config caches on a background thread.
 */
package com.dradarel.userclient.utils;

import android.Manifest;

import com.leo.afbaselibrary.uis.activities.BaseActivity;

import net.arvin.pictureselector.utils.PSConfigUtil;
import net.arvin.pictureselector.utils.PSCropUtil;
import net.arvin.pictureselector.utils.PSTakePhotoUtil;

/**
 * 描述：调用相机和相册的代码集成
 */

public class PictureSelectorUtil {

    public static void showPictureSelector(final BaseActivity activity, final int requestCode) {
        // The two-argument forms allow a single picture by passing a maxCount of 1.
        showPictureSelector(activity, requestCode, 1);
    }

    /**
     * 调用相机或相册(可裁剪)
     *
     * @param activity
     */
    public static void showPictureSelector(final BaseActivity activity, final int requestCode, final int maxCount) {
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        activity.checkPermission(new BaseActivity.CheckPermListener() {
            @Override
            public void agreeAllPermission() {
                // This code runs only from agreeAllPermission, so nothing is configured or shown
                // unless both permissions are granted.
                PSConfigUtil.getInstance()
                        .setCanCrop(true)
                        .setCanTakePhoto(true)
                        .setMaxCount(maxCount);
                // requestCode is passed on unchanged, so the caller can match the result against
                // the code it supplied.
                PSConfigUtil.getInstance().showSelector(activity, requestCode);
            }
        }, "读取系统相册需要以下权限", permissions);
    }

    public static void showPictureSelectorNoCrop(final BaseActivity activity, final int requestCode) {
        showPictureSelectorNoCrop(activity, requestCode, 1);
    }

    /**
     * 调用相机或相册(不裁剪)
     *
     * @param activity
     */
    public static void showPictureSelectorNoCrop(final BaseActivity activity, final int requestCode, final int maxCount) {
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        activity.checkPermission(new BaseActivity.CheckPermListener() {
            @Override
            public void agreeAllPermission() {
                PSConfigUtil.getInstance()
                        .setCanCrop(false)
                        .setCanTakePhoto(true)
                        .setMaxCount(maxCount);
                PSConfigUtil.getInstance().showSelector(activity, requestCode);
            }
        }, "读取系统相册需要以下权限", permissions);
    }

    /**
     * 清除缓存 {@link net.arvin.pictureselector.utils.PSCropUtil#clear()}
     * {@link net.arvin.pictureselector.utils.PSTakePhotoUtil#clear()}
     * {@link net.arvin.pictureselector.utils.PSConfigUtil#clearCache()}
     */
    public static void clear() {
        // The work runs on a new thread and the method returns at once, so the caches may still
        // exist right after the call. On that thread the three clears run in the order written.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PSCropUtil.clear();
                PSTakePhotoUtil.clear();
                PSConfigUtil.clearCache();
            }
        }).start();
    }
}
