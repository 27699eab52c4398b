// Stub of the arvin PictureSelector camera helper: only clears the taken photos.
package net.arvin.pictureselector.utils;

import net.arvin.pictureselector.uis.PictureSelectorActivity;

public class PSTakePhotoUtil {

    public static void clear() {
        PSConfigUtil.deleteFiles(PictureSelectorActivity.DIR_PHOTO);
    }
}
