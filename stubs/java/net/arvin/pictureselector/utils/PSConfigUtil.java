// Stub of the arvin PictureSelector settings: opens the system picker (and camera) and returns the images under "key2".
package net.arvin.pictureselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.arvin.pictureselector.uis.PictureSelectorActivity;

import java.io.File;

/**
 * Shared settings; they stay as last set. The picked images come back to the calling activity's
 * onActivityResult as an ArrayList of ImageEntity under "key2".
 */
public class PSConfigUtil {

    private static final PSConfigUtil INSTANCE = new PSConfigUtil();
    private static Context appContext;

    private boolean canCrop;
    private boolean canTakePhoto = true;
    private int maxCount = 9;

    public static PSConfigUtil getInstance() {
        return INSTANCE;
    }

    public PSConfigUtil setCanCrop(boolean canCrop) {
        this.canCrop = canCrop;
        return this;
    }

    public PSConfigUtil setCanTakePhoto(boolean canTakePhoto) {
        this.canTakePhoto = canTakePhoto;
        return this;
    }

    public PSConfigUtil setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public boolean isCanCrop() {
        return canCrop;
    }

    public boolean isCanTakePhoto() {
        return canTakePhoto;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void showSelector(Activity activity, int requestCode) {
        appContext = activity.getApplicationContext();
        activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class), requestCode);
    }

    /** Deletes the copies of picked images. */
    public static void clearCache() {
        deleteFiles(PictureSelectorActivity.DIR_PICKED);
    }

    /** Directory under the app cache; null before the selector was first shown. */
    static File cacheDir(String name) {
        return appContext == null ? null : new File(appContext.getCacheDir(), name);
    }

    static void deleteFiles(String dirName) {
        File dir = cacheDir(dirName);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
